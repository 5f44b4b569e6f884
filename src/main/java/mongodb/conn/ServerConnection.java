package mongodb.conn;

import com.mongodb.DB;
import com.mongodb.MongoClient;
import com.mongodb.MongoException;
import com.mongodb.ServerAddress;
import com.mongodb.client.MongoDatabase;

import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;

import mongodb.jdbc.MongoConnection;

import org.bson.Document;
import org.bson.types.Decimal128;

import unity.engine.Attribute;

/**
 * The connection to one database of a MongoDB server, and the schema read from its collections.
 */
public class ServerConnection implements AutoCloseable {

	private static final ResourceBundle resources = ResourceBundle.getBundle("resources/mongo/MongoConnection");

	private final String host;
	private final int port;
	private final String dbName;
	private final String url;
	private MongoClient client;
	private Map<String, List<Attribute>> schema = Collections.emptyMap();

	/**
	 * Prepares a connection to database dbName on host and port; {@link #connect} opens it.
	 */
	public ServerConnection(String host, int port, String dbName, String url, MongoConnection connection) {
		this.host = host;
		this.port = port;
		this.dbName = dbName;
		this.url = url;
	}

	/**
	 * Opens the client on the host and port, selects the database and reads its schema.
	 */
	public void connect(Properties info) throws SQLException {
		try {
			client = new MongoClient(new ServerAddress(host, port));
			buildSchema();
		} catch (MongoException | IllegalArgumentException | SQLException e) {
			close();
			throw new SQLException(MessageFormat.format(resources.getString("connectFailed"), url, e.getMessage()), e);
		}
	}

	/**
	 * Reads the schema again: for each collection, its top-level fields, _id first, each with the
	 * type of its first value that is not null (VARCHAR when there is none).
	 */
	public void buildSchema() throws SQLException {
		Map<String, List<Attribute>> tables = new TreeMap<>();
		try {
			MongoDatabase database = getDatabase();
			for (String name : database.listCollectionNames()) {
				Map<String, Object> fields = new LinkedHashMap<>();
				fields.put("_id", null);
				for (Document document : database.getCollection(name).find()) {
					document.forEach((field, value) -> {
						if (fields.get(field) == null) {
							fields.put(field, value);
						}
					});
				}
				List<Attribute> attributes = new ArrayList<>();
				fields.forEach((field, value) -> attributes.add(new Attribute(field, typeOf(value))));
				tables.put(name, attributes);
			}
		} catch (MongoException e) {
			throw new SQLException(e.getMessage(), e);
		}
		schema = tables;
	}

	/**
	 * Returns the {@link java.sql.Types} number for a value read from MongoDB.
	 */
	public static int typeOf(Object value) {
		if (value instanceof String || value == null) {
			return Types.VARCHAR;
		} else if (value instanceof Integer) {
			return Types.INTEGER;
		} else if (value instanceof Long) {
			return Types.BIGINT;
		} else if (value instanceof Double) {
			return Types.DOUBLE;
		} else if (value instanceof Decimal128) {
			return Types.DECIMAL;
		} else if (value instanceof Boolean) {
			return Types.BOOLEAN;
		} else if (value instanceof Date) {
			return Types.TIMESTAMP;
		} else if (value instanceof List || value instanceof java.sql.Array) {
			return Types.ARRAY;
		} else if (value instanceof Document) {
			return Types.JAVA_OBJECT;
		}
		return Types.OTHER;
	}

	/**
	 * Returns the schema: each collection's name with its fields, collections in name order.
	 */
	public Map<String, List<Attribute>> getSchema() {
		return schema;
	}

	/**
	 * Returns the database, or null when the connection is closed.
	 */
	public DB getDB() {
		return client == null ? null : client.getDB(dbName);
	}

	/**
	 * Returns the database through which statements run.
	 */
	public MongoDatabase getDatabase() {
		return client.getDatabase(dbName);
	}

	/**
	 * Returns the URL the connection was opened with.
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Closes the client.
	 */
	@Override
	public void close() {
		if (client != null) {
			client.close();
			client = null;
		}
	}
}
