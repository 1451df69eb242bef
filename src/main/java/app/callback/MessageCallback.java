package app.callback;

public interface MessageCallback {
    /**
     * Single-method callback that receives one message string per call.
     */
    void onMessage(String msg);
}
