/*
 * Answers JDBC metadata questions for one MongoDB connection: most methods return fixed capability
 * values, and listing methods build result sets through MongoStatement.createResultSet. Only
 * getTables and getColumns return rows, and they read the collection-to-fields map that
 * ServerConnection.buildSchema last stored, not the live server, so collections or fields added
 * since then do not show until buildSchema runs again. Table and column filters go through
 * matches, which hands SQL LIKE patterns to uql.like; catalog and schema arguments are ignored
 * throughout. Version queries run a buildInfo command through the ServerConnection on every call,
 * so they need the client that connect opened.
 */
package mongodb.jdbc;

import com.mongodb.MongoException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mongodb.conn.ServerConnection;

import org.bson.Document;

import unity.engine.Attribute;
import unity.parser.uql;

/**
 * Implementation of JDBC DatabaseMetaData for a MongoDB server. Each collection is a table and its
 * fields are the columns; there are no catalogs, schemas, keys, indexes or procedures to list.
 */
public class MongoDatabaseMetaData implements DatabaseMetaData {

	/**
	 * Fourteen labels shared by getImportedKeys, getExportedKeys and getCrossReference, which all
	 * return no rows, so only the labels and their order matter to callers.
	 */
	private static final String[] KEY_COLUMNS = { "PKTABLE_CAT", "PKTABLE_SCHEM", "PKTABLE_NAME", "PKCOLUMN_NAME",
			"FKTABLE_CAT", "FKTABLE_SCHEM", "FKTABLE_NAME", "FKCOLUMN_NAME", "KEY_SEQ", "UPDATE_RULE", "DELETE_RULE",
			"FK_NAME", "PK_NAME", "DEFERRABILITY" };

	/**
	 * Eight labels shared by getBestRowIdentifier and getVersionColumns, both of which return no
	 * rows.
	 */
	private static final String[] ROW_ID_COLUMNS = { "SCOPE", "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME", "COLUMN_SIZE",
			"BUFFER_LENGTH", "DECIMAL_DIGITS", "PSEUDO_COLUMN" };

	/**
	 * Ten labels for getTables; each row that getTables adds must hold exactly ten values in this
	 * order.
	 */
	private static final String[] TABLE_COLUMNS = { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "TABLE_TYPE", "REMARKS",
			"TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "SELF_REFERENCING_COL_NAME", "REF_GENERATION" };

	/**
	 * Twenty-four labels for getColumns; each row built there must line up one for one with these
	 * labels and with COLUMN_TYPES.
	 */
	private static final String[] COLUMN_COLUMNS = { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME",
			"DATA_TYPE", "TYPE_NAME", "COLUMN_SIZE", "BUFFER_LENGTH", "DECIMAL_DIGITS", "NUM_PREC_RADIX", "NULLABLE",
			"REMARKS", "COLUMN_DEF", "SQL_DATA_TYPE", "SQL_DATETIME_SUB", "CHAR_OCTET_LENGTH", "ORDINAL_POSITION",
			"IS_NULLABLE", "SCOPE_CATALOG", "SCOPE_SCHEMA", "SCOPE_TABLE", "SOURCE_DATA_TYPE", "IS_AUTOINCREMENT",
			"IS_GENERATEDCOLUMN" };

	/**
	 * Parallel to COLUMN_COLUMNS, entry by entry, so both arrays must keep length 24. DATA_TYPE,
	 * NULLABLE and ORDINAL_POSITION are typed INTEGER here, and SOURCE_DATA_TYPE is SMALLINT,
	 * whereas the other listings use strings, which types every column as VARCHAR.
	 */
	private static final int[] COLUMN_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
			Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER,
			Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER,
			Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.SMALLINT, Types.VARCHAR,
			Types.VARCHAR };

	/**
	 * Returned by getConnection and asked for the user name; it is not used to reach the server.
	 */
	private final MongoConnection connection;
	/**
	 * Source of the URL, the schema map and the database that buildInfo runs against.
	 */
	private final ServerConnection server;

