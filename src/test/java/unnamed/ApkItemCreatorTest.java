/*
 * Round-trips an ApkItem through a Parcel with ApkItemCreator and checks ApkObject's setters,
 * toString and compareTo.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.qihoo360.union.download.ApkItem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkItemCreatorTest {

	@Test
	public void itemsComeBackFromAParcelAndObjectsHoldTheirDownload() {
		ApkItem item = new ApkItem();
		item.packageName = "com.vendor.a";
		item.title = "应用";
		item.downloadUrl = "http://dl.vendor.example/a.apk";
		item.fileSize = 1234;
		Parcel parcel = Parcel.obtain();
		item.writeToParcel(parcel, 0);
		// Writing leaves the parcel's position after the last value, so it must be rewound to 0
		// before the creator reads the values back in the same order.
		parcel.setDataPosition(0);
		ApkItem copy = (ApkItem) new ApkItemCreator().createFromParcel(parcel);
		assertEquals("com.vendor.a", copy.packageName);
		assertEquals("应用", copy.title);
		assertEquals("http://dl.vendor.example/a.apk", copy.downloadUrl);
		assertEquals(1234, copy.fileSize);
		// newArray gives an array of the asked length with every slot null.
		Object[] array = new ApkItemCreator().newArray(3);
		assertEquals(3, array.length);
		assertNull(array[2]);

		ApkObject object = new ApkObject();
		DownloadThread thread = new DownloadThread();
		object.setObjectId("a1");
		object.setDownloadUrl(item.downloadUrl);
		object.setLocalFile(new File("a.apk"));
		object.setThread(thread);
		assertEquals(item.downloadUrl, object.getDownloadUrl());
		assertTrue(object.toString().contains("id=a1") && object.toString().contains("thread=" + thread));
		// A fresh ApkObject with nothing set compares equal to one with id, URL, file and thread
		// set, so compareTo does not order by those fields.
		assertEquals(0, object.compareTo(new ApkObject()));
	}
}
