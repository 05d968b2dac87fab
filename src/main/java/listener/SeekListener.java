package listener;

/**
 * Marks the listener the format popup reports its choice to (the format screen's seek listener).
 */
public interface SeekListener {
}
