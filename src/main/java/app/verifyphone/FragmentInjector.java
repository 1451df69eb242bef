/*
 * Injection entry point that fills in a VerifyPhoneShippingFragment's dependencies.
 */
package app.verifyphone;

public interface FragmentInjector {
   void inject(VerifyPhoneShippingFragment fragment);
}
