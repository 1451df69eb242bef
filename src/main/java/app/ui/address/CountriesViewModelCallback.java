/*
 * Maps countries-request completion onto AddAddressViewModel: success turns loading off, and an
 * error sets the message.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddAddressViewModel;
import app.callback.ResultCallback;

public final class CountriesViewModelCallback implements ResultCallback {
    public final AddAddressViewModel viewModel;

    @Override
    public void onSuccess() {
        // Only success clears loading; onError leaves it unchanged.
        this.viewModel.loading.setValue(false);
    }

    @Override
    public void onError(Throwable th) {
        this.viewModel.message.setValue(th.getMessage());
    }

    public CountriesViewModelCallback(AddAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
