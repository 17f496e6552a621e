/*
 * Opens the package-named preferences file; instance is never set here, so callers assign it, and
 * AppTest clears it before each test.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private SharedPreferences, shared by all screens through the static instance.
 */
public final class DataStore {
	public static DataStore instance;
	public final SharedPreferences sharedPreferences;

	public DataStore(Context context) {
		sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}
}
