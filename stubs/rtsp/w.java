// Stand-in for a media player library's RTSP media period: a is the allocator, c_3 the internal
// listener, e the loader wrappers, p_3 whether loading has finished; a(period) is told it is prepared.
package rtsp;

import java.util.ArrayList;

public final class w {
    public final Object a;
    public final Object c_3;
    public final ArrayList e = new ArrayList();
    public boolean p_3;

    public w(Object allocator, Object internalListener) {
        this.a = allocator;
        this.c_3 = internalListener;
    }

    public static void a(w period) {
    }
}