	/**
	 * Creates the metadata of a connection; server is the connection's {@link ServerConnection}.
	 */
	public MongoDatabaseMetaData(MongoConnection connection, AutoCloseable server) {
		this.connection = connection;
		// The parameter is declared AutoCloseable, but the cast makes any object other than a
		// ServerConnection fail with ClassCastException when the metadata is constructed, not
		// later.
		this.server = (ServerConnection) server;
	}

	/**
	 * Returns whether name matches a SQL LIKE pattern; a null pattern matches every name.
	 */
	private static boolean matches(String pattern, String name) {
		// A null pattern lets every name through, which is how callers ask for no filter.
		// Otherwise the whole name must match, because matches() on the matcher is used, not
		// find(); for example, pattern "ord%" keeps "orders" but not "reorder".
		return pattern == null || uql.like(pattern).matcher(name).matches();
	}

	/**
	 * Returns a result set over rows whose columns have the given labels, all VARCHAR.
	 */
	private static ResultSet strings(String[] labels, List<Object[]> rows) throws SQLException {
		// One type per label, so a result set with n labels gets n VARCHAR types.
		int[] types = new int[labels.length];
		Arrays.fill(types, Types.VARCHAR);
		// Rows are handed over as given, so each Object[] must have labels.length values.
		return MongoStatement.createResultSet(null, labels, types, rows);
	}

	/**
	 * Returns a result set without rows whose columns have the given labels, all VARCHAR.
	 */
	private static ResultSet empty(String... labels) throws SQLException {
		// With no rows, the labels alone define the result set, so a caller can still read the
		// expected column names of a listing this driver leaves empty.
		return strings(labels, new ArrayList<>());
	}

	/**
	 * Returns part index (0 major, 1 minor) of the server's version, or 0 when it has none.
	 */
	private int versionPart(int index) throws SQLException {
		// The dot is escaped because split takes a regular expression, in which a bare "." would
		// match every character and leave no parts. For example, "4.4.6" splits to ["4", "4",
		// "6"], so index 1 gives 4.
		String[] parts = getDatabaseProductVersion().split("\\.");
		if (index < parts.length) {
			// Only leading digits are taken, so a part such as "0-rc1" yields 0 instead of failing
			// in parseInt.
			Matcher digits = Pattern.compile("^\\d+").matcher(parts[index]);
			if (digits.find()) {
				return Integer.parseInt(digits.group());
			}
		}
		// Reached when the version has fewer parts than index + 1 or the part starts with a
		// non-digit. For example, "5" asked for index 1 gives 0.
		return 0;
	}

	@Override
	public boolean allProceduresAreCallable() throws SQLException { return false; }

	@Override
	public boolean allTablesAreSelectable() throws SQLException { return true; }

	/**
	 * The URL the ServerConnection was constructed with, returned as given and not rebuilt from
	 * host and port.
	 */
	@Override
	public String getURL() throws SQLException { return server.getUrl(); }

	/**
	 * Read from the connection's client info under the key "user", not from the server.
	 */
	@Override
	public String getUserName() throws SQLException { return connection.getClientInfo("user"); }

	@Override
	public boolean isReadOnly() throws SQLException { return false; }

	@Override
	public boolean nullsAreSortedHigh() throws SQLException { return false; }

	/**
	 * Null ordering is reported as low, and the three other nullsAreSorted methods answer false,
	 * so exactly one of the four is true.
	 */
	@Override
	public boolean nullsAreSortedLow() throws SQLException { return true; }

	@Override
	public boolean nullsAreSortedAtStart() throws SQLException { return false; }

	@Override
	public boolean nullsAreSortedAtEnd() throws SQLException { return false; }

	@Override
	public String getDatabaseProductName() throws SQLException { return "MongoDB"; }

	/**
	 * Returns the version the server reports in its build information.
	 */
	@Override
	public String getDatabaseProductVersion() throws SQLException {
		try {
			// Sends {buildInfo: 1} to the selected database and reads its "version" string.
			// getDatabase uses the client directly, so this needs connect to have succeeded and
			// close not to have run since.
			return server.getDatabase().runCommand(new Document("buildInfo", 1)).getString("version");
		} catch (MongoException e) {
			// Server errors surface as SQLException, keeping the MongoException as the cause.
			throw new SQLException(e.getMessage(), e);
		}
	}

