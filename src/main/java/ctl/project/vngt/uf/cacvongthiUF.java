package ctl.project.vngt.uf;

import api.UserFunctions;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;

/**
 * Only the no-argument doGet yields the link. doPost and the parameterized doGet return null.
 */
public class cacvongthiUF extends UserFunctions{
	private static char[] base = 
			{'h','t','t','p',':','/','/',
			'a','p','p','s','e','r','v','e','r','.',
			'e','x','a','m','p','l','e','/','a','p','p','s','/','v','i','e','t','n','a','m','s',
			'g','o','t','t','a','l','e','n','t'};
	private static char[] path = 
			{'/','d','a','t','a','.','p','h'};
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

	// Joins the base address and the endpoint path, then appends the last character of the extension
	@Override
	public String getLink() {
		String link = null;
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
				return link;
			}
		}
		// The loop always ends by its bound, so this trailing character is always appended. path
		// alone lacks it.
		link += 'p';
		return link;
	}

}
