/*
 * Takes the outcome of a request for StartFragment's link URL, stores any value in
 * fragment.linkUrl and the shared preferences, and closes the fragment's loading dialog on either
 * outcome.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.widget.l_2;

import com.ixvonor.wrt.fragment.StartFragment;

import p2.i_2;

public final class ButtonLinkCallback implements i_2 {
	public final StartFragment fragment;

	public ButtonLinkCallback(StartFragment fragment) {
		this.fragment = fragment;
	}

	// Called when the server request fails; falls back to the saved link.
	@Override
	public void a() {
		// The default store URL applies only when no earlier success has saved a value under
		// buttonLink.
		fragment.linkUrl = fragment.prefs.sharedPreferences.getString("buttonLink", "https://play.google.com/store/apps/details?id=com.example.app");
		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.dismiss();
			// ButtonNameCallback uses the same loadingDialog field, so whichever of the two runs
			// first dismisses the dialog and the other sees null and skips it.
			fragment.loadingDialog = null;
		}

		Toast.makeText(fragment.requireActivity(), "Failed to get data from server.", Toast.LENGTH_LONG).show();
	}

	@Override
	public void b(l_2 result) {
		String data = (String) ((b3.i_2) result.b).a.getValue();
		if (data != null) {
			fragment.linkUrl = data.trim();
			fragment.prefs.sharedPreferences.edit().putString("buttonLink", fragment.linkUrl).apply();
		}

		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.dismiss();
			fragment.loadingDialog = null;
		}
	}
}
