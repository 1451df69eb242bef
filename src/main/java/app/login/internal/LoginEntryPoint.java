/*
 * Declares the inject call that LoginBaseActivity reaches by casting its generated component to
 * this type.
 */
package app.login.internal;

import com.elvolin.buyerapp.ui.login.LoginActivity;

public interface LoginEntryPoint {
    void inject(LoginActivity activity);
}
