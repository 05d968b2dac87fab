/*
 * Plain JUnit tests of RtspHandler in other roles. They cover a PCR timestamp search over a built
 * transport stream, dropping that search's buffer, splitting text into lines, formatting an HTTP
 * status line, and answering a ping over a loopback socket.
 */
package rtsp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import okhttp3.Protocol;

import org.junit.Test;

public class RtspHandlerTest {
    private static final long UNSET = -9223372036854775807L;

    /** Three transport packets on PID 256 with PCR bases 0, 45000 and 90000 (0, 0.5 and 1 s). */
    private static byte[] stream() {
        // Each packet is 188 bytes and starts with sync byte 0x47. The next two bytes give PID
        // 256, then adaptation-field-only control, an adaptation length of 7 and the PCR flag. The
        // 33-bit PCR base follows, spread over five bytes by the shifts, and the rest of the
        // packet stays zero.
        byte[] ts = new byte[3 * 188];
        for (int i = 0; i < 3; i++) {
            int o = i * 188;
            long pcr = i * 45000L;
            byte[] head = {0x47, 0x01, 0x00, 0x20, 7, 0x10, (byte) (pcr >> 25), (byte) (pcr >> 17),
                    (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) (pcr << 7)};
            System.arraycopy(head, 0, ts, o, head.length);
        }
        return ts;
    }

    /**
     * Runs one search starting at byte position from, with a target in microseconds. It returns
     * the result's type, timestamp to update and byte position as a triple.
     */
    private static long[] search(RtspHandler handler, long from, long target) {
        extract.ExtractorInput input = new extract.ExtractorInput(stream());
        input.position = from;
        extract.TimestampSearchResult r = handler.searchForTimestamp(input, target);
        return new long[] {r.type, r.timestampToUpdate, r.bytePositionToUpdate};
    }

    private static RtspHandler searcher(int pid) {
        // The adjuster is given Long.MAX_VALUE, and the searches then see the PCRs as 0, 500000
        // and 1000000 us.
        return new RtspHandler(pid, new extract.TimestampAdjuster(Long.MAX_VALUE));
    }

    @Test
    public void searchFindsThePacketNearestTheTarget() {
        // Close enough below the target: that packet; next one past the target: the last one before.
        assertArrayEquals(new long[] {0, UNSET, 376}, search(searcher(256), 0, 1050000));
        assertArrayEquals(new long[] {0, UNSET, 188}, search(searcher(256), 0, 700000));
        // Target 2000000 lies past every packet, so type -2 reports the last timestamp, 1000000,
        // at byte 564, the end of the data.
        assertArrayEquals(new long[] {-2, 1000000, 564}, search(searcher(256), 0, 2000000));
        // Starting at byte 188, the first PCR read is 500000, already above the target 100000, so
        // type -1 reports that timestamp at 188.
        assertArrayEquals(new long[] {-1, 500000, 188}, search(searcher(256), 188, 100000));
        extract.ExtractorInput input = new extract.ExtractorInput(stream());
        // No packet carries PID 257, so the shared no-timestamp result is returned.
        assertSame(extract.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT, searcher(257).searchForTimestamp(input, 700000));
    }

    @Test
    public void resetDropsTheSearchBuffer() {
        RtspHandler handler = searcher(256);
        search(handler, 0, 700000);
        // After a search, onSeekFinished leaves the holder buffer with limit 0 and an empty
        // backing array.
        handler.onSeekFinished();
        extract.ParsableByteArray buffer = (extract.ParsableByteArray) handler.holder;
        assertEquals(0, buffer.limit);
        assertEquals(0, buffer.data.length);
    }

    @Test
    public void splitLinesKeepsEveryPieceReadOnly() {
        RtspHandler handler = new RtspHandler(new split.LineBreakStrategy());
        // Both "\r\n" and "\n" end a line. A trailing newline yields a final empty piece, and the
        // returned list rejects additions.
        assertEquals(Arrays.asList("a", "b", "c"), handler.splitLines("a\r\nb\nc"));
        List<String> lines = handler.splitLines("x\n");
        assertEquals(Arrays.asList("x", ""), lines);
        assertThrows(UnsupportedOperationException.class, () -> lines.add("y"));
    }

    @Test
    public void statusLineNamesProtocolCodeAndMessage() {
        // The protocol, code and message are joined by spaces, and the last constructor argument
        // does not appear.
        assertEquals("HTTP/1.1 200 OK", new RtspHandler(Protocol.HTTP_1_1, "OK", 200, 7).toString());
        assertEquals("HTTP/1.0 404 Not Found", new RtspHandler(Protocol.HTTP_1_0, "Not Found", 404, 7).toString());
    }

    @Test
    public void pingIsAnsweredOnLoopback() throws IOException {
        assertEquals("http://127.0.0.1:8123/ping", new RtspHandler(8123).buildPingUrl());
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // The server binds to a free port on loopback with a backlog of 1, and accept returns the
        // peer of the client that has just connected.
        try (ServerSocket server = new ServerSocket(0, 1, loopback);
                Socket client = new Socket(loopback, server.getLocalPort());
                Socket peer = server.accept()) {
            RtspHandler.writePingResponse(peer);
            // Shutting down output ends the stream, so readAllBytes can return. The reply
            // separates its parts with bare "\n".
            peer.shutdownOutput();
            assertEquals("HTTP/1.1 200 OK\n\nping ok", new String(client.getInputStream().readAllBytes(), UTF_8));
        }
    }
}
