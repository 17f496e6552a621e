// Stand-in for the Realtime Database client's snapshot (its SDK is not served here): a holds the
// node's key and its JSON value (String, Number, Boolean, JSONObject, or null when absent).
package b3;

import java.util.AbstractMap;
import java.util.Map;

public final class i_2 {
	public final Map.Entry<String, Object> a;

	public i_2(String key, Object value) {
		a = new AbstractMap.SimpleImmutableEntry<>(key, value);
	}
}
