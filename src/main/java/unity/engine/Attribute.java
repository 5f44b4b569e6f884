package unity.engine;

import java.sql.JDBCType;
import java.sql.Types;

/**
 * A column of the schema: its name and its type as a {@link java.sql.Types} number.
 */
public class Attribute {

	private final String name;
	private final int type;

	/**
	 * Creates a column of the given name and {@link java.sql.Types} number.
	 */
	public Attribute(String name, int type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * Returns the column's name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the column's type as a {@link java.sql.Types} number.
	 */
	public int getSqlType() {
		return type;
	}

	/**
	 * Returns the {@link java.sql.Types} number of a type name such as VARCHAR or ARRAY, in any
	 * case, or {@link Types#OTHER} for a name that JDBC does not know.
	 */
	public static int getType(String typeName) {
		try {
			return JDBCType.valueOf(typeName.trim().toUpperCase()).getVendorTypeNumber();
		} catch (IllegalArgumentException | NullPointerException e) {
			return Types.OTHER;
		}
	}
}
