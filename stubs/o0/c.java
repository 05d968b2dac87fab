// Stand-in for a media player library's timed metadata, handed to player listeners as it is.
package o0;

public final class c {
}