	@Override
	public String getDriverName() throws SQLException { return "Back end JDBC driver for MongoDB"; }

	@Override
	public String getDriverVersion() throws SQLException { return "1.0"; }

	/**
	 * Creates a new MongoDriver on each call and asks it for the major version, so this metadata
	 * holds no version of its own.
	 */
	@Override
	public int getDriverMajorVersion() { return new MongoDriver().getMajorVersion(); }

	@Override
	public int getDriverMinorVersion() { return new MongoDriver().getMinorVersion(); }

	@Override
	public boolean usesLocalFiles() throws SQLException { return false; }

	@Override
	public boolean usesLocalFilePerTable() throws SQLException { return false; }

	@Override
	public boolean supportsMixedCaseIdentifiers() throws SQLException { return true; }

	@Override
	public boolean storesUpperCaseIdentifiers() throws SQLException { return false; }

	@Override
	public boolean storesLowerCaseIdentifiers() throws SQLException { return false; }

	@Override
	public boolean storesMixedCaseIdentifiers() throws SQLException { return true; }

	@Override
	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException { return false; }

	@Override
	public boolean storesUpperCaseQuotedIdentifiers() throws SQLException { return false; }

	@Override
	public boolean storesLowerCaseQuotedIdentifiers() throws SQLException { return false; }

	@Override
	public boolean storesMixedCaseQuotedIdentifiers() throws SQLException { return false; }

	/**
	 * Reports the double quote as the character that wraps identifiers needing quotes.
	 */
	@Override
	public String getIdentifierQuoteString() throws SQLException { return "\""; }

	@Override
	public String getSQLKeywords() throws SQLException { return ""; }

	@Override
	public String getNumericFunctions() throws SQLException { return ""; }

	@Override
	public String getStringFunctions() throws SQLException { return ""; }

	@Override
	public String getSystemFunctions() throws SQLException { return ""; }

	@Override
	public String getTimeDateFunctions() throws SQLException { return ""; }

	/**
	 * The empty string tells callers no escape character is offered; matches passes patterns to
	 * uql.like unchanged.
	 */
	@Override
	public String getSearchStringEscape() throws SQLException { return ""; }

	/**
	 * Reports "$" as the one character allowed in unquoted names besides letters, digits and
	 * underscore.
	 */
	@Override
	public String getExtraNameCharacters() throws SQLException { return "$"; }

	@Override
	public boolean supportsAlterTableWithAddColumn() throws SQLException { return false; }

	@Override
	public boolean supportsAlterTableWithDropColumn() throws SQLException { return false; }

	@Override
	public boolean supportsColumnAliasing() throws SQLException { return true; }

	/**
	 * Reports that an expression combining a null with a non-null value yields null.
	 */
	@Override
	public boolean nullPlusNonNullIsNull() throws SQLException { return true; }

	@Override
	public boolean supportsConvert() throws SQLException { return false; }

	@Override
	public boolean supportsConvert(int fromType, int toType) throws SQLException { return false; }

	@Override
	public boolean supportsTableCorrelationNames() throws SQLException { return false; }

	@Override
	public boolean supportsDifferentTableCorrelationNames() throws SQLException { return false; }

	@Override
	public boolean supportsExpressionsInOrderBy() throws SQLException { return false; }

	@Override
	public boolean supportsOrderByUnrelated() throws SQLException { return false; }

	@Override
	public boolean supportsGroupBy() throws SQLException { return true; }

	@Override
	public boolean supportsGroupByUnrelated() throws SQLException { return false; }

	@Override
	public boolean supportsGroupByBeyondSelect() throws SQLException { return false; }

	@Override
	public boolean supportsLikeEscapeClause() throws SQLException { return false; }

	@Override
	public boolean supportsMultipleResultSets() throws SQLException { return false; }

	@Override
	public boolean supportsMultipleTransactions() throws SQLException { return false; }

