package notice;

import java.io.IOException;

import okhttp3.Response;
import rtsp.CallbackAdapter;

/**
 * Hands the outcome of a resource file download to its callback; posted to the main thread.
 * Kind 15: the server answered with another code than 200; 16: the file was saved at the path;
 * 17: the request failed.
 */
public final class ResultNotice implements Runnable {
    public final int kind;
    public final CallbackAdapter callback;
    public final Object value;

    public ResultNotice(int kind, CallbackAdapter callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                this.callback.onResult(false, "code " + ((Response) this.value).code(), null);
                return;
            case 16:
                this.callback.onResult(true, "Success", this.value);
                return;
            default:
                this.callback.onResult(false, ((IOException) this.value).getMessage(), null);
                return;
        }
    }
}
