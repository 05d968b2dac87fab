// Stand-in for a media player library's media period id, kept by an event dispatcher as it is.
package player;

public final class MediaPeriodId {
}