	@Override
	public boolean supportsNonNullableColumns() throws SQLException { return false; }

	@Override
	public boolean supportsMinimumSQLGrammar() throws SQLException { return true; }

	@Override
	public boolean supportsCoreSQLGrammar() throws SQLException { return false; }

	@Override
	public boolean supportsExtendedSQLGrammar() throws SQLException { return false; }

	@Override
	public boolean supportsANSI92EntryLevelSQL() throws SQLException { return false; }

	@Override
	public boolean supportsANSI92IntermediateSQL() throws SQLException { return false; }

	@Override
	public boolean supportsANSI92FullSQL() throws SQLException { return false; }

	@Override
	public boolean supportsIntegrityEnhancementFacility() throws SQLException { return false; }

	@Override
	public boolean supportsOuterJoins() throws SQLException { return false; }

	@Override
	public boolean supportsFullOuterJoins() throws SQLException { return false; }

	@Override
	public boolean supportsLimitedOuterJoins() throws SQLException { return false; }

	@Override
	public String getSchemaTerm() throws SQLException { return "schema"; }

	@Override
	public String getProcedureTerm() throws SQLException { return "procedure"; }

	@Override
	public String getCatalogTerm() throws SQLException { return "catalog"; }

	@Override
	public boolean isCatalogAtStart() throws SQLException { return false; }

	@Override
	public String getCatalogSeparator() throws SQLException { return "."; }

	@Override
	public boolean supportsSchemasInDataManipulation() throws SQLException { return false; }

	@Override
	public boolean supportsSchemasInProcedureCalls() throws SQLException { return false; }

	@Override
	public boolean supportsSchemasInTableDefinitions() throws SQLException { return false; }

	@Override
	public boolean supportsSchemasInIndexDefinitions() throws SQLException { return false; }

	@Override
	public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException { return false; }

	@Override
	public boolean supportsCatalogsInDataManipulation() throws SQLException { return false; }

	@Override
	public boolean supportsCatalogsInProcedureCalls() throws SQLException { return false; }

	@Override
	public boolean supportsCatalogsInTableDefinitions() throws SQLException { return false; }

	@Override
	public boolean supportsCatalogsInIndexDefinitions() throws SQLException { return false; }

	@Override
	public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException { return false; }

	@Override
	public boolean supportsPositionedDelete() throws SQLException { return false; }

	@Override
	public boolean supportsPositionedUpdate() throws SQLException { return false; }

	@Override
	public boolean supportsSelectForUpdate() throws SQLException { return false; }

	@Override
	public boolean supportsStoredProcedures() throws SQLException { return false; }

	@Override
	public boolean supportsSubqueriesInComparisons() throws SQLException { return false; }

	@Override
	public boolean supportsSubqueriesInExists() throws SQLException { return false; }

	@Override
	public boolean supportsSubqueriesInIns() throws SQLException { return false; }

	@Override
	public boolean supportsSubqueriesInQuantifieds() throws SQLException { return false; }

	@Override
	public boolean supportsCorrelatedSubqueries() throws SQLException { return false; }

	@Override
	public boolean supportsUnion() throws SQLException { return false; }

	@Override
	public boolean supportsUnionAll() throws SQLException { return false; }

	@Override
	public boolean supportsOpenCursorsAcrossCommit() throws SQLException { return false; }

	@Override
	public boolean supportsOpenCursorsAcrossRollback() throws SQLException { return false; }

	@Override
	public boolean supportsOpenStatementsAcrossCommit() throws SQLException { return false; }

	@Override
	public boolean supportsOpenStatementsAcrossRollback() throws SQLException { return false; }

	@Override
	public int getMaxBinaryLiteralLength() throws SQLException { return 0; }

	@Override
	public int getMaxCharLiteralLength() throws SQLException { return 0; }

	@Override
	public int getMaxColumnNameLength() throws SQLException { return 0; }

	@Override
	public int getMaxColumnsInGroupBy() throws SQLException { return 0; }

	@Override
	public int getMaxColumnsInIndex() throws SQLException { return 0; }

