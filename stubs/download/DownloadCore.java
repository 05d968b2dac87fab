// Stand-in for a downloader's process-wide entry point: one shared instance.
package download;

public final class DownloadCore {
    private static volatile DownloadCore instance;

    private DownloadCore() {
    }

    public static DownloadCore instance() {
        if (instance == null) {
            synchronized (DownloadCore.class) {
                if (instance == null) {
                    instance = new DownloadCore();
                }
            }
        }
        return instance;
    }
}
