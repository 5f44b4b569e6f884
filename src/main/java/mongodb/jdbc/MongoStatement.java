/*
 * Parses SQL with the uql parser and runs it through the MongoDB Java driver on the collection the
 * statement names. SELECT goes to select, which reads the wanted documents into memory and returns
 * them as a CachedRowSet behind a proxy; INSERT, UPDATE and DELETE call insertMany, updateMany or
 * deleteMany and record a count. A statement holds one outcome at a time, either resultSet or
 * updateCount, and each run closes the previous result set first. The prepared subclass passes its
 * parameter list to run, while the plain execute methods pass an empty one. A statement also
 * counts as closed once its connection is closed.
 */
package mongodb.jdbc;

import com.mongodb.MongoException;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoCursor;
import com.mongodb.client.MongoIterable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

import mongodb.conn.ServerConnection;

import org.bson.Document;

import unity.engine.Attribute;
import unity.parser.ParseException;
import unity.parser.TokenMgrError;
import unity.parser.uql;
import unity.parser.uqlConstants;

/**
 * Runs SQL on MongoDB: SELECT as a find or an aggregation, INSERT, UPDATE and DELETE as writes.
 */
public class MongoStatement implements Statement {

	/** The messages shown to the user. */
	static final ResourceBundle resources = ResourceBundle.getBundle("resources/mongo/MongoConnection");

	/** Stands for a parameter that has no value yet. */
	protected static final Object UNSET = new Object();

	private final MongoConnection connection;
	/**
	 * Supplies the database for the collection and the schema that select uses for column names
	 * and types.
	 */
	private final ServerConnection server;
	private final int resultSetType;
	private final int resultSetConcurrency;
	/**
	 * The result of the last SELECT; null after an update, after getMoreResults and after close.
	 */
	private ResultSet resultSet;
	/**
	 * -1 means the last run gave a result set or nothing, which is what JDBC expects from
	 * getUpdateCount.
	 */
	private int updateCount = -1;
	/**
	 * 0 means no limit; otherwise select stops reading once this many rows are kept.
	 */
	private int maxRows;
	private int fetchSize;
	private int queryTimeout;
	/**
	 * Set only by close; isClosed also checks the connection.
	 */
	private boolean closed;

	/**
	 * Creates a statement of the given connection, whose result sets have the given type and
	 * concurrency.
	 */
	public MongoStatement(MongoConnection connection, AutoCloseable server, int resultSetType, int resultSetConcurrency) {
		this.connection = connection;
		this.server = (ServerConnection) server;
		this.resultSetType = resultSetType;
		this.resultSetConcurrency = resultSetConcurrency;
	}

