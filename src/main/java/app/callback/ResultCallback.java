/*
 * Reports how a request ended: onSuccess for a reply, onError for a failure.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess();
    void onError(Throwable error);
}
