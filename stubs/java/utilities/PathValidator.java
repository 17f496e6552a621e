// Stand-in for the Realtime Database client's path check (its SDK is not served here).
package utilities;

import database.DbException;

public final class PathValidator {

	public static void validateRootPath(String path) {
		if (path.matches(".*[.#$\\[\\]].*")) {
			throw new DbException("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
		}
	}
}
