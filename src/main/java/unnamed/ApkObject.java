/*
 * Describes one downloadable APK: its download URL, online and local sizes, the local file, the
 * download thread working on it, and a title. A sortKey sets the order of these objects. compareTo
 * and compareSortKey sort by ascending sortKey. toString lists every field except localFile and
 * sortKey.
 */
package unnamed;

import java.io.File;

public class ApkObject implements Comparable {
	
	private String objectId;
	// 下载url
	private String downloadUrl;
	// 在线下载size
	private long fileSize;
	private int flag;
	// 本地size
	private long localFileSize;
	private int localVersionName;
	private String packageName;
	private File localFile;
	private DownloadThread thread;
	private String title;
	
	// 排序依据
	private long sortKey;
	
	@Override
	public int compareTo(Object another) {
		// The cast means comparing with anything other than an ApkObject throws
		// ClassCastException.
		return compareSortKey((ApkObject) another);
	}
	
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public File getLocalFile() {
		return localFile;
	}

	public void setLocalFile(File localFile) {
		this.localFile = localFile;
	}

	public void setLocalFileSize(long localFileSize) {
		this.localFileSize = localFileSize;
	}

	public void setThread(DownloadThread thread) {
		this.thread = thread;
	}

	public long getSortKey() {
		return sortKey;
	}

	public int compareSortKey(ApkObject o) {
		// The result is negative when this key is smaller: keys 3 and 8 give -5, so this object
		// sorts first.
		return (int) (getSortKey() - o.getSortKey());
	}	
	
	@Override
	public String toString() {
		return "ApkObject [id=" + objectId + ", downloadUrl=" + downloadUrl
				+ ", fileSize=" + fileSize + ", flag=" + flag
				+ ", localFileSize=" + localFileSize + ", localVersionName="
				+ localVersionName + ", packageName=" + packageName
				+ ", thread=" + thread + ", title=" + title + "]";
	}
}
