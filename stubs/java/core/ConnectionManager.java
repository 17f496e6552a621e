// Stand-in for the Realtime Database client's connection (its SDK is not served here): the REST
// requests to one host.
package core;

import database.DatabaseInstance;

import firebase.CoreApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ConnectionManager {
	public final String hostInfo;

	private ConnectionManager(String hostInfo) {
		this.hostInfo = hostInfo;
	}

	public static ConnectionManager create(CoreApp.Options config, String hostInfo, DatabaseInstance database) {
		return new ConnectionManager(hostInfo);
	}

	// The JSON value at the path ("null" when there is none); a failed request throws.
	public String get(DatabasePath path) throws IOException {
		HttpURLConnection request = (HttpURLConnection) new URL(hostInfo + path + ".json").openConnection();
		try (InputStream in = request.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			request.disconnect();
		}
	}
}
