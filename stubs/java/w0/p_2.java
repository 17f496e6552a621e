// Stand-in for a destination of AndroidX Navigation (not served here): h is its id, name the
// fragment class it shows.
package w0;

public final class p_2 {
	public final int h;
	public final String name;

	public p_2(int h, String name) {
		this.h = h;
		this.name = name;
	}
}
