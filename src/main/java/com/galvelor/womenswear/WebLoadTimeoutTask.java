/*
 * Runnable that waits three seconds and then posts what 100, obj 1 to timeoutHandler; if the sleep
 * is interrupted, no message is sent.
 */
package com.galvelor.womenswear;

class WebLoadTimeoutTask implements Runnable{

	final WebActivity activity;
	
	WebLoadTimeoutTask(WebActivity activity) {
		
		this.activity = activity;
	}
	
	public void run() {
		
		try {
			
			Thread.sleep(3000);
			activity.timeoutHandler.sendMessage(activity.timeoutHandler.obtainMessage(100, 1));
		} catch (Exception e) {
			
		}
	}
}
