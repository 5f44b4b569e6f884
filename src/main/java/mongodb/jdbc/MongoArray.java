package mongodb.jdbc;

import java.sql.Array;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Map;

import mongodb.conn.ServerConnection;

/**
 * A JDBC Array over the elements of a MongoDB array.
 */
public class MongoArray implements Array {

	private final Object[] elements;

	/**
	 * Creates an array of the given elements.
	 */
	public MongoArray(Object[] elements) {
		this.elements = elements;
	}

	/**
	 * The type of the first element that is not null; VARCHAR when there is none.
	 */
	@Override
	public int getBaseType() throws SQLException {
		for (Object element : elements) {
			if (element != null) {
				return ServerConnection.typeOf(element);
			}
		}
		return Types.VARCHAR;
	}

	@Override
	public String getBaseTypeName() throws SQLException {
		return JDBCType.valueOf(getBaseType()).getName();
	}

	@Override
	public Object getArray() throws SQLException {
		return elements.clone();
	}

	@Override
	public Object getArray(Map<String, Class<?>> map) throws SQLException {
		return getArray();
	}

	/**
	 * Returns up to count elements from the one at index, counted from 1.
	 */
	@Override
	public Object getArray(long index, int count) throws SQLException {
		return Arrays.copyOfRange(elements, (int) index - 1, Math.min(elements.length, (int) index - 1 + count));
	}

	@Override
	public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException {
		return getArray(index, count);
	}

	@Override
	public ResultSet getResultSet() throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public ResultSet getResultSet(long index, int count) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException { throw new SQLFeatureNotSupportedException(); }

	@Override
	public void free() throws SQLException { }

	/**
	 * The elements as [a, b, c], as a SQL client shows them.
	 */
	@Override
	public String toString() {
		return Arrays.toString(elements);
	}
}
