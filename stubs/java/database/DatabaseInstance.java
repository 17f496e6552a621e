// Stand-in for the Realtime Database client's database (its SDK is not served here): one host and
// its connection, which its first user opens.
package database;

import core.ConnectionManager;

import firebase.CoreApp;

public final class DatabaseInstance {
	public final String hostInfo;
	public final CoreApp.Options config;
	public ConnectionManager connection;

	public DatabaseInstance(String hostInfo, CoreApp.Options config) {
		this.hostInfo = hostInfo;
		this.config = config;
	}
}
