package unnamed;

/** What a download of the new version tells the screen that started it. */
public interface DownloadListener {

    void onDownloadStart();

    void onDownloadSuccess();

    void onDownloadProgress(int progress);
}
