/*
 * Lazily created single CheckoutRepository that holds the pending checkout call, the
 * ResultCallback that CheckoutCallback notifies and the LiveData that callback fills with the
 * CheckoutResponse.
 */
package app.ui.payment;

import com.elvolin.buyerapp.model.checkout.CheckoutResponse;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResultCallback;

import support.outline.OutlineSupport;

public final class CheckoutRepository {
    public static final Companion Companion = new Companion(null);
    public static CheckoutRepository instance;
    public ResultCallback callback;
    public retrofit2.Call<CheckoutResponse> call;
    public MutableLiveData<CheckoutResponse> response = OutlineSupport.newLiveData(null);

    public CheckoutRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * The shared instance, created on first use (PaymentViewModel calls it statically).
     */
    public static CheckoutRepository getInstance() {
        // The null check sits inside the lock on the Companion object, so two threads calling at
        // once build only one instance.
        synchronized (Companion) {
            if (instance == null) {
                instance = new CheckoutRepository(null);
            }
        }
        return instance;
    }
}
