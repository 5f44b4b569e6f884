/*
 * Checks that the driver's DatabaseMetaData reports MongoDB collections as tables of type TABLE
 * and their fields as typed columns, and that new collections show up only after rebuildSchema.
 * Each test gets a fresh connection to database "shop" from StandInTest. The rows helper flattens
 * chosen result-set columns into one space-joined string per row, so a whole listing can be
 * compared against a list.
 */
package mongodb.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mongodb.BasicDBObject;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MongoDatabaseMetaDataTest extends StandInTest {

	/** Reads the given columns of every row. */
	static List<String> rows(ResultSet result, String... columns) throws SQLException {
		List<String> rows = new ArrayList<>();
		while (result.next()) {
			List<String> row = new ArrayList<>();
			for (String column : columns) {
				row.add(result.getString(column));
			}
			// String.join writes a null column as "null", which is how the later test expects "1
			// null" for a field a document lacks.
			rows.add(String.join(" ", row));
		}
		return rows;
	}

	@Test
	void listsCollectionsAsTablesAndFieldsAsColumns() throws SQLException {
		connection.createStatement().executeUpdate("INSERT INTO people (name, age) VALUES ('Ann', 34)");
		connection.createStatement().executeUpdate("INSERT INTO orders (total, paid) VALUES (9.5, TRUE)");
		// The collections made by these inserts appear in the metadata only after this rebuild.
		connection.rebuildSchema();
		DatabaseMetaData metaData = connection.getMetaData();
		assertEquals(List.of("orders TABLE", "people TABLE"), rows(metaData.getTables(null, null, "%", null), "TABLE_NAME", "TABLE_TYPE"));
		// As in SQL LIKE, '_' matches one character, so p_op% matches people but not orders.
		assertEquals(List.of("people"), rows(metaData.getTables(null, null, "p_op%", new String[] { "TABLE" }), "TABLE_NAME"));
		assertEquals(List.of("TABLE"), rows(metaData.getTableTypes(), "TABLE_TYPE"));
		// Tables come sorted by name, and _id is column 1 as OTHER. The other types follow the
		// stored values: 9.5 gives DOUBLE, TRUE gives BOOLEAN, 'Ann' gives VARCHAR and 34 gives
		// INTEGER.
		assertEquals(List.of("orders _id OTHER 1", "orders total DOUBLE 2", "orders paid BOOLEAN 3", "people _id OTHER 1",
				"people name VARCHAR 2", "people age INTEGER 3"),
				rows(metaData.getColumns(null, null, "%", null), "TABLE_NAME", "COLUMN_NAME", "TYPE_NAME", "ORDINAL_POSITION"));
		assertEquals("MongoDB", metaData.getDatabaseProductName());
		assertEquals(url + "shop", metaData.getURL());
	}

	@Test
	void rebuildSchemaShowsCollectionsMadeLater() throws SQLException {
		// Writes straight through the MongoDB API rather than SQL, so the connection's schema does
		// not list the collection yet.
		connection.getDB().getCollection("later").insert(Arrays.asList(new BasicDBObject("x", 1), new BasicDBObject("y", "b")));
		assertEquals(List.of(), rows(connection.getMetaData().getTables(null, null, "%", null), "TABLE_NAME"));
		// Until the rebuild, the query fails because the collection is unknown to the schema.
		assertThrows(SQLException.class, () -> column("SELECT * FROM later"));
		connection.rebuildSchema();
		assertEquals(List.of("later"), rows(connection.getMetaData().getTables(null, null, "%", null), "TABLE_NAME"));
		// The two documents have different fields, so SELECT * yields both x and y, with null
		// where a document lacks one.
		assertEquals(List.of("1 null", "null b"), rows(connection.createStatement().executeQuery("SELECT * FROM later"), "x", "y"));
	}
}
