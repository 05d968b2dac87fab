// Stand-in for a media player library's player listener: every event does nothing unless the
// listener overrides it.
package player;

import java.util.List;

public interface PlayerListener {
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    default void onCues(List cues) {}

    default void onCues(CueGroup cueGroup) {}

    default void onMetadata(Metadata metadata) {}

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    default void onVideoSizeChanged(VideoSize videoSize) {}
}
