// Stand-in for the Realtime Database client's exception (its SDK is not served here).
package database;

public class DbException extends RuntimeException {

	public DbException(String message) {
		super(message);
	}
}
