package changephone;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneViewModel;

import r.o.a0;
import r.o.y_2;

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
    public a0 a(y_2 name) {
        // Every call builds a new view model. The name argument is ignored, and both providers are
        // read now.
        return new ChangePhoneViewModel(application.get(), preferences.get());
    }
}
