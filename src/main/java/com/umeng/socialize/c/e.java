/*
 * When a() is called, it reads the JSON object held in the inherited field b and turns each
 * element of its "cms" array into a UMComment. The results are collected in the public list e_3,
 * and any failure is logged under the inherited tag a.
 */
package com.umeng.socialize.c;

import android.util.Log;

import com.umeng.socialize.bean.UMComment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class e extends com.umeng.socialize.c.a.e {
	/**
	 * 定义成员变量
	 * */
	public List<UMComment> e_3;

	/**
	 * 构造方法
	 * 
	 * @param jobj
	 * 
	 * */
	public e(JSONObject jobj) {
		super(jobj);
	}

	/**
	 * 复写此方法以解析{@link b}中的data json串
	 * 
	 * */
	@Override
	public void a() {
		JSONObject data = (JSONObject) this.b;
		// With null data the method returns before e_3 is assigned, so the list keeps whatever
		// value it had before.
		if (data == null) {
			Log.e(a, "data json is null....");
			return;
		}

		try {
			// A fresh list is created on every call. If the "cms" key is missing or an element is
			// malformed, e_3 keeps the comments added so far and the whole data string is logged.
			e_3 = new ArrayList<UMComment>();
			JSONArray jsonArray = data.getJSONArray("cms");
			JSONObject jsonInstance;
			for (int i = 0, len = jsonArray.length(); i < len; ++i) {
				jsonInstance = (JSONObject) jsonArray.get(i);
				UMComment comment = UMComment.a(jsonInstance);
				// Elements that yield null are skipped, so e_3 can be shorter than the array.
				if (comment != null) {
					e_3.add(comment);
				}
			}
		} catch (JSONException e) {
			Log.e(a, "Parse json error[ " + data.toString() + " ]", e);
		}
	}
}
