// Stand-in for a media player library's video size, handed to player listeners as it is.
package Y0;

public final class v {
}
