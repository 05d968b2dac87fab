// Stand-in for the maker's media recorder library: the state listener screens implement.
package com.stark.media.recorder;

public interface RecordStateListener extends AudioRecordListener {
}
