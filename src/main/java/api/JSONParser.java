/*
 * Turns parse errors into null after printing the stack trace, so callers must check for null.
 */
package api;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
	/**
	 * Returns the JSONObject the string holds, or null when it holds none.
	 */
	public JSONObject getJSONFromStr(String str) {
		try {
			return new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
