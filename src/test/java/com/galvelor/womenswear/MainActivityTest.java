/*
 * Checks the home screen. Each of the five tiles opens the product screen with its index as
 * intentFlag, and the tuijian view logs under UnionManager. Back opens a quit dialog whose
 * negative button keeps the process alive and whose positive button kills it.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

	@Test
	public void tilesOpenTheirCategoriesAndBackAsksBeforeQuitting() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Order matters: tile i must send intentFlag i, so rl1 gives 0 and rl5 gives 4.
		int[] tiles = { R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5 };
		for (int i = 0; i < tiles.length; i++) {
			activity.findViewById(tiles[i]).performClick();
			// nextStarted takes the intent off the queue, so each loop pass sees only its own
			// tile's intent.
			Intent intent = nextStarted(activity);
			assertEquals(MainProductActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(i, intent.getIntExtra("intentFlag", -1));
		}
		activity.findViewById(R.id.tuijian).performClick();
		assertTrue(ShadowLog.getLogsForTag("UnionManager").size() > 0);

		// onKeyDown must return true, so the back key is consumed instead of closing the activity.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您确定要退出本程序吗？", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismissal run before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
