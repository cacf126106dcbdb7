/*
 * Deletes each entry found directly in the app's cache directory.
 */
package com.galvelor.womenswear.cache;

import android.content.Context;

import java.io.File;

/**
 * Removes the cached server answers and pictures.
 */
public class CacheCleaner {
	private final Context context;

	public CacheCleaner(Context context) {
		this.context = context;
	}
	public void clearCache() {
		File[] files = context.getCacheDir().listFiles();
		// listFiles returns null if the directory can't be listed, and then nothing is deleted.
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
