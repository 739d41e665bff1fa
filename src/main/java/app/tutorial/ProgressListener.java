/*
 * Callback that receives a float animation progress value.
 */
package app.tutorial;

public interface ProgressListener {
    void onProgress(float progress);
}
