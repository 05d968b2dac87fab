// Stand-in for a media player library's media period id, kept by an event dispatcher as it is.
package y0;

public final class t_2 {
}
