/*
 * Declares the inject call that MyAccountBaseFragment reaches by casting its generated component
 * to this type.
 */
package app.account.internal;

import com.elvolin.buyerapp.ui.my_account.MyAccountFragment;

public interface MyAccountEntryPoint {
    void inject(MyAccountFragment fragment);
}
