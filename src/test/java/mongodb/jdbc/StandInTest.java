package mongodb.jdbc;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the in-memory MongoDB stand-in on 127.0.0.1 and a free port for each test, and connects
 * to its database "shop" through DriverManager.
 */
abstract class StandInTest {

	MongoServer server;
	String url;
	MongoConnection connection;

	@BeforeEach
	void start() throws SQLException {
		server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", 0);
		url = "jdbc:mongo://127.0.0.1:" + server.getLocalAddress().getPort() + "/";
		connection = (MongoConnection) DriverManager.getConnection(url + "shop");
	}

	@AfterEach
	void stop() throws SQLException {
		connection.close();
		server.shutdownNow();
	}

	/** Runs a query and returns its first column, row by row. */
	List<Object> column(String sql) throws SQLException {
		List<Object> values = new ArrayList<>();
		try (ResultSet rows = connection.createStatement().executeQuery(sql)) {
			while (rows.next()) {
				values.add(rows.getObject(1));
			}
		}
		return values;
	}
}