	@Override
	public int getMaxColumnsInOrderBy() throws SQLException { return 0; }

	@Override
	public int getMaxColumnsInSelect() throws SQLException { return 0; }

	@Override
	public int getMaxColumnsInTable() throws SQLException { return 0; }

	@Override
	public int getMaxConnections() throws SQLException { return 0; }

	@Override
	public int getMaxCursorNameLength() throws SQLException { return 0; }

	@Override
	public int getMaxIndexLength() throws SQLException { return 0; }

	@Override
	public int getMaxSchemaNameLength() throws SQLException { return 0; }

	@Override
	public int getMaxProcedureNameLength() throws SQLException { return 0; }

	@Override
	public int getMaxCatalogNameLength() throws SQLException { return 0; }

	@Override
	public int getMaxRowSize() throws SQLException { return 0; }

	@Override
	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException { return false; }

	@Override
	public int getMaxStatementLength() throws SQLException { return 0; }

	@Override
	public int getMaxStatements() throws SQLException { return 0; }

	@Override
	public int getMaxTableNameLength() throws SQLException { return 0; }

	@Override
	public int getMaxTablesInSelect() throws SQLException { return 0; }

	@Override
	public int getMaxUserNameLength() throws SQLException { return 0; }

	/**
	 * Reports TRANSACTION_NONE as the default, which agrees with supportsTransactions answering
	 * false.
	 */
	@Override
	public int getDefaultTransactionIsolation() throws SQLException { return Connection.TRANSACTION_NONE; }

	@Override
	public boolean supportsTransactions() throws SQLException { return false; }

	/**
	 * Only TRANSACTION_NONE is accepted; every other isolation level answers false.
	 */
	@Override
	public boolean supportsTransactionIsolationLevel(int level) throws SQLException { return level == Connection.TRANSACTION_NONE; }

	@Override
	public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException { return false; }

	@Override
	public boolean supportsDataManipulationTransactionsOnly() throws SQLException { return false; }

	@Override
	public boolean dataDefinitionCausesTransactionCommit() throws SQLException { return false; }

	@Override
	public boolean dataDefinitionIgnoredInTransactions() throws SQLException { return false; }

