/*
 * Tests the start screen's link button against the database: offline defaults, trimmed online
 * values that are stored in preferences and follow later changes, listeners that stop with their
 * view, cached values kept for missing data or an unreachable server, errors for bad settings, and
 * the intents of the link and rate buttons. Tests that change data restore the seed in finally,
 * and those that change CoreApp options rely on AppTest to put them back. Checks that nothing
 * arrives sleep a real POLL_MILLIS before idling, since idleFor moves only the looper's clock.
 */
package com.ixvonor.wrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import com.ixvonor.wrt.activity.MainActivity;
import com.ixvonor.wrt.fragment.StartFragment;

import database.DatabaseRef;
import database.DbException;

import firebase.CoreApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartScreenTest extends AppTest {
	private static final String DEFAULT_LINK = "https://play.google.com/store/apps/details?id=com.example.linkapp";

	/**
	 * Writes the same preferences file DataStore opens (mode 0 is MODE_PRIVATE); commit writes
	 * synchronously, so launch reads these values.
	 */
	private void storeCached(String name, String link) {
		context.getSharedPreferences(context.getPackageName(), 0).edit().putString("buttonName", name).putString("buttonLink", link).commit();
	}

	@Test
	public void offlineShowsTheDefaultsClosesTheDialogAndListensToNothing() throws Exception {
		goOffline();
		MainActivity activity = launch();
		StartFragment start = startFragment(activity);
		// With no network the defaults show and the dialog is already closed when launch returns.
		assertEquals("Link Button", label(activity, R.id.link_btn));
		assertEquals(DEFAULT_LINK, start.linkUrl);
		assertNull(start.loadingDialog);
		assertEquals("Failed to load data. Please check your connection", ShadowToast.getTextOfLatestToast());

		// A real poll period and an idle would surface any update a listener delivered; the label
		// staying the default shows none was registered.
		Thread.sleep(DatabaseRef.POLL_MILLIS);
		idle();
		assertEquals("Link Button", label(activity, R.id.link_btn));
	}

	@Test
	public void onlineTheTrimmedValuesAreShownStoredAndFollowChanges() throws Exception {
		MainActivity activity = launch();
		StartFragment start = startFragment(activity);
		waitFor(() -> "https://example.com/wrt".equals(start.linkUrl) && start.loadingDialog == null);
		assertEquals("Visit our site", label(activity, R.id.link_btn));
		assertEquals("Visit our site", start.prefs.sharedPreferences.getString("buttonName", null));
		assertEquals("https://example.com/wrt", start.prefs.sharedPreferences.getString("buttonLink", null));
		try {
			// The JSON string " Changed " has spaces on both sides, yet the label must read
			// Changed, so values are trimmed before showing.
			putData("/Data/buttonName", "\" Changed \"");
			waitFor(() -> label(activity, R.id.link_btn).equals("Changed"));
		} finally {
			restoreSeedData();
		}
	}

	@Test
	public void listenersStopWithTheViewOnBackStackOrRecreationAndStartWithTheNextOne() throws Exception {
		// Built through the controller rather than launch so the same activity can be recreated
		// later.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		StartFragment start = startFragment(activity);
		waitFor(() -> label(activity, R.id.link_btn).equals("Visit our site"));
		Button firstLabel = start.linkBtn;
		// Moving to the tips menu takes the start view off screen, so its listener must stop.
		activity.findViewById(R.id.start_btn).performClick();
		try {
			putData("/Data/buttonName", "\" Changed \"");
			// POLL_MILLIS plus 500 ms of real time lets any remaining listener deliver; the old
			// button keeping its text shows it got nothing.
			Thread.sleep(DatabaseRef.POLL_MILLIS + 500);
			idle();
			assertEquals("Visit our site", firstLabel.getText().toString());
			// Going back makes a new start view whose listener picks up the value written while it
			// was away.
			activity.findViewById(R.id.back_tip_arrow_btn).performClick();
			waitFor(() -> label(activity, R.id.link_btn).equals("Changed"));

			Button secondLabel = start.linkBtn;
			// recreate destroys this activity and builds another; the old view's listener must
			// stop and the new one's must start.
			MainActivity recreated = controller.recreate().get();
			putData("/Data/buttonName", "\" Again \"");
			waitFor(() -> label(recreated, R.id.link_btn).equals("Again"));
			Thread.sleep(DatabaseRef.POLL_MILLIS + 500);
			idle();
			// The button from before recreation still reads Changed, not Again.
			assertEquals("Changed", secondLabel.getText().toString());
		} finally {
			restoreSeedData();
		}
	}

	@Test
	public void missingValuesKeepTheCachedOnes() throws Exception {
		storeCached("Cached", "https://cached.example");
		try {
			// An empty Data node leaves both keys missing, so the cached values must stay.
			putData("/Data", "{}");
			MainActivity activity = launch();
			StartFragment start = startFragment(activity);
			waitFor(() -> start.loadingDialog == null);
			// Gives a late value time to arrive; none may replace the cached ones.
			Thread.sleep(500);
			idle();
			assertEquals("Cached", label(activity, R.id.link_btn));
			assertEquals("https://cached.example", start.linkUrl);
		} finally {
			restoreSeedData();
		}
	}

	@Test
	public void unreachableServerFallsBackToTheStoredValues() throws Exception {
		storeCached("Stored", "https://stored.example");
		// Port 1 on localhost is expected to refuse the connection, so the read fails and the
		// stored preferences are used; AppTest restores the URL afterwards.
		CoreApp.initializeApp(context).options.databaseUrl = "http://localhost:1";
		MainActivity activity = launch();
		StartFragment start = startFragment(activity);
		// Waits for the server-failure toast, whose text differs from the offline one.
		waitFor(() -> "Failed to get data from server.".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Stored", label(activity, R.id.link_btn));
		assertEquals("https://stored.example", start.linkUrl);
		assertNull(start.loadingDialog);
	}

	@Test
	public void settingsErrorsThrowDbException() {
		CoreApp.Options options = CoreApp.initializeApp(context).options;
		options.databaseUrl = null;
		// Both settings fail inside launch, so assertThrows receives the DbException raised while
		// the activity is created.
		DbException noUrl = assertThrows(DbException.class, AppTest::launch);
		assertEquals("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.", noUrl.getMessage());

		// A URL that includes a path, here /Data, is rejected; it must name only the database
		// root.
		options.databaseUrl = "http://localhost:9000/Data";
		DbException withPath = assertThrows(DbException.class, AppTest::launch);
		assertEquals("Specified Database URL 'http://localhost:9000/Data' is invalid. It should point to the root of a Firebase Database but it includes a path: /Data", withPath.getMessage());
	}

	@Test
	public void linkButtonOpensTheLinkFromTheDatabase() throws Exception {
		MainActivity activity = launch();
		StartFragment start = startFragment(activity);
		waitFor(() -> "https://example.com/wrt".equals(start.linkUrl));
		activity.findViewById(R.id.link_btn).performClick();
		// getNextStartedActivity returns the intent the click started, without running it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/wrt"), intent.getData());
	}

	@Test
	public void rateOpensTheStoreAppOrElseTheWebStorePage() {
		MainActivity activity = launch();
		// With this set, startActivity throws when no activity resolves the intent, so each handle
		// call decides which URI can open.
		shadowOf(activity.getApplication()).checkActivities(true);
		Uri market = Uri.parse("market://details?id=com.ixvonor.wrt");
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.ixvonor.wrt");
		// With only the web page resolvable, rate opens it; once the market URI resolves too, rate
		// picks the market one.
		handle(activity, web);
		activity.findViewById(R.id.rate_btn).performClick();
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());

		handle(activity, market);
		activity.findViewById(R.id.rate_btn).performClick();
		assertEquals(market, shadowOf(activity).getNextStartedActivity().getData());
	}

	/**
	 * Registers an activity that resolves ACTION_VIEW for this exact URI; the package name is the
	 * scheme because only a match is needed.
	 */
	private static void handle(Activity activity, Uri uri) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = uri.getScheme();
		info.activityInfo.name = "Viewer";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
	}
}
