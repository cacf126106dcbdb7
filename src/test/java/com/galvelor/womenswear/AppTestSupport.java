package com.galvelor.womenswear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvelor.womenswear.util.StateHolder;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vendorapi.VendorApiServer;

/**
 * What the tests share: the vendor API stand-in, waiting for the app's worker threads, and a
 * trap for System.exit.
 */
public abstract class AppTestSupport {
	private static VendorApiServer api;
	private static String apiPort;

	/** Thrown in place of ending the JVM. */
	public static class ExitTrapped extends SecurityException {
		ExitTrapped() {
			super("System.exit");
		}
	}

	@Before
	public void startApi() throws Exception {
		// The server and the security manager are set up once per JVM, and later tests reuse them.
		if (api == null) {
			api = VendorApiServer.start();
			// Kept so each test can put back the port that apiDown replaces.
			apiPort = System.getProperty("http.proxyPort");
			System.setSecurityManager(new SecurityManager() {
				@Override
				public void checkExit(int status) {
					// Only the app's own exits are trapped, not the test JVM's.
					for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
						if (frame.getClassName().startsWith("com.galvelor.womenswear.")
								&& !frame.getClassName().startsWith(AppTestSupport.class.getName())) {
							throw new ExitTrapped();
						}
					}
				}
				// Everything else is allowed, where the default would check each permission
				// against the policy.
				@Override
				public void checkPermission(Permission perm) {
				}
			});
		}
		System.setProperty("http.proxyPort", apiPort);
		// The splash records the network state before the tabs load; tests that start a tab
		// directly begin where it leaves off.
		StateHolder.setEnabled(true);
	}

	/** Runs the main looper until the condition holds, as the worker threads post to it. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			// Posts from worker threads wait on the main looper until it is idled here.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				// Gives the worker threads time between checks.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out waiting");
	}

	/** Points the app at a closed port, so every request fails; the next test restores it. */
	protected static void apiDown() {
		System.setProperty("http.proxyPort", "1");
	}

	/** Turns the device's network off; each test starts with it on. */
	protected static void networkOff() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes NetworkUtil report the network as off.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** Runs a load that fails until the app exits, and checks the no-connection screen it opened. */
	protected static void assertOpensNoConnectionScreen(int flag, Runnable failingLoad) {
		try {
			failingLoad.run();
			// Never true, so this ends only by ExitTrapped or by the timeout's fail. The exit must
			// run on this thread, in the load or in a post idled here.
			waitFor(() -> false);
			fail("no exit");
		} catch (ExitTrapped expected) {
		}
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CannotConnectInternetActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(flag, next.getIntExtra("flag", -1));
	}

	protected static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	protected static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The visible texts of a view tree, in order. */
	protected static String texts(View view) {
		StringBuilder sb = new StringBuilder();
		collect(view, sb);
		// trim drops only the last space, leaving "a | b |".
		return sb.toString().trim();
	}

	private static void collect(View view, StringBuilder sb) {
		// A hidden view's whole subtree is skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append(" | ");
		} else if (view.getContentDescription() != null) {
			sb.append('[').append(view.getContentDescription()).append("] | ");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), sb);
			}
		}
	}
}
