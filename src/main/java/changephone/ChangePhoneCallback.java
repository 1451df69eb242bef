package changephone;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneViewModel;

/**
 * Helper class to listen to repository updates.
 */
public final class ChangePhoneCallback implements ResultCallback {

    public final ChangePhoneViewModel viewModel;

    public ChangePhoneCallback(ChangePhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable th) {
        // Failure forwards the throwable's message, which may be null, and ends the loading.
        viewModel.message.setValue(th.getMessage());
        viewModel.loading.setValue(false);
    }

    @Override
    public void onSuccess() {
        // Success only clears the loading flag. No data passes through here.
        viewModel.loading.setValue(false);
    }
}
