/*
 * Delivers delete-address completion to MyAddressViewModel: success stops loading, and an error
 * posts its message.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.MyAddressViewModel;
import app.callback.ResultCallback;

public final class DeleteAddressViewModelCallback implements ResultCallback {
    public final MyAddressViewModel viewModel;

    @Override
    public void onSuccess() {
        // Errors do not reset loading here; only success does.
        this.viewModel.loading.setValue(false);
    }

    @Override
    public void onError(Throwable th) {
        this.viewModel.message.setValue(th.getMessage());
    }

    public DeleteAddressViewModelCallback(MyAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
