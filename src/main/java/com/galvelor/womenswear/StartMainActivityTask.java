/*
 * Runnable that moves from the welcome screen to TabBottomActivity and finishes WelcomeActivity,
 * so pressing Back does not return to the welcome screen.
 */
package com.galvelor.womenswear;

import android.content.Intent;

class StartMainActivityTask implements Runnable{

	final WelcomeActivity activity;
	
	StartMainActivityTask(WelcomeActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void run() {
		
		Intent intent = new Intent();
		intent.setClass(activity, TabBottomActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
