// Stand-in for the base of Umeng's social response parsers, which no registry here serves: it
// keeps the response's "data" object in b and has the subclass parse it through a().
package com.umeng.socialize.c.a;

import org.json.JSONObject;

public abstract class e {
	/** The log tag. */
	protected static final String a = "SocializeResponse";
	/** The response's "data" object, or null when it has none. */
	protected Object b;

	public e(JSONObject response) {
		b = response == null ? null : response.optJSONObject("data");
		a();
	}
	/** Parses b. */
	public abstract void a();
}
