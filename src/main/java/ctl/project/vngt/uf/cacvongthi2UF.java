package ctl.project.vngt.uf;

import api.UserFunctions;

import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;

/**
 * Only the no-argument doGet yields the link. doPost and the parameterized doGet return null.
 */
public class cacvongthi2UF extends UserFunctions{
	private static char[] temp = 
			{'h','t','t','p',':','/','/',
			'a','p','p','s','e','r','v','e','r','.',
			'e','x','a','m','p','l','e','/','a','p','p','s','/','v','i','e','t','n','a','m','s',
			'g','o','t','t','a','l','e','n','t'};
	private static char[] temp2 = 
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
		// Index i walks temp first, then temp2 at i - temp.length. The result has temp.length +
		// temp2.length characters and no suffix.
		for (int i = 0; i < temp.length+temp2.length; i++) {
			if (i==0) {
				link = "";
			}
			if (i<temp.length) {
				link += temp[i];
			}else {
				link += temp2[i-temp.length];
			}
			if (i==temp.length+temp2.length) {
				break;
			}
		}
		return link;
	}

}
