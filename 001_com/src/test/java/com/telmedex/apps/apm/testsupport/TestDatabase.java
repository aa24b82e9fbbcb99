package com.telmedex.apps.apm.testsupport;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.sql.DataSource;

import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.utils.DataSourceFactory;

/**
 * Test support: makes sure MariaDB on 127.0.0.1:3306 holds the apmdb schema (user apm / PASSWORD)
 * and points the application at it as Tomcat does, through the jdbc/apmdb resource's factory
 * (JOTM + XAPool, so DbTransactionManager transactions really commit and roll back).
 * Call ensure() from a @BeforeClass; it is idempotent.
 */
public final class TestDatabase {

	public static final String URL = "jdbc:mysql://127.0.0.1:3306/apmdb";
	public static final String USER = "apm";
	public static final String PASSWORD = "PASSWORD";

	/**
	 * Read and set only inside the synchronized ensure().
	 */
	private static boolean done = false;

	private TestDatabase() {
	}

	public static synchronized void ensure() {
		if (done)
			return;
		try {
			// Users and schema are made only when USERS is missing; an existing schema is never
			// reloaded.
			if (!schemaPresent()) {
				mysqlAsRoot("-e", "CREATE USER IF NOT EXISTS 'apm'@'localhost' IDENTIFIED BY 'PASSWORD';"
					+ " CREATE USER IF NOT EXISTS 'apm'@'127.0.0.1' IDENTIFIED BY 'PASSWORD';"
					+ " GRANT ALL PRIVILEGES ON apmdb.* TO 'apm'@'localhost';"
					+ " GRANT ALL PRIVILEGES ON apmdb.* TO 'apm'@'127.0.0.1';");
				// Needs root to log in to mysql without a password.
				mysqlAsRoot("-e", "source " + schemaFile().getAbsolutePath());
				if (!schemaPresent())
					throw new IllegalStateException("schema apmdb could not be loaded");
			}
			// The same attributes Tomcat passes for the jdbc/apmdb resource.
			Reference ref = new Reference(DataSource.class.getName(), DataSourceFactory.class.getName(), null);
			ref.add(new StringRefAddr("driverClassName", "com.mysql.jdbc.Driver"));
			ref.add(new StringRefAddr("url", URL));
			ref.add(new StringRefAddr("username", USER));
			ref.add(new StringRefAddr("password", PASSWORD));
			// Application code takes its connections from this static field.
			Environment.dataSource = (DataSource) new DataSourceFactory().getObjectInstance(ref, null, null, null);
			done = true;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("test database not available: " + e, e);
		}
	}

	/** A plain connection (autocommit) for checking what the application wrote. */
	public static Connection connect() throws SQLException {
		return DriverManager.getConnection(URL, USER, PASSWORD);
	}

	/** Runs the statements, in order, on a plain connection. */
	public static void sql(String... statements) throws SQLException {
		try (Connection c = connect(); Statement s = c.createStatement()) {
			for (String statement : statements)
				s.executeUpdate(statement);
		}
	}

	/**
	 * Runs an INSERT on the connection with the values as its parameters, in order.
	 * @return the key the database generated for the row, 0 when none
	 */
	public static int insert(Connection c, String sql, String... values) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		try {
			for (int i = 0; i < values.length; i++)
				ps.setString(i + 1, values[i]);
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			// Callers use the key to delete the row afterwards; 0 when the table generated none.
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			ps.close();
		}
	}

	private static boolean schemaPresent() throws Exception {
		// Registers the driver with DriverManager before connect().
		Class.forName("com.mysql.jdbc.Driver");
		Connection c;
		try {
			c = connect();
		} catch (SQLException e) {
			return false;
		}
		try {
			ResultSet rs = c.createStatement().executeQuery(
				"SELECT COUNT(*) FROM information_schema.tables WHERE table_schema='apmdb' AND table_name='USERS'");
			rs.next();
			return rs.getInt(1) > 0;
		} finally {
			c.close();
		}
	}

	private static File schemaFile() {
		// Relative to the working directory, which is either the module or the directory above it.
		for (String p : new String[] { "src/main/sql/apmdb.sql", "001_com/src/main/sql/apmdb.sql" }) {
			File f = new File(p);
			if (f.isFile())
				return f;
		}
		throw new IllegalStateException("apmdb.sql not found");
	}

	private static void mysqlAsRoot(String... args) throws Exception {
		String[] cmd = new String[args.length + 2];
		cmd[0] = "mysql";
		cmd[1] = "--user=root";
		System.arraycopy(args, 0, cmd, 2, args.length);
		Process p = new ProcessBuilder(cmd).inheritIO().start();
		if (p.waitFor() != 0)
			throw new IllegalStateException("mysql " + String.join(" ", args) + " failed");
	}
}
