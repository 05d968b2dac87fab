// Stand-in for a downloader's reasons a task ended.
package cause;

public enum EndReason {
    COMPLETED,
    ERROR
}
