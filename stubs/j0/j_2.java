// Stand-in for a media player library component that owns a pass-through function.
package j0;

public final class j_2 {
}
