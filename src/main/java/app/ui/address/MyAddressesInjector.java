/*
 * Contract the component implements so a MyAddressesActivity can be injected.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.MyAddressesActivity;

public interface MyAddressesInjector {
    void inject(MyAddressesActivity myAddressesActivity);
}
