package changephone;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;

/**
 * Helper interface for injecting dependencies into {@link ChangePhoneActivity}.
 */
public interface ChangePhoneActivityInjector {

    /**
     * Called from ChangePhoneActivityBase.onCreate, before super.onCreate runs.
     */
    void inject(ChangePhoneActivity activity);
}
