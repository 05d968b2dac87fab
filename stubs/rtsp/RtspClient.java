// Stand-in for a media player library's RTSP client: the user agent, the session id, the
// credentials, the authentication the server asked for (null: none), the requests sent and not
// yet answered by CSeq, the channel requests are written to; reportError is told of an error that
// stops the session.
package rtsp;

import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import extract.ParserException;

public final class RtspClient {
    public final String userAgent;
    public String sessionId;
    public Credentials credentials;
    public AuthInfo authInfo;
    public final SparseArray pendingRequests = new SparseArray();
    public final Channel messageChannel;

    public RtspClient(String userAgent, OutputStream output) {
        this.userAgent = userAgent;
        this.messageChannel = new Channel(output);
    }

    public static void reportError(RtspClient client, RtspPlaybackException error) {
    }

    public static final class Credentials {
        public final String username;
        public final String password;

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** Basic or Digest authentication (RFC 2617) with the realm and nonce the server sent. */
    public static final class AuthInfo {
        public static final int BASIC = 1;
        public static final int DIGEST = 2;

        public final int scheme;
        public final String realm;
        public final String nonce;

        public AuthInfo(int scheme, String realm, String nonce) {
            this.scheme = scheme;
            this.realm = realm;
            this.nonce = nonce;
        }

        /** The Authorization header value for a request of method to uri. */
        public String getAuthorizationHeaderValue(Credentials credentials, Uri uri, int method) throws ParserException {
            if (scheme == BASIC) {
                byte[] userPass = (credentials.username + ":" + credentials.password)
                        .getBytes(StandardCharsets.UTF_8);
                return "Basic " + Base64.encodeToString(userPass, Base64.NO_WRAP);
            }
            String ha1 = md5Hex(credentials.username + ":" + realm + ":" + credentials.password);
            String ha2 = md5Hex(RtspMessageUtil.methodName(method) + ":" + uri);
            String response = md5Hex(ha1 + ":" + nonce + ":" + ha2);
            return "Digest username=\"" + credentials.username + "\", realm=\"" + realm
                    + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
        }

        private static String md5Hex(String text) {
            return EncryptUtils.encryptMD5ToString(text.getBytes(StandardCharsets.UTF_8)).toLowerCase(Locale.ROOT);
        }
    }

    /** Writes each message's lines joined by "\r\n". */
    public static final class Channel {
        private final OutputStream output;

        public Channel(OutputStream output) {
            this.output = output;
        }

        public void send(List<String> message) {
            try {
                output.write(String.join("\r\n", message).getBytes(StandardCharsets.UTF_8));
                output.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
