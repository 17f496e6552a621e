/*
 * Routes three TipsFragment buttons: mode 0 passes R.id.thirdFragment to j(), mode 1 passes
 * R.id.fifthFragment, and any other mode passes R.id.seventhFragment. Each call happens only while
 * f() reports tipsFragment as h, so a tap when f() reports another id does nothing.
 */
package app.listeners;

import android.view.View;

import com.ixvonor.wrt.R;
import com.ixvonor.wrt.fragment.TipsFragment;

import w0.p_2;

public final class TipsClickListener implements View.OnClickListener {
	public final TipsFragment fragment;
	public final int mode;

	public TipsClickListener(TipsFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.tipsFragment) {
					d2.e_2.g(fragment).j(R.id.thirdFragment);
				}

				break;
			}

			case 1: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.tipsFragment) {
					d2.e_2.g(fragment).j(R.id.fifthFragment);
				}

				break;
			}

			// Any mode except 0 and 1 lands here.
			default: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.tipsFragment) {
					d2.e_2.g(fragment).j(R.id.seventhFragment);
				}
			}
		}
	}
}
