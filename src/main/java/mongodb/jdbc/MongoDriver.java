package mongodb.jdbc;

import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The JDBC driver for MongoDB. It accepts URLs of the form jdbc:mongo://host:port/database and
 * opens a {@link MongoConnection}.
 */
public class MongoDriver implements Driver {

	/** The start of every URL this driver accepts. */
	public static final String URL_PREFIX = "jdbc:mongo://";

	/** The port used when the URL gives none. */
	public static final int DEFAULT_PORT = 27017;

	static {
		try {
			// Because registration happens in the static block, loading the class, for example
			// with Class.forName, is enough to make the driver known.
			DriverManager.registerDriver(new MongoDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		try {
			URI uri = new URI(url.substring("jdbc:".length()));
			if (uri.getHost() == null) {
				throw new URISyntaxException(url, "no host");
			}
			int port = uri.getPort() == -1 ? DEFAULT_PORT : uri.getPort();
			// Only the leading slash is removed, so a path such as /a/b keeps its inner slash.
			String database = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
			return new MongoConnection(url, uri.getHost(), port, database, info);
		} catch (URISyntaxException e) {
			throw new SQLException(MessageFormat.format(MongoStatement.resources.getString("badUrl"), url), e);
		}
	}

	@Override
	public boolean acceptsURL(String url) throws SQLException {
		return url != null && url.startsWith(URL_PREFIX);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() { return 1; }

	@Override
	public int getMinorVersion() { return 0; }

	@Override
	public boolean jdbcCompliant() { return false; }

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
