/*
 * Checks LogDatabase's per-app counters in the "log" table through its static calls:
 * recordAppAction and recordAppCount write by app id, recordPackageAction by package name,
 * getPendingLogs selects by upload status and deleteIdle prunes entries. Each test starts from an
 * emptied table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogDatabaseTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void emptyTheLog() {
		// The database is opened once per process, so it outlives a single test.
		DatabaseHelper.getDatabase(context).delete("log", null, null);
	}

	@Test
	public void recordsReadsAndPrunesTheLog() {
		// recordAppCount takes the package id before the app id, the reverse of recordAppAction:
		// 70, 7 here adds to the same entry as app 7, which ends with show and download both at 1.
		LogDatabase.recordAppAction(context, 7, 1, 70, "com.vendor.a", "show");
		LogDatabase.recordAppCount(context, 70, 7, "com.vendor.a", "download");
		LogDatabase.recordAppCount(context, 80, 8, "com.vendor.b", "click");
		LogEntry entry = LogDatabase.getByAppId(context, 7);
		assertEquals(1, entry.getShow());
		assertEquals(1, entry.getDownload());
		assertEquals(70, entry.getPackageId());
		assertEquals(8, LogDatabase.getByPackageName(context, "com.vendor.b").getAppId());
		assertEquals(1, LogDatabase.getPendingLogs(context).size());

		LogDatabase.recordPackageAction(context, "com.vendor.b", 1, "install");
		assertEquals(1, LogDatabase.getByPackageName(context, "com.vendor.b").getInstall());
		// deleteIdle removes app 7 but keeps app 8, whose install count was just set to 1.
		LogDatabase.deleteIdle(context);
		assertNull(LogDatabase.getByAppId(context, 7));
		assertEquals(8, LogDatabase.getByAppId(context, 8).getAppId());
		assertNull(LogDatabase.getByPackageName(context, "com.vendor.none"));
	}

	@Test
	public void lengthRulesOfTheTwoRecordCalls() {
		LogDatabase.recordAppAction(context, 1, 0, -1, "com.vendor.c", "click");
		// A package count of 1 adds one and any other count replaces the value, so the click count
		// goes 1, 2, 5, then 0.
		LogDatabase.recordPackageAction(context, "com.vendor.c", 1, "click");
		assertEquals(1, LogDatabase.getByAppId(context, 1).getClick());
		LogDatabase.recordPackageAction(context, "com.vendor.c", 1, "click");
		assertEquals(2, LogDatabase.getByAppId(context, 1).getClick());
		LogDatabase.recordPackageAction(context, "com.vendor.c", 5, "click");
		assertEquals(5, LogDatabase.getByAppId(context, 1).getClick());
		LogDatabase.recordPackageAction(context, "com.vendor.c", 0, "click");
		assertEquals(0, LogDatabase.getByAppId(context, 1).getClick());

		// A non-zero count from recordAppAction sets click to 4 and the package id to 11, but the
		// stored package name stays com.vendor.c.
		LogDatabase.recordAppAction(context, 1, 4, 11, "com.vendor.other", "click");
		LogEntry entry = LogDatabase.getByAppId(context, 1);
		assertEquals(4, entry.getClick());
		assertEquals(11, entry.getPackageId());
		assertEquals("com.vendor.c", entry.getPackageName());
		// With a count of 0 and a null package name nothing changes: click stays 4 and the package
		// id stays 11, not 12.
		LogDatabase.recordAppAction(context, 1, 0, 12, null, "click");
		assertEquals(4, LogDatabase.getByAppId(context, 1).getClick());
		assertEquals(11, LogDatabase.getByAppId(context, 1).getPackageId());
	}

	@Test
	public void uploadStatusDecidesWhatIsPending() {
		// An effectDown with count 3 makes app 2 pending with upload status 1; a show for app 3
		// does not make it pending.
		LogDatabase.recordAppAction(context, 2, 3, 20, "com.vendor.d", "effectDown");
		LogDatabase.recordAppAction(context, 3, 3, 30, "com.vendor.e", "show");
		List<LogEntry> pending = LogDatabase.getPendingLogs(context);
		assertEquals(1, pending.size());
		assertEquals(2, pending.get(0).getAppId());
		assertEquals(1, pending.get(0).getUploadStatus());

		// A package show sets app 2's upload status back to 0, which takes it out of the pending
		// list.
		LogDatabase.recordPackageAction(context, "com.vendor.d", 1, "show");
		assertEquals(0, LogDatabase.getByAppId(context, 2).getUploadStatus());
		assertEquals(0, LogDatabase.getPendingLogs(context).size());
		// A recordAppAction show with count 0 makes app 2 pending again.
		LogDatabase.recordAppAction(context, 2, 0, 20, "com.vendor.d", "show");
		assertEquals(1, LogDatabase.getPendingLogs(context).size());
	}

	@Test
	public void packageActionKeepsEachAppOfThePackage() {
		// Two apps share com.vendor.f; one package click adds one to each (2 to 3 and 3 to 4) and
		// leaves app 4's package id at 40.
		LogDatabase.recordAppAction(context, 4, 2, 40, "com.vendor.f", "click");
		LogDatabase.recordAppAction(context, 5, 3, 50, "com.vendor.f", "click");
		LogDatabase.recordPackageAction(context, "com.vendor.f", 1, "click");
		assertEquals(3, LogDatabase.getByAppId(context, 4).getClick());
		assertEquals(40, LogDatabase.getByAppId(context, 4).getPackageId());
		assertEquals(4, LogDatabase.getByAppId(context, 5).getClick());
	}
}
