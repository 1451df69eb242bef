package app.callback;

public interface ProgressCallback {
    /**
     * Each update carries a message, an int and a long progress value.
     */
    void onProgress(String message, int flex, long prog);
}
