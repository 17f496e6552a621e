/*
 * Subclasses get CoreApp.initializeApp before the rest of their onCreate runs, provided they call
 * super.onCreate first.
 */
package base;

import android.app.Activity;
import android.os.Bundle;

import firebase.CoreApp;

/**
 * Base of the app's activities: it sets up the default CoreApp, the app's one connection to the
 * database host, before a screen needs it.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CoreApp.initializeApp(this);
	}
}
