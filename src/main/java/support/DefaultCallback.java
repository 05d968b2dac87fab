package support;

/**
 * The callback a screen hands to the shared audio recorder when it creates it; the recorder keeps
 * it and calls nothing on it.
 */
public final class DefaultCallback {
    public DefaultCallback(int kind) {
    }
}
