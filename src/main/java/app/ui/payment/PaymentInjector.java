package app.ui.payment;

/**
 * Cast target for generatedComponent() in injectIfNeeded; receives the PaymentFragment being attached.
 */
public interface PaymentInjector {
    void inject(PaymentFragment paymentFragment);
}
