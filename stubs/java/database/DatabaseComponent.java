// Stand-in for the Realtime Database client's component (its SDK is not served here): one
// DatabaseInstance per host.
package database;

import firebase.CoreApp;

import java.util.HashMap;
import java.util.Map;

public final class DatabaseComponent {
	private final Map<String, DatabaseInstance> instances = new HashMap<>();
	private final CoreApp.Options config;

	public DatabaseComponent(CoreApp.Options config) {
		this.config = config;
	}

	public synchronized DatabaseInstance get(String hostInfo) {
		return instances.computeIfAbsent(hostInfo, host -> new DatabaseInstance(host, config));
	}
}
