/*
 * Rebuilds ApkItem objects from a Parcel; the untyped Creator methods hand off to the typed
 * parcelToApkItem and newApkItemArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo360.union.download.ApkItem;

/**
 * 从Parcel创建ApkItem的Creator。
 */
public class ApkItemCreator implements
		android.os.Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return  parcelToApkItem(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newApkItemArray(size);
	}
	
	public ApkItem parcelToApkItem(Parcel parcel) {
		return new ApkItem(parcel, null);
	}
	
	public ApkItem [] newApkItemArray(int size) {
		// Every slot in the new array starts out null.
		return new ApkItem[size];
	}
}
