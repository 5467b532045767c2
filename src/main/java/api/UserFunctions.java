/*
 * Each endpoint subclass supplies its link, a GET string and an Apache HttpPost, the last two
 * built from a parameter map.
 */
package api;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;

/**
 * An endpoint of the server: its link and the requests built on it.
 */
public abstract class UserFunctions {
	public abstract HttpPost doPost(HashMap<String, Object> param);

	public abstract String doGet(HashMap<String, Object> param);

	public abstract String getLink();
}
