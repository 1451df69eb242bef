/*
 * Carries address-list completion to MyAddressViewModel: success ends loading, and an error posts
 * its message.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.MyAddressViewModel;
import app.callback.ResultCallback;

public final class MyAddressViewModelCallback implements ResultCallback {
    public final MyAddressViewModel viewModel;

    @Override
    public void onSuccess() {
        viewModel.loading.setValue(false);
    }

    @Override
    public void onError(Throwable th) {
        // Errors change only the message and leave loading as it was.
        viewModel.message.setValue(th.getMessage());
    }

    public MyAddressViewModelCallback(MyAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
