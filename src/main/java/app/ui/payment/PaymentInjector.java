package app.ui.payment;

/**
 * Cast target for d() in injectIfNeeded; receives the PaymentFragment being attached.
 */
public interface PaymentInjector {
    void inject(PaymentFragment paymentFragment);
}
