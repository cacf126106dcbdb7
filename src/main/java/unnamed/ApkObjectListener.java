/*
 * Callbacks for an ApkObject's start, progress, error with a reason, finish and cancel.
 */
package unnamed;

public interface ApkObjectListener {
	void onStart(ApkObject object);
	void onProgress(ApkObject object, int length);
	void onError(ApkObject object, String reason);
	void onFinish(ApkObject object);
	void onCancel(ApkObject object);
}
