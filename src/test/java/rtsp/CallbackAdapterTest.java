/*
 * Plain JUnit tests of CallbackAdapter with simple targets from the extract, codec and player
 * packages. They cover converting a time to a sample number, scoring a decoder against a format,
 * handing out supplied values, and sending listener events chosen by kind.
 */
package rtsp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CallbackAdapterTest {

    @Test
    public void sampleNumberIsScaledAndClamped() {
        // Sample rate 44100 and 100000 samples in total. 500000 us is 0.5 s, which gives 22050. 10
        // s would be 441000, so it is clamped to the last sample, 99999. A negative time is
        // clamped to 0.
        CallbackAdapter adapter = new CallbackAdapter(new extract.FlacStreamMetadata(44100, 100000), 0);
        assertEquals(22050, adapter.timeUsToTargetTime(500000));
        assertEquals(99999, adapter.timeUsToTargetTime(10_000_000));
        assertEquals(0, adapter.timeUsToTargetTime(-1_000_000));
    }

    @Test
    public void decoderScoreIsOneZeroOrMinusOne() {
        codec.MediaCodecInfo flac = new codec.MediaCodecInfo("audio/flac");
        // The score is 1 when the format's MIME type equals the codec's, 0 when it differs, and -1
        // when the format has no type.
        assertEquals(1, new CallbackAdapter(new codec.Format("audio/flac"), 0).getScore(flac));
        assertEquals(0, new CallbackAdapter(new codec.Format("audio/mpeg"), 0).getScore(flac));
        assertEquals(-1, new CallbackAdapter(new codec.Format(null), 0).getScore(flac));
    }

    @Test
    public void getHandsOutTheTargetOrThePlayersValue() {
        player.SuppliedComponent component = new player.SuppliedComponent();
        // With kind 3 the component itself is returned. With kind 1 a player gives its
        // suppliedValue.
        assertSame(component, new CallbackAdapter(component, 3).get());
        player.Player player = new player.Player();
        player.suppliedValue = new Object();
        assertSame(player.suppliedValue, new CallbackAdapter(player, 1).get());
    }

    @Test
    public void invokeSendsEachKindsEvent() {
        List<Object> events = new ArrayList<>();
        player.PlayerListener listener = new player.PlayerListener() {
            @Override public void onMediaMetadataChanged(player.MediaMetadata m) { events.add(asList("metadata", m)); }
            @Override public void onCues(List c) { events.add(asList("cues", c)); }
            @Override public void onCues(player.CueGroup c) { events.add(asList("cueGroup", c)); }
            @Override public void onMetadata(player.Metadata m) { events.add(asList("timed", m)); }
            @Override public void onDeviceInfoChanged(player.DeviceInfo d) { events.add(asList("device", d)); }
            @Override public void onVideoSizeChanged(player.VideoSize s) { events.add(asList("size", s)); }
        };
        player.Player player = new player.Player();
        player.mediaMetadata = new player.MediaMetadata();
        // targets and kinds are paired by index. A List with kind 7 and a CueGroup with kind 8
        // reach the two onCues overloads. Kind 9 wrapping InternalListener reports the player's
        // own mediaMetadata, not the wrapped object. VideoSize with kind 0 reports a size change.
        Object[] targets = {new player.MediaMetadata(), new ArrayList<>(), new player.CueGroup(), new player.InternalListener(player), new player.Metadata(),
                new player.DeviceInfo(), new player.VideoSize()};
        int[] kinds = {6, 7, 8, 9, 10, 11, 0};
        for (int i = 0; i < kinds.length; i++) {
            new CallbackAdapter(targets[i], kinds[i]).invoke(listener);
        }
        assertEquals(asList(asList("metadata", targets[0]), asList("cues", targets[1]), asList("cueGroup", targets[2]),
                asList("metadata", player.mediaMetadata), asList("timed", targets[4]), asList("device", targets[5]),
                asList("size", targets[6])), events);
    }
}
