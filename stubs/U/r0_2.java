// Stand-in for a media player library's player listener: every event does nothing unless the
// listener overrides it.
package U;

import java.util.List;

public interface r0_2 {
    default void onMediaMetadataChanged(b0_2 mediaMetadata) {}

    default void onCues(List cues) {}

    default void onCues(J0.c cueGroup) {}

    default void onMetadata(o0.c metadata) {}

    default void onDeviceInfoChanged(m_2 deviceInfo) {}

    default void onVideoSizeChanged(Y0.v videoSize) {}
}
