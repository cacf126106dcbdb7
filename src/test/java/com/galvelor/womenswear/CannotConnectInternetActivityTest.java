/*
 * Checks the no-connection screen's two button modes and its exit button; ExitTrapped is caught in
 * place of a real System.exit.
 */
package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Process;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CannotConnectInternetActivityTest extends AppTestSupport {

	/**
	 * The flag extra picks the mode: 0 is retry and 1 is back, as the asserted button texts show.
	 */
	private static CannotConnectInternetActivity open(int flag) {
		return Robolectric.buildActivity(CannotConnectInternetActivity.class, new Intent().putExtra("flag", flag))
				.setup().get();
	}

	private static void clickExpectingExit(Button button) {
		try {
			// The click must end in an exit; reaching fail means the handler returned normally.
			button.performClick();
			fail("no exit");
		} catch (ExitTrapped expected) {
		}
	}

	@Test
	public void retryRestartsAtWelcomeBackOnlyExitsAndExitEnds() {
		CannotConnectInternetActivity retry = open(0);
		Button tryAgain = (Button) retry.findViewById(R.id.tryAgain);
		assertEquals("重新试试……", tryAgain.getText().toString());
		clickExpectingExit(tryAgain);
		assertEquals(WelcomeActivity.class.getName(), nextStarted(retry).getComponent().getClassName());

		CannotConnectInternetActivity back = open(1);
		Button backButton = (Button) back.findViewById(R.id.tryAgain);
		assertEquals("返回……", backButton.getText().toString());
		clickExpectingExit(backButton);
		// Back mode exits without starting any screen.
		assertNull(nextStarted(back));

		back.findViewById(R.id.exit).performClick();
		// Exit kills the process instead of calling System.exit, since an exit would throw here;
		// Robolectric's process shadow records the kill.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
