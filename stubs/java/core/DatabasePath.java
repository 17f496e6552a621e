// Stand-in for the Realtime Database client's path (its SDK is not served here): slash-separated
// keys.
package core;

public final class DatabasePath {
	private final String path;

	public DatabasePath(String path) {
		this.path = path.replaceAll("^/+|/+$", "");
	}

	public boolean isEmpty() {
		return path.isEmpty();
	}

	// The last key, or "" for the root.
	public String key() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	@Override
	public String toString() {
		return "/" + path;
	}
}
