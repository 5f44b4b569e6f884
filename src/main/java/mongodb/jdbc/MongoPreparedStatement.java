/*
 * Keeps the SQL given at creation and a list of parameter values that the setters fill, and hands
 * both to the inherited run on every execute. Every supported setter goes through set, which
 * stores values as they will reach the parser: small numbers are widened, date subclasses are
 * copied to plain Dates, and JDBC Arrays become lists. Streams, LOBs, URLs, refs, row ids and XML
 * are refused with SQLFeatureNotSupportedException. Values stay between executions until
 * clearParameters, so the statement can be run again with only some values changed.
 */
package mongodb.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * A statement whose SQL is given once and whose '?' parameters, numbered from 1, are set before
 * each run.
 */
public class MongoPreparedStatement extends MongoStatement implements PreparedStatement {

	/**
	 * run parses this text again on each execution; it never changes after construction.
	 */
	private final String sql;
	/**
	 * Position i holds the value of parameter i+1. Positions skipped over hold UNSET, so run can
	 * report them as not set.
	 */
	private final List<Object> parameters = new ArrayList<>();

	/**
	 * Creates a statement of the given connection that runs sql.
	 */
	public MongoPreparedStatement(MongoConnection connection, AutoCloseable server, int resultSetType, int resultSetConcurrency, String sql) {
		// The superclass casts server to ServerConnection, so any other kind of object fails here
		// with ClassCastException.
		super(connection, server, resultSetType, resultSetConcurrency);
		this.sql = sql;
	}

	/**
	 * Gives parameter index a value. Dates and times are stored as MongoDB dates and arrays as
	 * MongoDB arrays.
	 */
	private void set(int index, Object value) throws SQLException {
		// Indexes start at 1 as in JDBC. Zero or a negative index is refused before the list is
		// touched, since index - 1 would then be out of range.
		if (index < 1) {
			throw new SQLException(MessageFormat.format(resources.getString("badParameterIndex"), index));
		}
		// A java.sql.Date, Time or Timestamp is replaced by a plain java.util.Date with the same
		// milliseconds, so a Timestamp's precision below the millisecond is dropped. A plain
		// java.util.Date is kept as it is.
		if (value instanceof java.util.Date && value.getClass() != java.util.Date.class) {
			value = new java.util.Date(((java.util.Date) value).getTime());
		} else if (value instanceof Array) {
			// The elements become a List. The cast requires getArray to return an object array.
			value = Arrays.asList((Object[]) ((Array) value).getArray());
		}
		// The list grows with UNSET up to index. For example, setting parameter 3 on an empty list
		// adds three UNSET slots and then overwrites slot 2, leaving parameters 1 and 2 unset.
		while (parameters.size() < index) {
			parameters.add(UNSET);
		}
		// Setting the same index twice keeps only the last value.
		parameters.set(index - 1, value);
	}

	@Override
	public boolean execute() throws SQLException {
		// A null query flag lets any kind of statement run; the result tells whether it produced a
		// result set or an update count.
		return run(sql, parameters, null);
	}

	@Override
	public ResultSet executeQuery() throws SQLException {
		// Passing true makes run refuse SQL that is not a SELECT, so the result set fetched next
		// is the one this call produced.
		run(sql, parameters, true);
		return getResultSet();
	}

	@Override
	public int executeUpdate() throws SQLException {
		// Passing false makes run refuse a SELECT. The count is the number of documents inserted,
		// matched or deleted.
		run(sql, parameters, false);
		return getUpdateCount();
	}

	@Override
	public void clearParameters() throws SQLException { parameters.clear(); }

	@Override
	public void setNull(int parameterIndex, int sqlType) throws SQLException { set(parameterIndex, null); }

	@Override
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException { set(parameterIndex, null); }

	@Override
	public void setBoolean(int parameterIndex, boolean x) throws SQLException { set(parameterIndex, x); }

	/**
	 * Bytes and shorts are stored as Integer, so these setters never store Byte or Short values.
	 */
	@Override
	public void setByte(int parameterIndex, byte x) throws SQLException { set(parameterIndex, (int) x); }

	@Override
	public void setShort(int parameterIndex, short x) throws SQLException { set(parameterIndex, (int) x); }

	@Override
	public void setInt(int parameterIndex, int x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setLong(int parameterIndex, long x) throws SQLException { set(parameterIndex, x); }

	/**
	 * Widening to double keeps the float's binary value, for example 0.1f becomes
	 * 0.10000000149011612.
	 */
	@Override
	public void setFloat(int parameterIndex, float x) throws SQLException { set(parameterIndex, (double) x); }

	@Override
	public void setDouble(int parameterIndex, double x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setString(int parameterIndex, String x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setNString(int parameterIndex, String value) throws SQLException { set(parameterIndex, value); }

	@Override
	public void setBytes(int parameterIndex, byte[] x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setDate(int parameterIndex, Date x) throws SQLException { set(parameterIndex, x); }

	/**
	 * The Calendar is ignored; the value goes through the same conversion as without one.
	 */
	@Override
	public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setTime(int parameterIndex, Time x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setArray(int parameterIndex, Array x) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setObject(int parameterIndex, Object x) throws SQLException { set(parameterIndex, x); }

	/**
	 * targetSqlType and scaleOrLength are ignored; the value is stored as given, apart from set's
	 * date and array conversions.
	 */
	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException { set(parameterIndex, x); }

	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException { set(parameterIndex, x); }

	/**
	 * Returns null because the columns are known only once select has run against the schema and
	 * the documents.
	 */
	@Override
	public ResultSetMetaData getMetaData() throws SQLException { return null; }

	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void addBatch() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setURL(int parameterIndex, URL x) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setRef(int parameterIndex, Ref x) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setRowId(int parameterIndex, RowId x) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setBlob(int parameterIndex, Blob x) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setClob(int parameterIndex, Clob x) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setClob(int parameterIndex, Reader reader) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setNClob(int parameterIndex, NClob value) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setNClob(int parameterIndex, Reader reader) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	@SuppressWarnings("deprecation")
	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException { throw new SQLFeatureNotSupportedException(); }
}
