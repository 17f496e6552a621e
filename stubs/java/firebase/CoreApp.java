// Stand-in for the Firebase app (its SDK is not served here): the settings of the database host,
// read from the string resources firebase_database_url and project_id, and its components.
package firebase;

import android.content.Context;

import database.DatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public final class CoreApp {
	private static CoreApp defaultApp;
	public final Options options = new Options();
	public final Map<Class<?>, Object> components = new HashMap<>();

	// Sets up the default app from the context's resources; a default that exists is kept.
	public static synchronized CoreApp initializeApp(Context context) {
		if (defaultApp == null) {
			defaultApp = new CoreApp();
			// A missing string leaves its field null and the app is made anyway; Firebase's
			// initializeApp instead returns null when its options cannot be read.
			defaultApp.options.databaseUrl = string(context, "firebase_database_url");
			defaultApp.options.projectId = string(context, "project_id");
			defaultApp.components.put(DatabaseComponent.class, new DatabaseComponent(defaultApp.options));
		}
		return defaultApp;
	}

	public static synchronized CoreApp getDefault() {
		if (defaultApp == null) {
			throw new IllegalStateException("Default CoreApp is not initialized in this process. Call CoreApp.initializeApp(Context) first.");
		}
		return defaultApp;
	}

	// Nothing deletes an app here, so it is always alive.
	public void ensureAlive() {}

	private static String string(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? null : context.getString(id);
	}

	public static final class Options {
		public String databaseUrl;
		public String projectId;
	}
}
