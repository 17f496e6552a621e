/*
 * Routes four TipsFragment buttons, each acting only while f() reports tipsFragment as h. Mode 0
 * calls l(), and modes 1, 2 and any other value pass R.id.fourthFragment, R.id.sixthFragment and
 * R.id.eighthFragment to j(). Those targets are the fragments whose own buttons
 * FragmentClickListener handles.
 */
package app.listeners;

import android.view.View;

import com.ixvonor.wrt.R;
import com.ixvonor.wrt.fragment.TipsFragment;

import w0.p_2;

final public class TipsNavClickListener implements View.OnClickListener {
	public final TipsFragment fragment;
	public final int mode;

	public TipsNavClickListener(TipsFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.tipsFragment) {
					// Unlike the other modes, mode 0 calls l() instead of j(), the same call
					// FragmentClickListener makes from the target fragments.
					d2.e_2.g(fragment).l();
				}

				break;
			}

			case 1: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.tipsFragment) {
					d2.e_2.g(fragment).j(R.id.fourthFragment);
				}
				break;
			}

			case 2: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.tipsFragment) {
					d2.e_2.g(fragment).j(R.id.sixthFragment);
				}
				break;
			}

			default: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.tipsFragment) {
					d2.e_2.g(fragment).j(R.id.eighthFragment);
				}
				break;
			}
		}
	}
}
