// Stand-in for the maker's downloader library: why a download task failed (the app's callbacks
// do not read it; the values are kept for a debugger).
package com.stark.downloader;

public class FailCause {
    /** The HTTP status code of a refused request, or -1 when the request never got an answer. */
    private final int code;
    private final String message;

    public FailCause(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
