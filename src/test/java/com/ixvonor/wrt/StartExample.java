/*
 * The wait ends when loadingDialog is null and fails after AppTest.waitFor's 10 s deadline; labels
 * print in the order start, rate, link, each in square brackets.
 */
package com.ixvonor.wrt;

import com.ixvonor.wrt.activity.MainActivity;

import org.junit.Test;

/**
 * The host's part: starts MainActivity, waits for the label from the database and prints the start
 * screen's three button labels. Not a test; the README names it to run.
 */
public class StartExample extends AppTest {

	@Test
	public void printStartScreen() throws Exception {
		MainActivity activity = launch();
		waitFor(() -> startFragment(activity).loadingDialog == null);
		for (int id : new int[] {R.id.start_btn, R.id.rate_btn, R.id.link_btn}) {
			System.out.println("[" + label(activity, id) + "]");
		}
	}
}
