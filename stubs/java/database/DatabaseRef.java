// Stand-in for the Realtime Database client's reference (its SDK is not served here): it reads
// the value at its path over REST and reports it, and each later change, to a listener.
package database;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.l_2;

import core.ConnectionManager;
import core.DatabasePath;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import p2.i_2;

public final class DatabaseRef {
	public static final long POLL_MILLIS = 2000;
	// The polling thread of each listener that is added and not yet removed or failed.
	private static final Map<i_2, Thread> pollers = new ConcurrentHashMap<>();
	public final ConnectionManager connection;
	public final DatabasePath path;

	public DatabaseRef(ConnectionManager connection, DatabasePath path) {
		this.connection = connection;
		this.path = path;
	}

	public DatabaseRef child(String name) {
		return new DatabaseRef(connection, new DatabasePath(path + "/" + name));
	}

	// A background thread polls the value: the first one and each change go to b() on the main
	// thread; a failed request goes to a() once, and the listener stops. Nothing reaches a listener
	// once it is removed.
	public void addListener(i_2 listener) {
		Handler main = new Handler(Looper.getMainLooper());
		Thread poller = new Thread(() -> {
			try {
				String last = null;
				// Changes are found only by polling, so a value that changes and changes back
				// within one interval is never reported; the real client keeps a live connection
				// that pushes each change.
				while (true) {
					String body = connection.get(path);
					if (!body.equals(last)) {
						last = body;
						Object value = new JSONTokener(body).nextValue();
						l_2 result = new l_2(new b3.i_2(path.key(), JSONObject.NULL.equals(value) ? null : value));
						main.post(() -> {
							if (pollers.containsKey(listener)) {
								listener.b(result);
							}
						});
					}
					Thread.sleep(POLL_MILLIS);
				}
			} catch (IOException | JSONException e) {
				main.post(() -> {
					if (pollers.remove(listener) != null) {
						listener.a();
					}
				});
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}, "DatabaseRef " + path);
		poller.setDaemon(true);
		pollers.put(listener, poller);
		poller.start();
	}

	public void removeListener(i_2 listener) {
		Thread poller = pollers.remove(listener);
		if (poller != null) {
			poller.interrupt();
		}
	}
}
