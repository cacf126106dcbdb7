package unnamed;

/**
 * The thread that downloads an ApkObject; ApkObject only holds it.
 */
public class DownloadThread extends Thread {
}
