package notify;

import rtsp.CallbackAdapter;

/**
 * Tells the callback that a downloaded resource file could not be written; posted to the main
 * thread.
 */
public final class CallbackNotice implements Runnable {
    public final CallbackAdapter callback;

    public CallbackNotice(CallbackAdapter callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onResult(false, "Failure", null);
    }
}
