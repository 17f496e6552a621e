/*
 * Handles two StartFragment buttons. Mode 0 calls j(R.id.tipsFragment) only while f() reports
 * startFragment, and any other mode opens fragment.linkUrl through an ACTION_VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixvonor.wrt.R;
import com.ixvonor.wrt.fragment.StartFragment;

import w0.p_2;

public final class StartClickListener implements View.OnClickListener {
	public final StartFragment fragment;
	public final int mode;

	public StartClickListener(StartFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0: {
				p_2 destination = d2.e_2.g(fragment).f();
				if (destination != null && destination.h == R.id.startFragment) {
					d2.e_2.g(fragment).j(R.id.tipsFragment);
				}

				break;
			}

			default: {
				// linkUrl stays null until ButtonLinkCallback assigns it, so a tap before that
				// shows the toast instead.
				if (fragment.linkUrl != null) {
					try {
						fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.linkUrl)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(fragment.requireActivity(), "No web link available", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
