/*
 * Contract the component implements so an AddNewAddress activity can be injected.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddNewAddress;

public interface AddNewAddressInjector {
    void inject(AddNewAddress addNewAddress);
}
