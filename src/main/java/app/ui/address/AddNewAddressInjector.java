package app.ui.address;

/**
 * InjectedAddNewAddressActivity.onCreate casts its component to this to inject AddNewAddress.
 */
public interface AddNewAddressInjector {
    void inject(AddNewAddress addNewAddress);
}
