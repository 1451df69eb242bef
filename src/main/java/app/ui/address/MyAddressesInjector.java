package app.ui.address;

/**
 * InjectedMyAddressesActivity.onCreate casts its component to this to inject MyAddressesActivity.
 */
public interface MyAddressesInjector {
    void inject(MyAddressesActivity myAddressesActivity);
}
