/*
 * Declares the inject call that EmailLoginBaseActivity reaches by casting its generated component
 * to this type.
 */
package app.login.internal;

import com.elvolin.buyerapp.ui.login.EmailLoginActivity;

public interface EmailLoginEntryPoint {
    void inject(EmailLoginActivity activity);
}
