// Stand-in for the maker's downloader library: why a download task failed (the app's callbacks
// do not read it).
package com.stark.downloader;

public class FailCause {
}
