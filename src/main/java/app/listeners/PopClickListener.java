/*
 * Click handler for FifthFragment (mode 0) and SeventhFragment (any other mode). It calls l() on
 * d2.e_2.g's result only while f() reports that fragment's own id as h.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvonor.wrt.R;
import com.ixvonor.wrt.fragment.FifthFragment;
import com.ixvonor.wrt.fragment.SeventhFragment;

import w0.p_2;

public final class PopClickListener implements View.OnClickListener {
	public final Fragment fragment;
	public final int mode;

	public PopClickListener(Fragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0: {
				FifthFragment frag = (FifthFragment) fragment;
				p_2 destination = d2.e_2.g(frag).f();
				if (destination != null && destination.h == R.id.fifthFragment) {
					d2.e_2.g(frag).l();
				}

				break;
			}

			// Every mode except 0 comes here, so mode 1 and mode 5 behave the same.
			default: {
				SeventhFragment frag = (SeventhFragment) fragment;
				p_2 destination = d2.e_2.g(frag).f();
				if (destination != null && destination.h == R.id.seventhFragment) {
					d2.e_2.g(frag).l();
				}
			}
		}
	}
}
