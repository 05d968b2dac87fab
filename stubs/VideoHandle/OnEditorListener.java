// Stand-in for the EpMedia library: the callbacks of one editing job.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress runs from 0 to 1. */
    void onProgress(float progress);
}
