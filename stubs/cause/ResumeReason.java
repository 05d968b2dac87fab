// Stand-in for a downloader's reasons a task starts again from the beginning instead of resuming.
package cause;

public enum ResumeReason {
    INFO_DIRTY,
    FILE_NOT_EXIST
}
