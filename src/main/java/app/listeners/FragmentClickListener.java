/*
 * One click handler serves several fragments, and mode picks both the type the stored Fragment is
 * cast to and what the click does. Modes 0, 1, 2 and every other value except 3 call l() on
 * d2.e_2.g's result for that fragment. Mode 3 opens this app's store page.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvonor.wrt.R;
import com.ixvonor.wrt.fragment.EighthFragment;
import com.ixvonor.wrt.fragment.FourthFragment;
import com.ixvonor.wrt.fragment.SixthFragment;
import com.ixvonor.wrt.fragment.StartFragment;
import com.ixvonor.wrt.fragment.ThirdFragment;

import w0.p_2;

public final class FragmentClickListener implements View.OnClickListener {
	public final Fragment fragment;
	public final int mode;

	public FragmentClickListener(Fragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0: {
				// If mode does not match the fragment passed to the constructor, this cast throws
				// ClassCastException at click time.
				EighthFragment frag = (EighthFragment) fragment;
				p_2 destination = d2.e_2.g(frag).f();
				// l() runs only while f() reports a destination whose h equals this fragment's own
				// id, so a tap arriving when that no longer holds does nothing.
				if (destination != null && destination.h == R.id.eighthFragment) {
					d2.e_2.g(frag).l();
				}
				break;
			}

			case 1: {
				FourthFragment frag = (FourthFragment) fragment;
				p_2 destination = d2.e_2.g(frag).f();
				if (destination != null && destination.h == R.id.fourthFragment) {
					d2.e_2.g(frag).l();
				}
				break;
			}

			case 2: {
				SixthFragment frag = (SixthFragment) fragment;
				p_2 destination = d2.e_2.g(frag).f();
				if (destination != null && destination.h == R.id.sixthFragment) {
					d2.e_2.g(frag).l();
				}
				break;
			}

			case 3: {
				StartFragment frag = (StartFragment) fragment;
				// The package name comes from the hosting activity, so both URIs point at this
				// app's own listing.
				Uri uri = Uri.parse("market://details?id=" + frag.requireActivity().getPackageName());
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					frag.startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					// No store app installed; open the store page in a browser.
					frag.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + frag.requireActivity().getPackageName())));
				}
				break;
			}

			// Any mode outside 0 to 3, for example 4 or -1, lands here and treats the fragment as
			// ThirdFragment.
			default: {
				ThirdFragment frag = (ThirdFragment) fragment;
				p_2 destination = d2.e_2.g(frag).f();
				if (destination != null && destination.h == R.id.thirdFragment) {
					d2.e_2.g(frag).l();
				}
			}
		}
	}
}
