/*
 * Supplies the database-independent half of a JDBC Connection. The short createStatement and
 * prepareStatement overloads call the fuller ones that the subclass provides, adding forward-only,
 * read-only and HOLD_CURSORS_OVER_COMMIT defaults. Whether the connection is open depends only on
 * the connection field being non-null, and close closes the current statement before the server
 * connection. Transaction, catalog, schema and holdability settings are accepted and ignored,
 * while callable statements, savepoints, LOBs and generated keys are refused. Client info is kept
 * in the Properties given when connecting.
 */
package unity.generic.jdbc;

import java.text.MessageFormat;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.Executor;

/**
 * The parts of a JDBC Connection that do not depend on the database behind it. A subclass sets
 * {@link #resources}, opens {@link #connection} and creates the statements.
 */
public abstract class ConnectionImpl implements Connection {

	/** The messages shown to the user; set by the subclass. */
	protected static ResourceBundle resources;

	/** The locale of {@link #resources}. */
	protected static Locale locale = Locale.getDefault();

	/** The URL this connection was opened with. */
	protected String url;

	/** The properties given when connecting. */
	protected Properties clientInfo;

	/** The connection to the server; null once closed. */
	protected AutoCloseable connection;

	/** The statement last made by createStatement; null when there is none. */
	protected Statement currentStatement;

	@Override
	public Statement createStatement() throws SQLException {
		// The defaults are forward-only and read-only; holdability comes from getHoldability.
		return createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		// Calls the subclass's three-argument form, whose holdability is always
		// HOLD_CURSORS_OVER_COMMIT here.
		return createStatement(resultSetType, resultSetConcurrency, getHoldability());
	}

	@Override
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		// Calls the subclass's three-argument prepareStatement with the same defaults as
		// createStatement.
		return prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	/**
	 * Closes the current statement and the connection to the server, and keeps neither.
	 */
	@Override
	public void close() throws SQLException {
		// Only the statement last made by createStatement is tracked and closed here. Other
		// statements are not closed by this call, though MongoStatement reports itself closed once
		// the connection is.
		if (currentStatement != null) {
			currentStatement.close();
			currentStatement = null;
		}
		if (connection != null) {
			try {
				// If closing fails, the finally still clears the field, so the connection counts
				// as closed and a second close does nothing.
				connection.close();
			} catch (Exception e) {
				throw new SQLException(e.getMessage(), e);
			} finally {
				connection = null;
			}
		}
	}

	@Override
	public boolean isClosed() throws SQLException {
		// Closed means only that close has cleared the field; the server is not contacted.
		return connection == null;
	}

	@Override
	public boolean isValid(int timeout) throws SQLException {
		// The timeout is ignored and no request is made to the server.
		return !isClosed();
	}

	@Override
	public String getClientInfo(String name) throws SQLException {
		return clientInfo.getProperty(name);
	}

	@Override
	public Properties getClientInfo() throws SQLException {
		// Returns the stored Properties object itself, so changes the caller makes to it show in
		// later lookups.
		return clientInfo;
	}

	@Override
	public void setClientInfo(String name, String value) throws SQLClientInfoException {
		clientInfo.setProperty(name, value);
	}

	@Override
	public void setClientInfo(Properties properties) throws SQLClientInfoException {
		// Replaces the whole set rather than merging the new properties into it.
		clientInfo = properties;
	}

	/**
	 * SQL is returned unchanged; no escape translation is done.
	 */
	@Override
	public String nativeSQL(String sql) throws SQLException { return sql; }

	/**
	 * Calls are accepted and ignored; getAutoCommit always answers true, and commit and rollback
	 * do nothing, in line with TRANSACTION_NONE below.
	 */
	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException { }

	@Override
	public boolean getAutoCommit() throws SQLException { return true; }

	@Override
	public void commit() throws SQLException { }

	@Override
	public void rollback() throws SQLException { }

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException { }

	@Override
	public boolean isReadOnly() throws SQLException { return false; }

	@Override
	public void setCatalog(String catalog) throws SQLException { }

	@Override
	public String getCatalog() throws SQLException { return null; }

	@Override
	public void setTransactionIsolation(int level) throws SQLException { }

	@Override
	public int getTransactionIsolation() throws SQLException { return TRANSACTION_NONE; }

	@Override
	public SQLWarning getWarnings() throws SQLException { return null; }

	@Override
	public void clearWarnings() throws SQLException { }

	/**
	 * Returns a new empty map on each call, since setTypeMap stores nothing.
	 */
	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException { return new HashMap<>(); }

	@Override
	public void setTypeMap(Map<String, Class<?>> map) throws SQLException { }

	@Override
	public void setHoldability(int holdability) throws SQLException { }

	/**
	 * Always HOLD_CURSORS_OVER_COMMIT, the same value MongoStatement reports, since setHoldability
	 * stores nothing.
	 */
	@Override
	public int getHoldability() throws SQLException { return ResultSet.HOLD_CURSORS_OVER_COMMIT; }

	@Override
	public void setSchema(String schema) throws SQLException { }

	@Override
	public String getSchema() throws SQLException { return null; }

	@Override
	public int getNetworkTimeout() throws SQLException { return 0; }

	@Override
	public CallableStatement prepareCall(String sql) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public Savepoint setSavepoint() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public Savepoint setSavepoint(String name) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void rollback(Savepoint savepoint) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void releaseSavepoint(Savepoint savepoint) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public Clob createClob() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public Blob createBlob() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public NClob createNClob() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public SQLXML createSQLXML() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public Struct createStruct(String typeName, Object[] attributes) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void abort(Executor executor) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Only the connection itself can be unwrapped; it wraps no other object.
		if (iface.isInstance(this)) {
			return iface.cast(this);
		}
		// The message comes from the static bundle that the subclass sets.
		throw new SQLException(MessageFormat.format(resources.getString("notWrapper"), iface.getName()));
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this); }
}