	/**
	 * Runs one SQL statement whose '?' parameters take the given values, UNSET for none. Returns
	 * true when the result is a ResultSet, false when it is an update count. When query is not
	 * null, a statement that is not a query (true) or not an update (false) is refused unrun.
	 */
	protected boolean run(String sql, List<Object> parameters, Boolean query) throws SQLException {
		if (isClosed()) {
			throw new SQLException(resources.getString("statementClosed"));
		}
		// The old result set is closed before parsing, so even SQL that fails to parse drops the
		// previous result.
		if (resultSet != null) {
			resultSet.close();
			resultSet = null;
		}
		updateCount = -1;
		uql parsed;
		try {
			parsed = uql.parse(sql, parameters);
		} catch (ParseException | TokenMgrError e) {
			throw new SQLException(MessageFormat.format(resources.getString("parseError"), e.getMessage()), e);
		}
		// Comparing the Boolean with a boolean unboxes query, so this is a plain truth test: with
		// true a non-SELECT is refused, and with false a SELECT is refused.
		if (query != null && query != (parsed.command == uqlConstants.SELECT)) {
			throw new SQLException(resources.getString(query ? "notQuery" : "notUpdate"));
		}
		// This is checked after parsing because only the parser knows how many '?' the SQL has.
		// Example: with 2 parameters and a list of size 1, parameter 2 is reported as not set.
		for (int i = 0; i < parsed.parameterCount; i++) {
			if (i >= parameters.size() || parameters.get(i) == UNSET) {
				throw new SQLException(MessageFormat.format(resources.getString("parameterNotSet"), i + 1));
			}
		}
		try {
			// The collection name is not checked here. An unknown table is caught only by select
			// through the schema.
			MongoCollection<Document> collection = server.getDatabase().getCollection(parsed.table);
			switch (parsed.command) {
				case uqlConstants.SELECT:
					resultSet = select(parsed, collection);
					return true;
				case uqlConstants.INSERT:
					collection.insertMany(parsed.documents);
					// updateCount is set only after insertMany returns, so a failed insert leaves
					// it at -1.
					updateCount = parsed.documents.size();
					break;
				case uqlConstants.UPDATE:
					// Counts matched rather than modified documents, so documents that already
					// hold the new values are counted too. The long is cast to int.
					updateCount = (int) collection.updateMany(parsed.filter, parsed.update).getMatchedCount();
					break;
				default:
					// Any command other than SELECT, INSERT or UPDATE is run as a delete with the
					// parsed filter.
					updateCount = (int) collection.deleteMany(parsed.filter).getDeletedCount();
			}
			return false;
		} catch (MongoException e) {
			// Driver errors become SQLExceptions with the same message; resultSet and updateCount
			// stay as reset above.
			throw new SQLException(e.getMessage(), e);
		}
	}

	private ResultSet select(uql query, MongoCollection<Document> collection) throws SQLException {
		// A table missing from the schema is refused, even when the query is an aggregation.
		List<Attribute> columns = server.getSchema().get(query.table);
		if (columns == null) {
			throw new SQLException(MessageFormat.format(resources.getString("unknownTable"), query.table));
		}
		List<String> labels = query.labels;
		List<String> fields = query.fields;
		// An empty label list stands for SELECT *: every schema column is read, and its name
		// serves as both label and field path.
		if (labels.isEmpty()) {
			labels = new ArrayList<>();
			for (Attribute column : columns) {
				labels.add(column.getName());
			}
			fields = labels;
		}
		// A pipeline from the parser replaces filter, projection, sort, skip and limit. For a
		// find, a negative limit is raised to 0, which the MongoDB driver reads as no limit.
		MongoIterable<Document> documents = query.pipeline != null ? collection.aggregate(query.pipeline)
				: collection.find(query.filter).projection(query.projection).sort(query.sort).skip(query.offset).limit(Math.max(query.limit, 0));
		List<Object[]> rows = new ArrayList<>();
		try (MongoCursor<Document> cursor = documents.iterator()) {
			// The limit is checked here as well, so it also caps aggregation results. A negative
			// limit never equals a size and so never stops reading, and a limit of 0 stops before
			// the first row. Example: limit 5 with maxRows 3 keeps 3 rows.
			while (cursor.hasNext() && rows.size() != query.limit && (maxRows == 0 || rows.size() < maxRows)) {
				Document document = cursor.next();
				Object[] row = new Object[fields.size()];
				for (int i = 0; i < row.length; i++) {
					// A missing field, or a path that passes through something other than a
					// document, gives null.
					row[i] = value(document, fields.get(i));
				}
				rows.add(row);
			}
		}
		// When nothing matched and the parser supplied an empty row, that single row is returned,
		// so the query still yields one row.
		if (rows.isEmpty() && query.emptyRow != null) {
			rows.add(query.emptyRow.toArray());
		}
		int[] types = new int[fields.size()];
		for (int i = 0; i < types.length; i++) {
			// For an aggregation the schema is passed as empty, so every column type comes from
			// the values.
			types[i] = type(query.pipeline == null ? columns : Collections.emptyList(), fields.get(i), rows, i);
		}
		return createResultSet(query.table, labels.toArray(new String[0]), types, rows);
	}

