package app.cart.hilt;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elvolin.buyerapp.ui.address.MyAddressesActivity;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.ui.my_cart.MyCartFragment;

import app.util.network.AppFlags;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of [MyCartFragment] that routes the user by login, address and phone verification state
 */
public final class CartCheckoutListener implements View.OnClickListener {

    public final MyCartFragment cartFragment;

    public CartCheckoutListener(MyCartFragment fragment) {
        this.cartFragment = fragment;
    }

    /**
     * The checks run in order: login, then a stored address with a non-empty id, then its phone
     * verification.
     * The first check that fails picks the route.
     */
    @Override
    public final void onClick(View view) {
        final Activity activity;
        final Intent intent;

        if (!cartFragment.getPreferenceKeeper().preferences.getBoolean("isLogin", false)) {
            //user is not logged in, Open LoginActivity
            activity = cartFragment.requireActivity();
            intent = new Intent(cartFragment.requireActivity(), LoginActivity.class);
        } else if (cartFragment.getPreferenceKeeper().getSavedAddress() == null
                || TextUtils.isEmpty(cartFragment.getPreferenceKeeper().getSavedAddress().getId())) {
            //address is not set; open MyAddressesActivity
            AppFlags.addressRequested = true;
            activity = cartFragment.requireActivity();
            intent = new Intent(cartFragment.requireActivity(), MyAddressesActivity.class);
        } else if (!Intrinsics.areEqual(cartFragment.getPreferenceKeeper().getSavedAddress().getPhone_verified(), "1")) {
            //phone number not verified; navigate to VERIFY step
            cartFragment.navigateToStep("verify");
            return;
        } else {
            //phone number has been verified; navigate to VERIFIED step
            cartFragment.navigateToStep("verified");
            return;
        }
        // Reached only from the login and address branches, because the step branches return
        // early.
        activity.startActivity(intent);
    }
}
