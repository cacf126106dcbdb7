/*
 * Runnable that waits delayMillis milliseconds on its own thread and then posts what 100, obj 1 to
 * the activity's timerHandler.
 */
package com.galvelor.womenswear;

class DelayedSendMessageTask implements Runnable{

	final TabBottomActivity activity;
	
	//睡眠时间 毫秒
	private final int delayMillis;
	
	DelayedSendMessageTask(TabBottomActivity activity,int delayMillis) {
		
		this.activity = activity;
		this.delayMillis = delayMillis;
	}
	
	@Override
	public void run() {
		
		// The catch sends the same message, so an interrupted sleep still delivers it, only
		// earlier.
		try {
			
			Thread.sleep(this.delayMillis);
			activity.timerHandler.sendMessage(activity.timerHandler.obtainMessage(100, 1));
			
		} catch (Exception e) {
			
			activity.timerHandler.sendMessage(activity.timerHandler.obtainMessage(100, 1));
		}
	}

}
