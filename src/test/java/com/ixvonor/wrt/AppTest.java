/*
 * Base of the Robolectric tests: it resets the app's static state before each test, puts the
 * default CoreApp's database settings back after each, and offers helpers to launch MainActivity,
 * drive the main looper and write to the database over its REST interface. Tests that change
 * database data write the seed back through restoreSeedData in a finally block.
 */
package com.ixvonor.wrt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import ads.interstitial.InterstitialHelper;

import app.listeners.StartClickListener;

import com.ixvonor.wrt.activity.MainActivity;
import com.ixvonor.wrt.fragment.StartFragment;

import d2.e_2;

import firebase.CoreApp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.DataStore;

/**
 * Runs the app as its host would, against the database stand-in that stubs/database/run starts.
 * The app's static state lives on from one test to the next, so each test starts it afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Clears the static fields so each test's launch creates its own DataStore and interstitial
	 * instead of reusing the previous test's.
	 */
	@Before
	public void resetStaticState() {
		DataStore.instance = null;
		InterstitialHelper.interstitialAd = null;
	}

	/**
	 * Tests such as settingsErrorsThrowDbException change options of the default CoreApp, which
	 * outlives the test; this puts back the URL from resources and clears projectId.
	 */
	@After
	public void restoreSettings() {
		CoreApp.Options options = CoreApp.getDefault().options;
		options.databaseUrl = context.getString(R.string.firebase_database_url);
		options.projectId = null;
	}

	protected static MainActivity launch() {
		// setup runs create, start, post-create, resume and visible, so the first screen exists
		// when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	protected void goOffline() {
		// A null active network makes the ConnectivityManager report no connection to the app.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	protected static e_2 navHost(Activity activity) {
		return activity.findViewById(R.id.nav_host);
	}

	protected static StartFragment startFragment(Activity activity) {
		// Reaches the StartFragment through the link button's click listener, which must be a
		// StartClickListener carrying it, or the cast throws.
		return ((StartClickListener) shadowOf((View) activity.findViewById(R.id.link_btn)).getOnClickListener()).fragment;
	}

	protected static String label(Activity activity, int id) {
		return ((Button) activity.findViewById(id)).getText().toString();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Runs the main looper until the condition holds, for work that other threads post to it.
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// A 10 s deadline; each pass sleeps 10 ms so other threads can post, then runs what
		// reached the main looper.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(10);
			idle();
		}
	}

	protected static void putData(String path, String json) throws IOException {
		// A PUT to databaseUrl + path + ".json" replaces the node there; for "/Data/buttonName"
		// the URL ends in /Data/buttonName.json.
		HttpURLConnection request = (HttpURLConnection) new URL(CoreApp.getDefault().options.databaseUrl + path + ".json").openConnection();
		request.setRequestMethod("PUT");
		request.setDoOutput(true);
		try (OutputStream out = request.getOutputStream()) {
			out.write(json.getBytes());
		}
		// Any status but 200 fails the calling test.
		assertTrue(request.getResponseCode() == 200);
	}

	protected static void restoreSeedData() throws IOException {
		// Writes the whole seed file over the root, undoing every test change; the path is
		// resolved against the working directory.
		putData("/", new String(Files.readAllBytes(Paths.get("stubs/database/data.json"))));
	}
}
