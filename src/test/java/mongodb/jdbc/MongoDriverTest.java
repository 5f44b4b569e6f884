/*
 * Checks how DriverManager opens MongoConnection objects from jdbc:mongo URLs and how closing and
 * connection failures behave. One test wraps the in-memory backend so that listCollections is
 * refused, and then expects connecting to fail with the URL in the message. Another gives a URL
 * with no host and expects a message that states the accepted form.
 */
package mongodb.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;

import io.netty.channel.Channel;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class MongoDriverTest extends StandInTest {

	@Test
	void connectsThroughDriverManagerAndCloses() throws SQLException {
		assertEquals("shop", connection.getDB().getName());
		Properties info = new Properties();
		// The dbname property overrides the database in the URL, so "other" replaces "shop".
		info.setProperty("dbname", "other");
		MongoConnection other = (MongoConnection) DriverManager.getConnection(url + "shop", info);
		assertEquals("other", other.getDB().getName());
		Statement statement = other.createStatement();
		// Closing the connection also closes the statements it created and clears its database
		// reference.
		other.close();
		assertTrue(other.isClosed());
		assertTrue(statement.isClosed());
		assertNull(other.getDB());
	}

	@Test
	void reportsAServerThatRefusesToListCollections() {
		// Fails listCollections with error 13 Unauthorized and passes every other command through,
		// so the server is reachable but opening a connection still fails.
		MongoServer refusing = new MongoServer(new MemoryBackend() {
			@Override
			public Document handleCommand(Channel channel, String database, String command, Document query) {
				if (command.equals("listCollections")) {
					throw new MongoServerError(13, "Unauthorized", "command listCollections requires authentication");
				}
				return super.handleCommand(channel, database, command, query);
			}
		});
		// Port 0 lets the system choose a free port, which is read back through getLocalAddress.
		refusing.bind("127.0.0.1", 0);
		String refusingUrl = "jdbc:mongo://127.0.0.1:" + refusing.getLocalAddress().getPort() + "/shop";
		try {
			SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection(refusingUrl));
			// Only the start of the message is checked: the URL and a colon, followed by the
			// server's own text.
			assertTrue(e.getMessage().startsWith("Cannot connect to " + refusingUrl + ": "), e.getMessage());
		} finally {
			// Shut down in finally so that a failed assertion does not leave the server bound.
			refusing.shutdownNow();
		}
	}

	@Test
	void refusesUrlWithoutHost() {
		// ":x" has an empty host and a non-numeric port.
		SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:mongo://:x/shop"));
		assertEquals("Not a valid URL: jdbc:mongo://:x/shop. Expected jdbc:mongo://host:port/database", e.getMessage());
	}
}
