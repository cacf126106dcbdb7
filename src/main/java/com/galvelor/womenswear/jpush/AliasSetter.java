package com.galvelor.womenswear.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets the alias that push messages are addressed to.
 */
public class AliasSetter {
	private final Context context;
	private String alias;

	public AliasSetter(Context context) {
		this.context = context;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	/**
	 * Sends whatever alias was last set, or null if setAlias was never called.
	 */
	public void apply() {
		JPushInterface.setAlias(context, alias);
	}
}
