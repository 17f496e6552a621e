/*
 * Takes the outcome of a request for the link button's label, shows it on fragment.linkBtn, saves
 * it under buttonName, and closes the loading dialog on both outcomes.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.widget.l_2;

import com.ixvonor.wrt.fragment.StartFragment;

import p2.i_2;

public final class ButtonNameCallback implements i_2 {
	public final StartFragment fragment;

	public ButtonNameCallback(StartFragment fragment) {
		this.fragment = fragment;
	}

	// Called when the server request fails; falls back to the saved name.
	@Override
	public void a() {
		// On failure the label is the last saved value, or "Link Button" if none was ever saved.
		fragment.buttonName = fragment.prefs.sharedPreferences.getString("buttonName", "Link Button");
		fragment.linkBtn.setText(fragment.buttonName);
		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.dismiss();
			fragment.loadingDialog = null;
		}

		Toast.makeText(fragment.requireActivity(), "Failed to get data from server.", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void b(l_2 result) {
		String data = (String) ((b3.i_2) result.b).a.getValue();
		if (data != null) {
			// The value is trimmed before display and saving, so " Visit " is shown and stored as
			// "Visit"; a null value keeps the current label.
			fragment.buttonName = data.trim();
			fragment.linkBtn.setText(fragment.buttonName);
			fragment.prefs.sharedPreferences.edit().putString("buttonName", fragment.buttonName).apply();
		}

		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.dismiss();
			fragment.loadingDialog = null;
		}
	}
}
