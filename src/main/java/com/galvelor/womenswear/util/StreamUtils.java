/*
 * Copies every remaining byte from one stream to another in 1024-byte chunks, leaving both streams
 * open and unflushed.
 */
package com.galvelor.womenswear.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
	public static void copy(InputStream is, OutputStream os) throws IOException {
		int bytesRead = 0;
		byte[] buffer = new byte[1024];
		while ((bytesRead = is.read(buffer, 0, 1024)) != -1) {
			os.write(buffer, 0, bytesRead);
		}
	}
}
