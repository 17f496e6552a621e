/*
 * Drives the screens by clicking and checks which destination the navigation host reports after
 * each click. One test walks every tip from the menu and back, then back to start; the other keeps
 * click listeners from screens that are gone and calls them later to show they no longer navigate.
 */
package com.ixvonor.wrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixvonor.wrt.activity.MainActivity;

import d2.e_2;

import org.junit.Test;

public class NavigationTest extends AppTest {
	/**
	 * The three arrays are parallel: index i pairs a tip, the screen it opens and that screen's
	 * back button, so tip3_tv opens fifthFragment, closed by back_fifth_btn.
	 */
	private static final int[] TIPS = {R.id.tip1_tv, R.id.tip2_tv, R.id.tip3_tv, R.id.tip4_tv, R.id.tip5_tv, R.id.tip6_tv};
	private static final int[] SCREENS = {R.id.thirdFragment, R.id.fourthFragment, R.id.fifthFragment, R.id.sixthFragment, R.id.seventhFragment, R.id.eighthFragment};
	private static final int[] BACK_BUTTONS = {R.id.back_third_btn, R.id.back_fourth_btn, R.id.back_fifth_btn, R.id.back_sixth_btn, R.id.back_seventh_btn, R.id.back_eighth_btn};

	@Test
	public void everyTipOpensItsScreenAndBackReturnsToTheMenuThenToStart() {
		MainActivity activity = launch();
		e_2 host = navHost(activity);
		activity.findViewById(R.id.start_btn).performClick();
		assertEquals(R.id.tipsFragment, host.f().h);

		for (int i = 0; i < TIPS.length; i++) {
			View tip = activity.findViewById(TIPS[i]);
			tip.performClick();
			assertEquals(SCREENS[i], host.f().h);
			// Only the current screen's view stays in the host.
			assertEquals(1, host.getChildCount());
			activity.findViewById(BACK_BUTTONS[i]).performClick();
			assertEquals(R.id.tipsFragment, host.f().h);
			// The menu's view is made again when it comes back.
			assertNotSame(tip, activity.findViewById(TIPS[i]));
		}

		activity.findViewById(R.id.back_tip_arrow_btn).performClick();
		assertEquals(R.id.startFragment, host.f().h);
		assertNotNull(activity.findViewById(R.id.start_btn));
	}

	@Test
	public void aListenerOfAScreenThatIsNoLongerCurrentDoesNothing() {
		MainActivity activity = launch();
		e_2 host = navHost(activity);
		View start = activity.findViewById(R.id.start_btn);
		View.OnClickListener startListener = shadowOf(start).getOnClickListener();
		start.performClick();
		View tip = activity.findViewById(R.id.tip1_tv);
		View.OnClickListener tipListener = shadowOf(tip).getOnClickListener();
		tip.performClick();

		// Both stale listeners are called while the third screen is current, and the destination
		// must not change.
		startListener.onClick(start);
		tipListener.onClick(start);
		assertEquals(R.id.thirdFragment, host.f().h);
		activity.findViewById(R.id.back_third_btn).performClick();
		assertEquals(R.id.tipsFragment, host.f().h);
		activity.findViewById(R.id.back_tip_arrow_btn).performClick();
		assertEquals(R.id.startFragment, host.f().h);
	}
}
