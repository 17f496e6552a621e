// Stand-in for AndroidX Navigation's host and controller (not served here): a frame that reads
// the graph named by app:navGraph, keeps a back stack and shows one fragment's view at a time.
package d2;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import w0.p_2;

public class e_2 extends FrameLayout {
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";
	private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
	private final List<p_2> graph = new ArrayList<>();
	private final List<p_2> destinations = new ArrayList<>();
	private final List<Fragment> fragments = new ArrayList<>();
	private int startDestination;

	public e_2(Context context, AttributeSet attrs) {
		super(context, attrs);
		try (XmlResourceParser parser = getResources().getXml(attrs.getAttributeResourceValue(RES_AUTO, "navGraph", 0))) {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				// Only fragment tags become destinations, and a nested navigation tag just
				// replaces the start id; AndroidX also reads actions, arguments and nested graphs.
				if (parser.getName().equals("navigation")) {
					startDestination = parser.getAttributeResourceValue(RES_AUTO, "startDestination", 0);
				} else if (parser.getName().equals("fragment")) {
					graph.add(new p_2(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeValue(ANDROID, "name")));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the navigation graph", e);
		}
	}

	public static e_2 g(Fragment fragment) {
		return fragment.host;
	}

	// The current destination, or null before the first is shown.
	public p_2 f() {
		return destinations.isEmpty() ? null : destinations.get(destinations.size() - 1);
	}

	public void j(int id) {
		for (p_2 destination : graph) {
			if (destination.h == id) {
				Fragment fragment;
				try {
					fragment = (Fragment) Class.forName(destination.name).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create " + destination.name, e);
				}
				if (!fragments.isEmpty()) {
					hide(fragments.get(fragments.size() - 1));
				}
				destinations.add(destination);
				fragments.add(fragment);
				show(fragment);
				return;
			}
		}
		throw new IllegalArgumentException("No destination " + id + " in the navigation graph");
	}

	// Goes back to the previous destination; the first one stays.
	public void l() {
		if (fragments.size() > 1) {
			hide(fragments.remove(fragments.size() - 1));
			destinations.remove(destinations.size() - 1);
			show(fragments.get(fragments.size() - 1));
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (fragments.isEmpty()) {
			j(startDestination);
		}
	}

	// The activity is going: the current fragment's view goes with it.
	@Override
	protected void onDetachedFromWindow() {
		if (!fragments.isEmpty()) {
			hide(fragments.get(fragments.size() - 1));
		}
		super.onDetachedFromWindow();
	}

	private void show(Fragment fragment) {
		fragment.host = this;
		fragment.activity = (Activity) getContext();
		// Saved state is always null here, so a fragment never gets earlier state back; AndroidX
		// passes the saved Bundle when it restores a fragment.
		View view = fragment.onCreateView(LayoutInflater.from(getContext()), this, null);
		fragment.view = view;
		addView(view);
		fragment.onViewCreated(view, null);
	}

	private void hide(Fragment fragment) {
		fragment.onDestroyView();
		removeView(fragment.view);
		fragment.view = null;
	}
}
