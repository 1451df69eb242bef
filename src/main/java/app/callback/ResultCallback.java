package app.callback;

/**
 * Repositories call onSuccess from the response path and onError from failure.
 * Some callers and implementers name the same two events onResponse/onFailure, and some name
 * success onComplete, so each name hands on to the next: an implementer defines one of
 * onSuccess/onResponse/onComplete and one of onError/onFailure, and every name reaches those.
 */
public interface ResultCallback {
    default void onSuccess() {
        onResponse();
    }

    default void onError(Throwable msg) {
        onFailure(msg);
    }

    default void onResponse() {
        onComplete();
    }

    default void onComplete() {
        onSuccess();
    }

    default void onFailure(Throwable msg) {
        onError(msg);
    }
}
