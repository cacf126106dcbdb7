package com.galvelor.womenswear.parse;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.galvelor.womenswear.util.StreamReader;

/**
 * Loads a picture into an ImageView: the stub shows at once, the picture replaces it when it has
 * been read, and on failure the stub stays.
 */
public class SplashAdDialog {
	private final StreamLoader loader;

	public SplashAdDialog(Context context) {
		loader = new StreamLoader(context);
	}

	/**
	 * Reads url on a worker thread and decodes it no larger than size pixels a side.
	 */
	public void loadImage(final String url, final Activity activity, final ImageView imageView,
			final int size, int stubResId) {
		// The stub goes in first, so a recycled view never shows its previous picture while this
		// one loads.
		imageView.setImageResource(stubResId);
		// A recycled list row may be given another picture before this one arrives.
		imageView.setTag(url);
		new Thread() {
			@Override
			public void run() {
				try {
					byte[] data = StreamReader.readAll(loader.open(url));
					BitmapFactory.Options options = new BitmapFactory.Options();
					// This first pass reads only the picture's size.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeByteArray(data, 0, data.length, options);
					options.inSampleSize = 1;
					// Halves until both sides fit: 1200x800 with size 300 goes 1, 2, 4, giving
					// 300x200.
					while (options.outWidth / options.inSampleSize > size
							|| options.outHeight / options.inSampleSize > size) {
						options.inSampleSize *= 2;
					}
					options.inJustDecodeBounds = false;
					final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
					// A body that is not an image decodes to null, and a view rebound since has
					// another tag; both keep the stub.
					if (bitmap != null && url.equals(imageView.getTag())) {
						activity.runOnUiThread(new Runnable() {
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					// The stub stays.
				}
			}
		}.start();
	}
}
