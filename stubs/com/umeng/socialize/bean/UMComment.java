// Stand-in for Umeng's comment bean, which no registry here serves: a comment is an entry with a
// "content" text, and may name its user under "uname".
package com.umeng.socialize.bean;

import org.json.JSONObject;

public class UMComment {
	public final String text;
	public final String userName;

	private UMComment(String text, String userName) {
		this.text = text;
		this.userName = userName;
	}
	/** The comment of one entry, or null when the entry is not one. */
	public static UMComment a(JSONObject entry) {
		String text = entry.optString("content", null);
		return text == null ? null : new UMComment(text, entry.optString("uname", null));
	}
}
