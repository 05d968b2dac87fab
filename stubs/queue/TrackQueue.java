// Stand-in for a media player library's sample queue: the track output of a known track type.
package queue;

import extract.TrackOutput;

public class TrackQueue implements TrackOutput {
}
