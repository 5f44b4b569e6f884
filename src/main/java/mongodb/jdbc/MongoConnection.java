/*
 * Adapts a MongoDB server connection to JDBC on top of ConnectionImpl. The constructor opens a
 * ServerConnection and stores it in the inherited connection field. Every statement, prepared
 * statement and metadata object created here is handed that same field. The schema rebuild and
 * database getter cast the field back to ServerConnection to reach MongoDB-specific calls.
 */
package mongodb.jdbc;

import com.mongodb.DB;

import java.sql.Array;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;
import java.util.ResourceBundle;

import mongodb.conn.ServerConnection;

import unity.engine.Attribute;
import unity.generic.jdbc.ConnectionImpl;
import unity.jdbc.UnityDriver;

/**
 * Implementation of JDBC Connection interface for MongoDB server
 */
public class MongoConnection extends ConnectionImpl {

	static {
        // Loaded once for the class using the inherited locale; it supplies the messages for the
        // unsupported-option errors thrown by createStatement.
        resources = ResourceBundle.getBundle("resources/mongo/MongoConnection",locale);
	}
	
	public MongoConnection(String url, String host, int port, String defaultDbName, Properties clientInfo) throws SQLException {
		super();
		this.url = url;
		this.clientInfo = clientInfo;
		
		// A null clientInfo becomes an empty Properties, so the dbname lookup and the connect call
		// below need no null checks.
		if (this.clientInfo == null) {
			this.clientInfo = new Properties();
		}
		
		String dbName = defaultDbName;
		// A "dbname" property in clientInfo takes precedence over the defaultDbName argument.
		if (this.clientInfo.containsKey("dbname")) {
			dbName = this.clientInfo.getProperty("dbname");
		}
		if (UnityDriver.DEBUG) {
			System.out.println("Database to connect to:.  URL:  "+ host + " Port: " + port + " Database name: "+defaultDbName);
		}			
		// The ServerConnection gets a back-reference to this object; any SQLException from connect
		// propagates out of the constructor.
		connection = new ServerConnection(host, port, dbName, this.url, this);
				
		((ServerConnection)connection).connect(this.clientInfo);	
	}

	/**
	 * Create a JDBC statement to execute SQL query string
	 */
	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {		
		// Only scroll-sensitive types and updatable concurrency are refused; holdability is not
		// checked.
		if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE) {
			throw new SQLException(resources.getString("nosupportScrollSensitive"));
		}
				
		if (resultSetConcurrency == ResultSet.CONCUR_UPDATABLE ) {
			throw new SQLException(resources.getString("nosupportConcurUpdatable"));
		}
		
		// Only the statement made most recently by this method stays open; the earlier one is
		// closed first.
		if (currentStatement != null) {
			currentStatement.close();
		}
			
		currentStatement = new MongoStatement(this, connection, resultSetType, resultSetConcurrency);
		return currentStatement;
	}
	
	@Override
	public DatabaseMetaData getMetaData() throws SQLException {
		return new MongoDatabaseMetaData(this, connection);
	}
	
	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {		
		return new MongoPreparedStatement(this, connection, resultSetType, resultSetConcurrency, sql);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		// Holdability is accepted but not passed on, so this builds the same statement as the
		// three-argument form.
		return new MongoPreparedStatement(this, connection, resultSetType, resultSetConcurrency, sql);
	}
	
	@Override
	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
		MongoArray result;
		// Each branch wraps elements in a MongoArray the same way, whatever type Attribute.getType
		// reports for typeName.
		if (Attribute.getType(typeName) == Types.ARRAY) {
			result = new MongoArray(elements);
		} else if (Attribute.getType(typeName) == Types.LONGVARCHAR) {
			result = new MongoArray(elements);
		} else if (Attribute.getType(typeName) == Types.VARCHAR) {
			result = new MongoArray(elements);
		} else {
			result = new MongoArray(elements);
		}
		
		return result;
	}

	/**
	 * Build or rebuild the schema from the existing database
	 */
	public void rebuildSchema() throws SQLException {
		((ServerConnection)this.connection).buildSchema();		
	}
	
	/**
	 * Returns the underlying MongoDB database, or null if there is no connection.
	 */
	public DB getDB() {
		// Guards the cast below, so a missing server connection yields null rather than an
		// exception.
		if (connection == null) {
			return null;
		} else {
			return ((ServerConnection)this.connection).getDB();
		}
	}
	
}
