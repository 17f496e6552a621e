// Stand-in for the Realtime Database client's result (its SDK is not served here): b holds the
// snapshot, a b3.i_2.
package androidx.appcompat.widget;

public final class l_2 {
	public final Object b;

	public l_2(Object b) {
		this.b = b;
	}
}
