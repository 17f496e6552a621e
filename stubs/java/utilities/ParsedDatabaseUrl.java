// Stand-in for the Realtime Database client's parsed URL (its SDK is not served here).
package utilities;

import core.DatabasePath;

public final class ParsedDatabaseUrl {
	public final String hostInfo;
	public final DatabasePath path;

	public ParsedDatabaseUrl(String hostInfo, DatabasePath path) {
		this.hostInfo = hostInfo;
		this.path = path;
	}
}
