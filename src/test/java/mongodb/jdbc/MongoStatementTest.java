/*
 * Runs SQL through Statement and PreparedStatement against a people collection that fill rebuilds
 * before every test. It covers ordering and paging, WHERE operators, grouping and aggregates,
 * updates and deletes, arrays, and the errors for SQL that cannot run. The expected lists rest on
 * the four rows fill inserts, so a change there changes most assertions. The column helper from
 * StandInTest returns the first column of each row.
 */
package mongodb.jdbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Array;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MongoStatementTest extends StandInTest {

	@BeforeEach
	void fill() throws SQLException {
		// Ann (34, Oslo) and Bob (27, Bergen) go in through one multi-row INSERT, which reports 2.
		assertEquals(2, connection.createStatement().executeUpdate(
				"INSERT INTO people (name, age, city) VALUES ('Ann', 34, 'Oslo'), ('Bob', 27, 'Bergen')"));
		PreparedStatement insert = connection.prepareStatement("INSERT INTO people (name, age, city) VALUES (?, ?, ?)");
		insert.setString(1, "Cid");
		insert.setInt(2, 41);
		insert.setString(3, "Oslo");
		assertEquals(1, insert.executeUpdate());
		// Parameter 3 is not set again, so Dee keeps city Oslo from the previous execution, and
		// her age is null; later tests rely on both.
		insert.setString(1, "Dee");
		insert.setNull(2, Types.INTEGER);
		assertEquals(1, insert.executeUpdate());
		// The rebuild makes the people collection and its fields known to the queries in each
		// test.
		connection.rebuildSchema();
	}

	@Test
	void selectsInsertedRowsInOrder() throws SQLException {
		assertEquals(List.of("Dee", "Cid", "Bob", "Ann"), column("SELECT name FROM people ORDER BY name DESC"));
		// By age descending the order is Cid 41, Ann 34, Bob 27, then Dee with a null age. OFFSET
		// 1 skips Cid and LIMIT 2 keeps Ann and Bob.
		assertEquals(List.of("Ann", "Bob"), column("SELECT name FROM people ORDER BY age DESC LIMIT 2 OFFSET 1"));
		assertEquals(List.of(), column("SELECT name FROM people LIMIT 0"));
		ResultSet rows = connection.createStatement().executeQuery("SELECT * FROM people WHERE name = 'Dee'");
		assertEquals(List.of("_id", "name", "age", "city"), List.of(rows.getMetaData().getColumnLabel(1),
				rows.getMetaData().getColumnLabel(2), rows.getMetaData().getColumnLabel(3), rows.getMetaData().getColumnLabel(4)));
		// Column 3, age, reports INTEGER even though Dee's own value is null.
		assertEquals(Types.INTEGER, rows.getMetaData().getColumnType(3));
		assertTrue(rows.next());
		// As in JDBC, a null integer reads as 0 and wasNull then reports it.
		assertEquals(0, rows.getInt("age"));
		assertTrue(rows.wasNull());
		assertFalse(rows.next());
	}

	@Test
	void filtersWithEachCondition() throws SQLException {
		// Each pair is a WHERE clause and the expected names, sorted and printed as List.toString
		// does; the clause is also the failure message. Dee's null age fails age < 30 and age <>
		// 34. BETWEEN includes both ends, so 27 and 34 give Bob and Ann.
		String[][] cases = {
			{ "age > 30 AND city = 'Oslo'", "[Ann, Cid]" },
			{ "age < 30 OR name = 'Cid'", "[Bob, Cid]" },
			{ "NOT (city = 'Oslo')", "[Bob]" },
			{ "name LIKE '_e%'", "[Dee]" },
			{ "name IN ('Ann', 'Dee', 'Zed')", "[Ann, Dee]" },
			{ "age BETWEEN 27 AND 34", "[Ann, Bob]" },
			{ "age IS NULL", "[Dee]" },
			{ "age IS NOT NULL AND age <> 34", "[Bob, Cid]" },
		};
		for (String[] c : cases) {
			assertEquals(c[1], column("SELECT name FROM people WHERE " + c[0] + " ORDER BY name").toString(), c[0]);
		}
	}

	@Test
	void countsPerGroup() throws SQLException {
		// Oslo has Ann, Cid and Dee. HAVING COUNT(*) > 1 drops Bergen, which has only Bob.
		ResultSet rows = connection.createStatement().executeQuery(
				"SELECT city, COUNT(*) AS n, COUNT(age), AVG(age) FROM people GROUP BY city HAVING COUNT(*) > 1 ORDER BY city");
		assertTrue(rows.next());
		assertEquals("Oslo", rows.getString("city"));
		assertEquals(3, rows.getInt("n"));
		// The unaliased COUNT(age) is read by position and counts 2 because Dee's age is null.
		// AVG(age) averages 34 and 41 to 37.5 and is read under its unaliased label.
		assertEquals(2, rows.getInt(3));
		assertEquals(37.5, rows.getDouble("AVG(age)"));
		assertFalse(rows.next());
		assertEquals(List.of("Bergen", "Oslo"), column("SELECT DISTINCT city FROM people ORDER BY city"));
		// An aggregate with no GROUP BY returns one row, with 0 here, even when no document
		// matches.
		assertEquals(List.of(0), column("SELECT COUNT(*) FROM people WHERE age > 99"));
		// LIMIT 0 and OFFSET 1 both act on that single row and leave none, and HAVING n > 5
		// filters it out.
		assertEquals(List.of(), column("SELECT COUNT(*) FROM people LIMIT 0"));
		assertEquals(List.of(), column("SELECT COUNT(*) AS n FROM people HAVING n > 5"));
		assertEquals(List.of(), column("SELECT COUNT(*) FROM people LIMIT 1 OFFSET 1"));
	}

	@Test
	void updatesAndDeletesCountRows() throws SQLException {
		// Ann, Cid and Dee are in Oslo, and both fields change in each of them.
		assertEquals(3, connection.createStatement().executeUpdate("UPDATE people SET age = 50, city = 'Rome' WHERE city = 'Oslo'"));
		assertEquals(List.of(50, 50, 50), column("SELECT age FROM people WHERE city = 'Rome'"));
		// After the update only Bob is under 30, since Dee's age is now 50.
		assertEquals(1, connection.createStatement().executeUpdate("DELETE FROM people WHERE age < 30"));
		assertEquals(List.of("Ann", "Cid", "Dee"), column("SELECT name FROM people ORDER BY name"));
	}

	@Test
	void refusesScrollSensitiveAndUpdatableResultSets() {
		SQLException e = assertThrows(SQLException.class,
				() -> connection.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY));
		// Both messages come from MongoStatement's resource bundle, so the test compares against
		// its keys rather than fixed text.
		assertEquals(MongoStatement.resources.getString("nosupportScrollSensitive"), e.getMessage());
		e = assertThrows(SQLException.class,
				() -> connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE));
		assertEquals(MongoStatement.resources.getString("nosupportConcurUpdatable"), e.getMessage());
	}

	@Test
	void newStatementClosesThePrevious() throws SQLException {
		// Creating a second statement on the connection closes the first, so using the first fails
		// while the second still runs.
		Statement first = connection.createStatement();
		Statement second = connection.createStatement();
		assertTrue(first.isClosed());
		SQLException e = assertThrows(SQLException.class, () -> first.executeQuery("SELECT name FROM people"));
		assertEquals("The statement is closed.", e.getMessage());
		assertTrue(second.execute("SELECT name FROM people"));
	}

	@Test
	void storesAndReadsArrays() throws SQLException {
		Array tags = connection.createArrayOf("VARCHAR", new Object[] { "red", "blue" });
		PreparedStatement insert = connection.prepareStatement("INSERT INTO items (name, tags) VALUES (?, ?)",
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		insert.setString(1, "cap");
		insert.setArray(2, tags);
		insert.executeUpdate();
		connection.rebuildSchema();
		ResultSet rows = connection.createStatement().executeQuery("SELECT tags FROM items WHERE name = 'cap'");
		assertTrue(rows.next());
		Array read = rows.getArray(1);
		assertArrayEquals(new Object[] { "red", "blue" }, (Object[]) read.getArray());
		// JDBC array indexes start at 1, so (2, 5) starts at blue, and a count past the end
		// returns only the elements that remain.
		assertArrayEquals(new Object[] { "blue" }, (Object[]) read.getArray(2, 5));
		assertEquals(Types.VARCHAR, read.getBaseType());
	}

	@Test
	void refusesWhatCannotRun() throws SQLException {
		PreparedStatement select = connection.prepareStatement("SELECT name FROM people WHERE age > ? AND city = ?");
		select.setInt(1, 30);
		// Parameters are checked when the statement runs, so leaving the second one unset names
		// parameter 2.
		SQLException e = assertThrows(SQLException.class, select::executeQuery);
		assertEquals("Parameter 2 has no value.", e.getMessage());
		select.setString(2, "Oslo");
		assertTrue(select.executeQuery().next());
		e = assertThrows(SQLException.class, () -> column("SELECT name FROM nowhere"));
		assertEquals("No collection named nowhere.", e.getMessage());
		e = assertThrows(SQLException.class, () -> column("SELECT name FROM people JOIN cities"));
		// JOIN is outside the grammar, so the parser's own text follows the prefix "Cannot read
		// the SQL: ".
		assertTrue(e.getMessage().startsWith("Cannot read the SQL: Encountered \" \"JOIN\""), e.getMessage());
		e = assertThrows(SQLException.class, () -> connection.createStatement().executeUpdate("SELECT name FROM people"));
		assertEquals("The SQL is a query; use executeQuery.", e.getMessage());
		e = assertThrows(SQLException.class, () -> column("INSERT INTO people (name) VALUES ('Zed')"));
		assertEquals("The SQL is not a query.", e.getMessage());
		// Shows that the INSERT refused by executeQuery stored nothing.
		assertEquals(List.of(), column("SELECT name FROM people WHERE name = 'Zed'"));
	}
}
