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
        CallbackAdapter adapter = new CallbackAdapter(new b0.n_2(44100, 100000), 0);
        assertEquals(22050, adapter.a(500000));
        assertEquals(99999, adapter.a(10_000_000));
        assertEquals(0, adapter.a(-1_000_000));
    }

    @Test
    public void decoderScoreIsOneZeroOrMinusOne() {
        n0.l_2 flac = new n0.l_2("audio/flac");
        assertEquals(1, new CallbackAdapter(new U.N_2("audio/flac"), 0).b(flac));
        assertEquals(0, new CallbackAdapter(new U.N_2("audio/mpeg"), 0).b(flac));
        assertEquals(-1, new CallbackAdapter(new U.N_2(null), 0).b(flac));
    }

    @Test
    public void getHandsOutTheTargetOrThePlayersValue() {
        U.Q_2 component = new U.Q_2();
        assertSame(component, new CallbackAdapter(component, 3).get());
        U.K_2 player = new U.K_2();
        player.y = new Object();
        assertSame(player.y, new CallbackAdapter(player, 1).get());
    }

    @Test
    public void invokeSendsEachKindsEvent() {
        List<Object> events = new ArrayList<>();
        U.r0_2 listener = new U.r0_2() {
            @Override public void onMediaMetadataChanged(U.b0_2 m) { events.add(asList("metadata", m)); }
            @Override public void onCues(List c) { events.add(asList("cues", c)); }
            @Override public void onCues(J0.c c) { events.add(asList("cueGroup", c)); }
            @Override public void onMetadata(o0.c m) { events.add(asList("timed", m)); }
            @Override public void onDeviceInfoChanged(U.m_2 d) { events.add(asList("device", d)); }
            @Override public void onVideoSizeChanged(Y0.v s) { events.add(asList("size", s)); }
        };
        U.K_2 player = new U.K_2();
        player.K = new U.b0_2();
        Object[] targets = {new U.b0_2(), new ArrayList<>(), new J0.c(), new U.B_2(player), new o0.c(),
                new U.m_2(), new Y0.v()};
        int[] kinds = {6, 7, 8, 9, 10, 11, 0};
        for (int i = 0; i < kinds.length; i++) {
            new CallbackAdapter(targets[i], kinds[i]).invoke(listener);
        }
        assertEquals(asList(asList("metadata", targets[0]), asList("cues", targets[1]), asList("cueGroup", targets[2]),
                asList("metadata", player.K), asList("timed", targets[4]), asList("device", targets[5]),
                asList("size", targets[6])), events);
    }
}
