// Stand-in for the Realtime Database client's value listener (its SDK is not served here).
package p2;

import androidx.appcompat.widget.l_2;

/**
 * A failure carries no error here, unlike the real listener's onCancelled, which gets a
 * DatabaseError.
 */
public interface i_2 {
	// The request failed.
	void a();

	// The value at the listened path, first as it is and then after each change.
	void b(l_2 result);
}
