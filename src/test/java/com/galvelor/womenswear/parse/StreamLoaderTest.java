/*
 * Checks StreamLoader's failure handling: an error answer, an API that is down or an answer cut
 * off mid-body makes open throw IOException. Once StateHolder is disabled, open answers from the
 * copy kept by the last good fetch of that URL, or null when there never was one.
 */
package com.galvelor.womenswear.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.galvelor.womenswear.AppTestSupport;
import com.galvelor.womenswear.util.StateHolder;
import com.galvelor.womenswear.util.StreamReader;
import com.galvelor.womenswear.util.Urls;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamLoaderTest extends AppTestSupport {
	private final StreamLoader loader = new StreamLoader(RuntimeEnvironment.getApplication());

	@Test
	public void failedRequestThrowsAndKeepsTheOldCopy() throws Exception {
		// A good fetch first, so a copy of listApiUrl exists for the last assert.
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
		// The failed URL never had a good answer, so nothing is kept for it; the list URL still
		// has the copy from the first fetch, which the failed attempt did not overwrite.
		assertNull(loader.open(Urls.tagItemsUrl + "99"));
		assertNotNull(loader.open(Urls.listApiUrl));
	}

	@Test
	public void cutAnswerThrowsAndKeepsTheOldCopy() throws Exception {
		// The full answer, kept to compare with what open gives after the cut request.
		byte[] whole = StreamReader.readAll(loader.open(Urls.listApiUrl));
		try (ServerSocket server = new ServerSocket(0)) {
			new Thread(() -> {
				try (Socket socket = server.accept()) {
					BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
					// Reads the request's headers up to the empty line that ends them before
					// answering.
					while (!request.readLine().isEmpty()) {
					}
					// The connection drops after the first part of the answer.
					socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n9\r\n{\"list\":[\r\n".getBytes("UTF-8"));
				} catch (IOException e) {
				}
			}).start();
			// Setting the JVM's HTTP proxy port to this socket routes the next request here
			// instead of to the API.
			System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
			try {
				loader.open(Urls.listApiUrl);
				fail("no error");
			} catch (IOException expected) {
			}
		}
		StateHolder.setEnabled(false);
		// The truncated answer did not replace the stored copy: the bytes equal the whole answer
		// read first.
		assertArrayEquals(whole, StreamReader.readAll(loader.open(Urls.listApiUrl)));
	}
}