	/** Reads a dotted path from a document; arrays become MongoArrays and dates Timestamps. */
	private static Object value(Document document, String path) {
		// Walks the path one key at a time. For example, a.b reads key a and then key b of that
		// value; a step into anything but a Document gives null for the rest of the path.
		Object value = document;
		for (String part : path.split("\\.")) {
			value = value instanceof Document ? ((Document) value).get(part) : null;
		}
		// Lists are wrapped as MongoArray and BSON dates become Timestamps, so the row set holds
		// JDBC types.
		if (value instanceof List) {
			return new MongoArray(((List<?>) value).toArray());
		} else if (value instanceof Date) {
			return new Timestamp(((Date) value).getTime());
		}
		return value;
	}

	/** A column's type: the schema's for a field of it, else that of the first value not null. */
	private static int type(List<Attribute> columns, String field, List<Object[]> rows, int column) {
		// A schema column whose name equals the field path decides the type. Otherwise the first
		// non-null value in that column decides through ServerConnection.typeOf, and a column with
		// only nulls, or with no rows, is VARCHAR.
		for (Attribute attribute : columns) {
			if (attribute.getName().equals(field)) {
				return attribute.getSqlType();
			}
		}
		for (Object[] row : rows) {
			if (row[column] != null) {
				return ServerConnection.typeOf(row[column]);
			}
		}
		return Types.VARCHAR;
	}

	/**
	 * Returns a result set over the given rows, whose columns have the given labels and
	 * {@link java.sql.Types} numbers.
	 */
	static ResultSet createResultSet(String table, String[] labels, int[] types, List<Object[]> rows) throws SQLException {
		// The metadata is set before any row is inserted, because the row set takes its column
		// count and types from it.
		RowSetMetaDataImpl metaData = new RowSetMetaDataImpl();
		metaData.setColumnCount(labels.length);
		for (int i = 0; i < labels.length; i++) {
			metaData.setColumnName(i + 1, labels[i]);
			metaData.setColumnLabel(i + 1, labels[i]);
			metaData.setColumnType(i + 1, types[i]);
			// JDBCType.valueOf throws IllegalArgumentException for a number that is not a JDBC
			// type, so types must hold standard Types values.
			metaData.setColumnTypeName(i + 1, JDBCType.valueOf(types[i]).getName());
			metaData.setTableName(i + 1, table);
			metaData.setNullable(i + 1, ResultSetMetaData.columnNullable);
		}
		CachedRowSet result = RowSetProvider.newFactory().createCachedRowSet();
		result.setMetaData(metaData);
		for (Object[] row : rows) {
			// Each row is inserted after the last one. moveToCurrentRow leaves the insert row
			// before the next row is built.
			result.afterLast();
			result.moveToInsertRow();
			for (int i = 0; i < row.length; i++) {
				result.updateObject(i + 1, row[i]);
			}
			result.insertRow();
			result.moveToCurrentRow();
		}
		// The cursor is left before the first row, so the caller's first next gives row 1.
		result.beforeFirst();
		// The row set throws on isClosed, and on next once past the end, both of which SQL clients
		// call; so it is handed out behind a proxy that answers these itself.
		boolean[] closed = { false };
		return (ResultSet) Proxy.newProxyInstance(MongoStatement.class.getClassLoader(), new Class<?>[] { ResultSet.class },
				(proxy, method, arguments) -> {
					if (method.getName().equals("isClosed")) {
						return closed[0];
					} else if (method.getName().equals("next") && (result.isAfterLast() || result.size() == 0)) {
						return false;
					}
					// close is still passed on to the row set after the flag is set.
					closed[0] |= method.getName().equals("close");
					try {
						return method.invoke(result, arguments);
					} catch (InvocationTargetException e) {
						// The row set's own exception is rethrown, so callers see the SQLException
						// rather than the reflection wrapper.
						throw e.getCause();
					}
				});
	}

	@Override
	public boolean execute(String sql) throws SQLException {
		return run(sql, Collections.emptyList(), null);
	}

