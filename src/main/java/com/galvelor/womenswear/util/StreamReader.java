/*
 * Reads a whole stream into a byte array through a 1024-byte buffer.
 */
package com.galvelor.womenswear.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamReader {
	public static byte[] readAll(InputStream is) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] bytes = new byte[1024];
		int readLen = -1;
		try {
			while ((readLen = is.read(bytes)) != -1) {
				baos.write(bytes, 0, readLen);
			}
		} finally {
			// Closed in finally, so the caller's stream is closed whether reading succeeds or
			// throws.
			is.close();
		}
		return baos.toByteArray();
	}
}
