package app.home;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.model.parentChildData.ParentChildDataResponse;

import z.e0;

/**
 * Routes each call outcome into the repository's live data, then its ResultCallback.
 */
public final class ParentChildCallback implements z.f<ParentChildDataResponse> {
    public final ParentChildRepository repository;

    @Override
    public void a(z.d<ParentChildDataResponse> call, Throwable t) {
        w.o.b.j.f(call, "call");
        w.o.b.j.f(t, "t");
        // The result is set to null before the error callback, so observers drop the earlier data.
        this.repository.resultLiveData.setValue(null);
        ResultCallback resultCallback = this.repository.callback;
        if (resultCallback != null) {
            resultCallback.onError(t);
        } else {
            // With no callback set, this path always throws, after the live data was already
            // updated.
            w.o.b.j.k("mCallback");
            throw null;
        }
    }

    @Override
    public void b(z.d<ParentChildDataResponse> call, e0<ParentChildDataResponse> response) {
        w.o.b.j.f(call, "call");
        w.o.b.j.f(response, "response");
        // Stores the body before notifying; the same null-callback rule applies as on failure.
        this.repository.resultLiveData.setValue(response.b);
        ResultCallback resultCallback = this.repository.callback;
        if (resultCallback != null) {
            resultCallback.onSuccess();
        } else {
            w.o.b.j.k("mCallback");
            throw null;
        }
    }

    public ParentChildCallback(ParentChildRepository parentChildRepository) {
        this.repository = parentChildRepository;
    }
}
