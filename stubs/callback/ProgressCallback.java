// Stand-in for an audio editing library's progress listener: percent done, the output path on
// success, or failure.
package callback;

public interface ProgressCallback {
    void onProgress(int percent);

    void onSuccess(String path);

    void onFailure();
}
