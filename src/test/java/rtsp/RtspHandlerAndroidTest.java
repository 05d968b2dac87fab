/*
 * Robolectric tests of RtspHandler in two roles. One is looking up a value in a SparseArray by
 * key. The other is building, sending and resending RTSP requests through an RtspClient that
 * writes to a byte stream.
 */
package rtsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtspHandlerAndroidTest {

    @Test
    public void getValueAtTakesTheLastKeyNotAbove() {
        // The handler's value field is the SparseArray under test. getValueAt returns the value of
        // the largest key not above the argument: 15 gives key 10, 9 gives key 0 and 25 gives key
        // 20. A key below every entry falls back to the first entry.
        RtspHandler handler = new RtspHandler(new extract.ExtensionLoader("java.lang.Object"));
        SparseArray<String> values = (SparseArray<String>) handler.value;
        values.append(0, "a");
        values.append(10, "b");
        values.append(20, "c");
        assertEquals("b", handler.getValueAt(15));
        assertEquals("a", handler.getValueAt(-5));
        assertEquals("c", handler.getValueAt(25));
        assertEquals("b", handler.getValueAt(10));
        assertEquals("a", handler.getValueAt(9));
    }

    /**
     * Expected wire text of a DESCRIBE request, in header order: user agent, CSeq, Session, an
     * optional Basic Authorization, then the caller's headers. Each line ends in CRLF and a blank
     * line closes the request.
     */
    private static String describe(int cSeq, String session, String auth) {
        return "DESCRIBE rtsp://host/x RTSP/1.0\r\nUser-Agent: UA/1\r\nCSeq: " + cSeq + "\r\nSession: " + session
                + (auth == null ? "" : "\r\nAuthorization: Basic " + auth) + "\r\nAccept: application/sdp\r\n\r\n";
    }

    @Test
    public void requestsAreNumberedAndResentWithFreshHeaders() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        RtspClient client = new RtspClient("UA/1", out);
        RtspHandler handler = new RtspHandler(client);
        // Method code 2 produces a DESCRIBE request, as the expected text shows.
        RtspRequest first = handler.buildRequest(2, "s0", Collections.singletonMap("Accept", "application/sdp"),
                Uri.parse("rtsp://host/x"));
        handler.handleResponse(first);
        assertEquals(describe(0, "s0", null), out.toString());
        // The first send uses CSeq 0 and records the request as pending under that number.
        assertSame(first, client.pendingRequests.get(0));

        out.reset();
        client.sessionId = "s1";
        client.credentials = new RtspClient.Credentials("user", "pass");
        client.authInfo = new RtspClient.AuthInfo(RtspClient.AuthInfo.BASIC, "realm", "nonce");
        // A retry rebuilds the last request with the next CSeq and the client's current session
        // and credentials. The changed password gives a different Authorization value, so
        // credentials are read afresh on every retry.
        handler.retryRequest();
        assertEquals(describe(1, "s1", "dXNlcjpwYXNz"), out.toString());

        out.reset();
        client.credentials = new RtspClient.Credentials("user", "word");
        handler.retryRequest();
        assertEquals(describe(2, "s1", "dXNlcjp3b3Jk"), out.toString());

        // Handing the first request to handleResponse a second time throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> handler.handleResponse(first));
    }
}