	@Override
	public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
		// No procedures exist, so the nine standard labels come back with no rows.
		return empty("PROCEDURE_CAT", "PROCEDURE_SCHEM", "PROCEDURE_NAME", "RESERVED1", "RESERVED2", "RESERVED3",
				"REMARKS", "PROCEDURE_TYPE", "SPECIFIC_NAME");
	}

	@Override
	public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
		return empty("PROCEDURE_CAT", "PROCEDURE_SCHEM", "PROCEDURE_NAME", "COLUMN_NAME", "COLUMN_TYPE", "DATA_TYPE",
				"TYPE_NAME", "PRECISION", "LENGTH", "SCALE", "RADIX", "NULLABLE", "REMARKS", "COLUMN_DEF",
				"SQL_DATA_TYPE", "SQL_DATETIME_SUB", "CHAR_OCTET_LENGTH", "ORDINAL_POSITION", "IS_NULLABLE",
				"SPECIFIC_NAME");
	}

	/**
	 * Lists the collections whose names match tableNamePattern, as tables of type TABLE.
	 */
	@Override
	public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
		List<Object[]> rows = new ArrayList<>();
		// A null types array means every type; otherwise collections are listed only if some entry
		// equals "TABLE", ignoring case. For example, {"VIEW"} gives no rows and {"table"} lists
		// every matching collection.
		if (types == null || Arrays.stream(types).anyMatch("TABLE"::equalsIgnoreCase)) {
			// buildSchema stores a TreeMap, so collections come out in name order; before connect
			// the schema is an empty map and no rows appear.
			for (String table : server.getSchema().keySet()) {
				if (matches(tableNamePattern, table)) {
					// Only TABLE_NAME and TABLE_TYPE are set; catalog, schema, remarks and type
					// fields stay null, giving the ten values TABLE_COLUMNS expects.
					rows.add(new Object[] { null, null, table, "TABLE", null, null, null, null, null, null });
				}
			}
		}
		return strings(TABLE_COLUMNS, rows);
	}

	@Override
	public ResultSet getSchemas() throws SQLException { return empty("TABLE_SCHEM", "TABLE_CATALOG"); }

	@Override
	public ResultSet getCatalogs() throws SQLException { return empty("TABLE_CAT"); }

	/**
	 * A single row, "TABLE", the only type getTables ever reports.
	 */
	@Override
	public ResultSet getTableTypes() throws SQLException { return strings(new String[] { "TABLE_TYPE" }, List.<Object[]>of(new Object[] { "TABLE" })); }

	/**
	 * Lists the fields whose names match columnNamePattern of the collections whose names match
	 * tableNamePattern, all nullable.
	 */
	@Override
	public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
		List<Object[]> rows = new ArrayList<>();
		// Walks collections in the schema map's order, so rows come out grouped by collection.
		for (Map.Entry<String, List<Attribute>> table : server.getSchema().entrySet()) {
			if (!matches(tableNamePattern, table.getKey())) {
				// A collection that fails the table pattern is skipped whole, along with all its
				// fields.
				continue;
			}
			// Counts every field of the collection, including those the column pattern filters
			// out, so ORDINAL_POSITION stays the field's 1-based place in the list. For example,
			// with fields _id, name, age and pattern "age", the one row has position 3;
			// buildSchema always puts _id first, so _id is 1.
			int position = 0;
			for (Attribute attribute : table.getValue()) {
				position++;
				if (matches(columnNamePattern, attribute.getName())) {
					// For attributes built by ServerConnection.buildSchema this is a typeOf
					// result; JDBCType.valueOf turns it into its name, so Types.INTEGER (4)
					// becomes "INTEGER".
					int type = attribute.getSqlType();
					// NULLABLE is columnNullable and IS_NULLABLE is "YES" for every field, so the
					// two agree; IS_AUTOINCREMENT and IS_GENERATEDCOLUMN are "NO"; size,
					// precision, remarks and default stay null.
					rows.add(new Object[] { null, null, table.getKey(), attribute.getName(), type,
							JDBCType.valueOf(type).getName(), null, null, null, null, columnNullable, null, null, null,
							null, null, position, "YES", null, null, null, null, "NO", "NO" });
				}
			}
		}
		// Unlike the other listings, this one passes COLUMN_TYPES, so integer columns come back as
		// INTEGER instead of VARCHAR.
		return MongoStatement.createResultSet(null, COLUMN_COLUMNS, COLUMN_TYPES, rows);
	}

	@Override
	public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
		// No privileges are recorded, so only the eight column labels are returned.
		return empty("TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "GRANTOR", "GRANTEE", "PRIVILEGE",
				"IS_GRANTABLE");
	}

	@Override
	public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
		return empty("TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "GRANTOR", "GRANTEE", "PRIVILEGE", "IS_GRANTABLE");
	}

	@Override
	public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
		// No row-identifying columns are reported, so the result has the ROW_ID_COLUMNS labels and
		// no rows.
		return empty(ROW_ID_COLUMNS);
	}

	@Override
	public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
		// Same empty shape as getBestRowIdentifier, since no version columns are reported either.
		return empty(ROW_ID_COLUMNS);
	}

	@Override
	public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
		// No primary keys are reported, not even _id, so this result is empty.
		return empty("TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "KEY_SEQ", "PK_NAME");
	}

	@Override
	public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
		// Imported, exported and cross-reference keys all share KEY_COLUMNS and all come back with
		// no rows.
		return empty(KEY_COLUMNS);
	}

	@Override
	public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
		return empty(KEY_COLUMNS);
	}

	@Override
	public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
		return empty(KEY_COLUMNS);
	}

	@Override
	public ResultSet getTypeInfo() throws SQLException {
		// No type catalog is published; callers get the eighteen labels with no rows.
		return empty("TYPE_NAME", "DATA_TYPE", "PRECISION", "LITERAL_PREFIX", "LITERAL_SUFFIX", "CREATE_PARAMS",
				"NULLABLE", "CASE_SENSITIVE", "SEARCHABLE", "UNSIGNED_ATTRIBUTE", "FIXED_PREC_SCALE", "AUTO_INCREMENT",
				"LOCAL_TYPE_NAME", "MINIMUM_SCALE", "MAXIMUM_SCALE", "SQL_DATA_TYPE", "SQL_DATETIME_SUB",
				"NUM_PREC_RADIX");
	}

	@Override
	public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
		return empty("TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "NON_UNIQUE", "INDEX_QUALIFIER", "INDEX_NAME", "TYPE",
				"ORDINAL_POSITION", "COLUMN_NAME", "ASC_OR_DESC", "CARDINALITY", "PAGES", "FILTER_CONDITION");
	}

	@Override
	public boolean supportsResultSetType(int type) throws SQLException {
		// Only forward-only and scroll-insensitive result sets are accepted; TYPE_SCROLL_SENSITIVE
		// answers false.
		return type == ResultSet.TYPE_FORWARD_ONLY || type == ResultSet.TYPE_SCROLL_INSENSITIVE;
	}

	@Override
	public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
		// Read-only concurrency is accepted only with a type that supportsResultSetType accepts.
		// For example, TYPE_SCROLL_SENSITIVE with CONCUR_READ_ONLY answers false.
		return concurrency == ResultSet.CONCUR_READ_ONLY && supportsResultSetType(type);
	}

	/**
	 * The nine visibility and detection methods that follow answer false for every result set
	 * type.
	 */
	@Override
	public boolean ownUpdatesAreVisible(int type) throws SQLException { return false; }

	@Override
	public boolean ownDeletesAreVisible(int type) throws SQLException { return false; }

	@Override
	public boolean ownInsertsAreVisible(int type) throws SQLException { return false; }

	@Override
	public boolean othersUpdatesAreVisible(int type) throws SQLException { return false; }

	@Override
	public boolean othersDeletesAreVisible(int type) throws SQLException { return false; }

	@Override
	public boolean othersInsertsAreVisible(int type) throws SQLException { return false; }

	@Override
	public boolean updatesAreDetected(int type) throws SQLException { return false; }

	@Override
	public boolean deletesAreDetected(int type) throws SQLException { return false; }

	@Override
	public boolean insertsAreDetected(int type) throws SQLException { return false; }

	@Override
	public boolean supportsBatchUpdates() throws SQLException { return false; }

	@Override
	public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
		// No user-defined types are listed, so the seven labels come back with no rows.
		return empty("TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "CLASS_NAME", "DATA_TYPE", "REMARKS", "BASE_TYPE");
	}

	/**
	 * The connection given to the constructor, not one reached through the ServerConnection.
	 */
	@Override
	public Connection getConnection() throws SQLException { return connection; }

	@Override
	public boolean supportsSavepoints() throws SQLException { return false; }

	@Override
	public boolean supportsNamedParameters() throws SQLException { return false; }

	@Override
	public boolean supportsMultipleOpenResults() throws SQLException { return false; }

	@Override
	public boolean supportsGetGeneratedKeys() throws SQLException { return false; }

	@Override
	public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
		return empty("TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "SUPERTYPE_CAT", "SUPERTYPE_SCHEM", "SUPERTYPE_NAME");
	}

	@Override
	public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
		return empty("TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "SUPERTABLE_NAME");
	}

	@Override
	public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
		return empty("TYPE_CAT", "TYPE_SCHEM", "TYPE_NAME", "ATTR_NAME", "DATA_TYPE", "ATTR_TYPE_NAME", "ATTR_SIZE",
				"DECIMAL_DIGITS", "NUM_PREC_RADIX", "NULLABLE", "REMARKS", "ATTR_DEF", "SQL_DATA_TYPE",
				"SQL_DATETIME_SUB", "CHAR_OCTET_LENGTH", "ORDINAL_POSITION", "IS_NULLABLE", "SCOPE_CATALOG",
				"SCOPE_SCHEMA", "SCOPE_TABLE", "SOURCE_DATA_TYPE");
	}

	/**
	 * Only HOLD_CURSORS_OVER_COMMIT is accepted, matching getResultSetHoldability.
	 */
	@Override
	public boolean supportsResultSetHoldability(int holdability) throws SQLException { return holdability == ResultSet.HOLD_CURSORS_OVER_COMMIT; }

	@Override
	public int getResultSetHoldability() throws SQLException { return ResultSet.HOLD_CURSORS_OVER_COMMIT; }

	/**
	 * Each call runs buildInfo again through getDatabaseProductVersion; for example, "4.4.6" gives
	 * 4.
	 */
	@Override
	public int getDatabaseMajorVersion() throws SQLException { return versionPart(0); }

	/**
	 * Also queries the server on each call; for example, "4.4.6" gives 4, and a version without a
	 * minor part gives 0.
	 */
	@Override
	public int getDatabaseMinorVersion() throws SQLException { return versionPart(1); }

	/**
	 * Reports JDBC 4.2 together with getJDBCMinorVersion.
	 */
	@Override
	public int getJDBCMajorVersion() throws SQLException { return 4; }

	@Override
	public int getJDBCMinorVersion() throws SQLException { return 2; }

	/**
	 * sqlStateSQL is the constant the DatabaseMetaData interface defines for SQL-standard SQLSTATE
	 * codes.
	 */
	@Override
	public int getSQLStateType() throws SQLException { return sqlStateSQL; }

	@Override
	public boolean locatorsUpdateCopy() throws SQLException { return false; }

	@Override
	public boolean supportsStatementPooling() throws SQLException { return false; }

	@Override
	public RowIdLifetime getRowIdLifetime() throws SQLException { return RowIdLifetime.ROWID_UNSUPPORTED; }

	/**
	 * Like the no-argument getSchemas, this returns the two labels with no rows, whatever the
	 * catalog and pattern.
	 */
	@Override
	public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException { return empty("TABLE_SCHEM", "TABLE_CATALOG"); }

	@Override
	public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException { return false; }

	@Override
	public boolean autoCommitFailureClosesAllResultSets() throws SQLException { return false; }

	/**
	 * No client info properties are described, even though getUserName reads one under the key
	 * "user".
	 */
	@Override
	public ResultSet getClientInfoProperties() throws SQLException { return empty("NAME", "MAX_LEN", "DEFAULT_VALUE", "DESCRIPTION"); }

	@Override
	public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
		return empty("FUNCTION_CAT", "FUNCTION_SCHEM", "FUNCTION_NAME", "REMARKS", "FUNCTION_TYPE", "SPECIFIC_NAME");
	}

	@Override
	public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
		// No functions are listed, so the seventeen labels come back with no rows.
		return empty("FUNCTION_CAT", "FUNCTION_SCHEM", "FUNCTION_NAME", "COLUMN_NAME", "COLUMN_TYPE", "DATA_TYPE",
				"TYPE_NAME", "PRECISION", "LENGTH", "SCALE", "RADIX", "NULLABLE", "REMARKS", "CHAR_OCTET_LENGTH",
				"ORDINAL_POSITION", "IS_NULLABLE", "SPECIFIC_NAME");
	}

	@Override
	public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
		// No pseudo columns are reported for any collection.
		return empty("TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "DATA_TYPE", "COLUMN_SIZE",
				"DECIMAL_DIGITS", "NUM_PREC_RADIX", "COLUMN_USAGE", "REMARKS", "CHAR_OCTET_LENGTH", "IS_NULLABLE");
	}

	@Override
	public boolean generatedKeyAlwaysReturned() throws SQLException { return false; }

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Only this object itself can be unwrapped; there is no wrapped delegate to try next.
		if (iface.isInstance(this)) {
			return iface.cast(this);
		}
		// The message comes from MongoStatement's resource bundle under "notWrapper", with the
		// requested interface name filled into the pattern.
		throw new SQLException(MessageFormat.format(MongoStatement.resources.getString("notWrapper"), iface.getName()));
	}

	/**
	 * Uses the same isInstance test as unwrap, so it answers true exactly when unwrap would
	 * succeed.
	 */
	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this); }
}
