// Stand-in for a media player library value that a function passes through unchanged.
package j0;

public final class p {
}
