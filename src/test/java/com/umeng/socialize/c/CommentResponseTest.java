/*
 * Builds responses from JSON literals and checks the comment list field e_3 entry by entry against
 * the text and userName of each comment, then checks an answer without a data object against one
 * whose data object is empty.
 */
package com.umeng.socialize.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentResponseTest {

	@Test
	public void commentsOfTheDataAreCollectedAndOthersSkipped() throws Exception {
		e response = new e(new JSONObject("{\"data\":{\"cms\":[{\"content\":\"好看\",\"uname\":\"小红\"},"
				+ "{\"uid\":\"3\"},{\"content\":\"显瘦\"}]}}"));
		assertEquals(2, response.e_3.size());
		assertEquals("好看", response.e_3.get(0).text);
		assertEquals("小红", response.e_3.get(0).userName);
		assertEquals("显瘦", response.e_3.get(1).text);
	}

	@Test
	public void noDataLeavesTheListAndNoCmsEmptiesIt() throws Exception {
		assertNull(new e(new JSONObject("{\"st\":200}")).e_3);
		assertTrue(new e(new JSONObject("{\"data\":{}}")).e_3.isEmpty());
	}
}
