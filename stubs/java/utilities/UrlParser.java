// Stand-in for the Realtime Database client's URL parser (its SDK is not served here): a URL's
// host part (scheme, host and port) and its path.
package utilities;

import android.net.Uri;

import core.DatabasePath;

import database.DbException;

public final class UrlParser {

	public static ParsedDatabaseUrl parse(String url) {
		Uri uri = Uri.parse(url);
		if (uri.getScheme() == null || uri.getAuthority() == null) {
			throw new DbException("Invalid Firebase Database url specified: " + url);
		}
		String path = uri.getPath();
		return new ParsedDatabaseUrl(uri.getScheme() + "://" + uri.getAuthority(), new DatabasePath(path == null ? "" : path));
	}
}
