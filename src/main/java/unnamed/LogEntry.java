/*
 * Holds one row of the "log" table: its _id, five action counters, the app and package identity,
 * and an upload status flag. LogDatabase fills it from a cursor or builds it in its record
 * methods.
 */
package unnamed;

public class LogEntry {
	
	/**
	 * Set only from the _id column, so a newly built entry keeps 0 until it is read back from the
	 * table.
	 */
	private int rowId;
	private int show;
	private int click;
	private int download;
	private int effectDown;
	private int install;
	
	private int appId;
	private String packageName;	
	private int packageId;
	
	/**
	 * getPendingLogs keeps only entries where this value is not 0.
	 */
	private int uploadStatus;

	/**
	 * packageId -1 stands for no package id and is what recordAppAction checks before filling one
	 * in. uploadStatus starts at 1, so a newly inserted row counts as pending, and every counter
	 * starts at 0.
	 */
	public LogEntry() {
		packageId = -1;
		packageName = null;
		uploadStatus = 1;
		show = 0;
		click = 0;
		download = 0;
		effectDown = 0;
		install = 0;
	}
	
	public int getRowId() {
		return rowId;
	}

	public void setRowId(int rowId) {
		this.rowId = rowId;
	}

	public int getShow() {
		return show;
	}

	public void setShow(int show) {
		this.show = show;
	}

	public int getClick() {
		return click;
	}

	public void setClick(int click) {
		this.click = click;
	}

	public int getDownload() {
		return download;
	}

	public void setDownload(int download) {
		this.download = download;
	}

	public int getEffectDown() {
		return effectDown;
	}

	public void setEffectDown(int effectDown) {
		this.effectDown = effectDown;
	}

	public int getInstall() {
		return install;
	}

	public void setInstall(int install) {
		this.install = install;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public int getPackageId() {
		return packageId;
	}

	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	public int getUploadStatus() {
		return uploadStatus;
	}

	public void setUploadStatus(int uploadStatus) {
		this.uploadStatus = uploadStatus;
	}
}
