package mongodb.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
		info.setProperty("dbname", "other");
		MongoConnection other = (MongoConnection) DriverManager.getConnection(url + "shop", info);
		assertEquals("other", other.getDB().getName());
		Statement statement = other.createStatement();
		other.close();
		assertTrue(other.isClosed());
		assertTrue(statement.isClosed());
		assertNull(other.getDB());
	}

	@Test
	void refusesUrlWithoutHost() {
		SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:mongo://:x/shop"));
		assertEquals("Not a valid URL: jdbc:mongo://:x/shop. Expected jdbc:mongo://host:port/database", e.getMessage());
	}
}
