package com.galvelor.womenswear.parse;

import android.content.Context;

import com.galvelor.womenswear.util.StateHolder;
import com.galvelor.womenswear.util.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Reads the app's server. With the network on, each answer is kept in the cache dir, so that
 * with the network off the last answer for the same URL can be read again.
 */
public class StreamLoader {
	private final File cacheDir;

	public StreamLoader(Context context) {
		cacheDir = context.getCacheDir();
	}

	/**
	 * Online: fetches the URL, caches it and returns the cached body; a failed request throws.
	 * Offline: the cached body, or null when the URL was never fetched.
	 */
	public InputStream open(String url) throws IOException {
		// A name-based UUID of the URL, so the same URL always maps to the same cache file.
		File file = new File(cacheDir, UUID.nameUUIDFromBytes(url.getBytes("UTF-8")).toString());
		if (StateHolder.getEnabled()) {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each to connect and to read.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			int status = connection.getResponseCode();
			// A failed request leaves the last cached body for this URL as it was.
			if (status != HttpURLConnection.HTTP_OK) {
				connection.disconnect();
				throw new IOException("HTTP " + status + " for " + url);
			}
			// Written aside and renamed, so a reader of the same URL never sees half a body.
			File part = File.createTempFile("part", null, cacheDir);
			InputStream is = connection.getInputStream();
			OutputStream os = new FileOutputStream(part);
			StreamUtils.copy(is, os);
			os.close();
			is.close();
			// The temp file was made in cacheDir, so this rename stays within one directory.
			part.renameTo(file);
		}
		// The caller owns the returned stream and must close it.
		return file.exists() ? new FileInputStream(file) : null;
	}
}
