// Stand-in for the 360 union SDK's download item, which no registry here serves: an app to
// download, written to a Parcel and read back from one.
package com.qihoo360.union.download;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkItem implements Parcelable {
	public String packageName;
	public String title;
	public String downloadUrl;
	public long fileSize;

	public ApkItem() {
	}
	/** Reads back what writeToParcel wrote; the second argument is not used. */
	public ApkItem(Parcel parcel, ClassLoader unused) {
		packageName = parcel.readString();
		title = parcel.readString();
		downloadUrl = parcel.readString();
		fileSize = parcel.readLong();
	}
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(packageName);
		parcel.writeString(title);
		parcel.writeString(downloadUrl);
		parcel.writeLong(fileSize);
	}
	@Override
	public int describeContents() {
		return 0;
	}
}
