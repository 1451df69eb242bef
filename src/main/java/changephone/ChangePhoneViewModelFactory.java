package changephone;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Creates {@link ChangePhoneViewModel} with its injected dependencies.
 */
@SuppressWarnings("unchecked")
public final class ChangePhoneViewModelFactory implements r.m.a.b {

    /**
     * Providers are resolved on each create call.
     */
    public final v.a.a<Application> application;
    public final v.a.a<NetworkChecker> preferences;

    public ChangePhoneViewModelFactory(v.a.a<Application> appl,
                                       v.a.a<NetworkChecker> prefs) {
        application = appl;
        preferences = prefs;
    }

    @Override
    public ViewModel a(SavedStateHandle name) {
        // Every call builds a new view model. The name argument is ignored, and both providers are
        // read now.
        return new ChangePhoneViewModel(application.get(), preferences.get());
    }
}
