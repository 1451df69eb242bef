/*
 * Routes repository completion to AddAddressViewModel state: success clears the loading flag, and
 * an error posts the throwable's message.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddAddressViewModel;
import app.callback.ResultCallback;

public final class AddAddressViewModelCallback implements ResultCallback {
    public final AddAddressViewModel viewModel;

    @Override
    public void onSuccess() {
        // setValue must run on the main thread, where Retrofit's Android callbacks are delivered.
        viewModel.loading.setValue(false);
    }

    @Override
    public void onError(Throwable th) {
        // Errors leave loading as it was; only the message changes, and it may be null if the
        // throwable has none.
        viewModel.message.setValue(th.getMessage());
    }

    public AddAddressViewModelCallback(AddAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
