// Stand-in for a media player library's timed text: events at sorted times (in microseconds) and
// the items shown at a given time.
package timed;

import java.util.List;

public interface TimedEvents {
    int getNextEventIndex(long timeUs);

    long getEventTime(int index);

    int getEventCount();

    List getItems(long timeUs);
}
