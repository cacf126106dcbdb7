package com.galvelor.womenswear.parse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.galvelor.womenswear.AppTestSupport;
import com.galvelor.womenswear.util.StateHolder;
import com.galvelor.womenswear.util.Urls;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamLoaderTest extends AppTestSupport {
	private final StreamLoader loader = new StreamLoader(RuntimeEnvironment.getApplication());

	@Test
	public void failedRequestThrowsAndKeepsTheOldCopy() throws Exception {
		loader.open(Urls.listApiUrl).close();
		try {
			loader.open(Urls.tagItemsUrl + "99");
			fail("no error");
		} catch (IOException expected) {
		}
		apiDown();
		try {
			loader.open(Urls.listApiUrl);
			fail("no error");
		} catch (IOException expected) {
		}
		StateHolder.setEnabled(false);
		assertNull(loader.open(Urls.tagItemsUrl + "99"));
		assertNotNull(loader.open(Urls.listApiUrl));
	}
}
