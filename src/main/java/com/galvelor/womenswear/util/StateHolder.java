/*
 * Holds one process-wide flag, false at start, read and set through static accessors.
 */
package com.galvelor.womenswear.util;

public class StateHolder {
	private static Boolean enabled = false;
	public static Boolean getEnabled() {
		return enabled;
	}
	public static void setEnabled(Boolean enabled) {
		StateHolder.enabled = enabled;
	}
}
