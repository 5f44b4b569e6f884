package unity.jdbc;

/**
 * Settings shared by the driver's classes.
 */
public class UnityDriver {

	/**
	 * When true, the driver prints what it connects to on standard output.
	 */
	public static boolean DEBUG = false;
}
