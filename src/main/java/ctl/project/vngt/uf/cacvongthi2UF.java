package ctl.project.vngt.uf;

import api.UserFunctions;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;

/**
 * Only the no-argument doGet yields the link. doPost and the parameterized doGet return null.
 */
public class cacvongthi2UF extends UserFunctions{
	private static char[] base = 
			{'h','t','t','p',':','/','/',
			'a','p','p','s','e','r','v','e','r','.',
			'e','x','a','m','p','l','e','/','a','p','p','s','/','v','i','e','t','n','a','m','s',
			'g','o','t','t','a','l','e','n','t'};
	private static char[] path = 
			{'/','r','o','u','n','d'};
	@Override
	public HttpPost doPost(HashMap<String, Object> param) {
		return null;
	}

	public String doGet() {
		return getLink();
	}

	@Override
	public String doGet(HashMap<String, Object> param) {
		return null;
	}

	// Joins the base address and the endpoint path character by character
	@Override
	public String getLink() {
		String link = null;
		// Index i walks base first, then path at i - base.length. The result has base.length +
		// path.length characters and no suffix.
		for (int i = 0; i < base.length+path.length; i++) {
			if (i==0) {
				link = "";
			}
			if (i<base.length) {
				link += base[i];
			}else {
				link += path[i-base.length];
			}
			if (i==base.length+path.length) {
				break;
			}
		}
		return link;
	}

}
