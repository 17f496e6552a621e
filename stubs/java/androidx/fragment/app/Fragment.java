// Stand-in for AndroidX's Fragment (not served here): the navigation host, d2.e_2, gives it its
// activity and view.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d2.e_2;

public class Fragment {
	/**
	 * Set by the caller; in AndroidX the fragment manager attaches the activity and creates the
	 * view.
	 */
	public e_2 host;
	public Activity activity;
	public View view;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {}

	public void onDestroyView() {}

	public final View requireView() {
		if (view == null) {
			throw new IllegalStateException("Fragment " + this + " has no view");
		}
		return view;
	}

	public final Activity requireActivity() {
		if (activity == null) {
			throw new IllegalStateException("Fragment " + this + " is not attached to an activity");
		}
		return activity;
	}

	public final Context requireContext() {
		return requireActivity();
	}

	public final String getString(int resId) {
		return requireContext().getString(resId);
	}

	public void startActivity(Intent intent) {
		requireActivity().startActivity(intent);
	}
}
