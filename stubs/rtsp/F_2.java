// Stand-in for a media player library's RTSP request: a is the uri, b the method (an E_2 method
// number), c the headers, d the message body.
package rtsp;

import android.net.Uri;

public final class F_2 {
    public final Uri a;
    public final int b;
    public final q_2 c;
    public final String d;

    public F_2(Uri uri, int method, q_2 headers, String messageBody) {
        this.a = uri;
        this.b = method;
        this.c = headers;
        this.d = messageBody;
    }
}