	@Override
	public ResultSet executeQuery(String sql) throws SQLException {
		run(sql, Collections.emptyList(), true);
		// run has already refused anything but a SELECT, so this is the set that select just
		// built.
		return resultSet;
	}

	@Override
	public int executeUpdate(String sql) throws SQLException {
		run(sql, Collections.emptyList(), false);
		// run has already refused a SELECT, so this is the count of the write just done.
		return updateCount;
	}

	@Override
	public ResultSet getResultSet() throws SQLException { return resultSet; }

	@Override
	public int getUpdateCount() throws SQLException { return updateCount; }

	@Override
	public boolean getMoreResults() throws SQLException {
		return getMoreResults(CLOSE_CURRENT_RESULT);
	}

	@Override
	public boolean getMoreResults(int current) throws SQLException {
		// There is never a further result, so this always ends with none. The current set is
		// closed unless KEEP_CURRENT_RESULT is asked for, and it is dropped in either case.
		if (resultSet != null && current != KEEP_CURRENT_RESULT) {
			resultSet.close();
		}
		resultSet = null;
		updateCount = -1;
		return false;
	}

	/**
	 * Closes the statement and its result set.
	 */
	@Override
	public void close() throws SQLException {
		if (resultSet != null) {
			resultSet.close();
			resultSet = null;
		}
		closed = true;
	}

	/**
	 * A statement is closed once closed itself, or replaced or closed by its connection.
	 */
	@Override
	public boolean isClosed() throws SQLException {
		// run checks this first, so a statement cannot be used once its connection is closed.
		return closed || connection.isClosed();
	}

	@Override
	public Connection getConnection() throws SQLException { return connection; }

	@Override
	public int getMaxRows() throws SQLException { return maxRows; }

	@Override
	public void setMaxRows(int max) throws SQLException { maxRows = max; }

	@Override
	public int getFetchSize() throws SQLException { return fetchSize; }

	@Override
	public void setFetchSize(int rows) throws SQLException { fetchSize = rows; }

	@Override
	public int getQueryTimeout() throws SQLException { return queryTimeout; }

	@Override
	public void setQueryTimeout(int seconds) throws SQLException { queryTimeout = seconds; }

	@Override
	public int getResultSetType() throws SQLException { return resultSetType; }

	@Override
	public int getResultSetConcurrency() throws SQLException { return resultSetConcurrency; }

	@Override
	public int getResultSetHoldability() throws SQLException { return ResultSet.HOLD_CURSORS_OVER_COMMIT; }

	@Override
	public int getFetchDirection() throws SQLException { return ResultSet.FETCH_FORWARD; }

	@Override
	public void setFetchDirection(int direction) throws SQLException { }

	@Override
	public int getMaxFieldSize() throws SQLException { return 0; }

	@Override
	public void setMaxFieldSize(int max) throws SQLException { }

	@Override
	public void setEscapeProcessing(boolean enable) throws SQLException { }

	@Override
	public SQLWarning getWarnings() throws SQLException { return null; }

	@Override
	public void clearWarnings() throws SQLException { }

	@Override
	public void setPoolable(boolean poolable) throws SQLException { }

	@Override
	public boolean isPoolable() throws SQLException { return false; }

	@Override
	public void closeOnCompletion() throws SQLException { }

	@Override
	public boolean isCloseOnCompletion() throws SQLException { return false; }

	@Override
	public void cancel() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setCursorName(String name) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void addBatch(String sql) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void clearBatch() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public int[] executeBatch() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public ResultSet getGeneratedKeys() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public int executeUpdate(String sql, int[] columnIndexes) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public int executeUpdate(String sql, String[] columnNames) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public boolean execute(String sql, int autoGeneratedKeys) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public boolean execute(String sql, int[] columnIndexes) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public boolean execute(String sql, String[] columnNames) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Only the statement itself can be unwrapped; it wraps no other object.
		if (iface.isInstance(this)) {
			return iface.cast(this);
		}
		throw new SQLException(MessageFormat.format(resources.getString("notWrapper"), iface.getName()));
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this); }
}
