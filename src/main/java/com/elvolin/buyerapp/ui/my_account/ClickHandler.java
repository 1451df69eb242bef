/*
 * Handles every click on the account screen, with one handler per view and the id given at
 * construction choosing the action. Most ids start another activity from the fragment. Id 2 signs
 * the user out in place: it clears the stored user data and switches the fragment's views to the
 * logged-out layout. Id 3 hands off to MyAccountFragment.showProfile. The fragment's
 * preferenceKeeper must be assigned before a sign-out click.
 */
package com.elvolin.buyerapp.ui.my_account;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.elvolin.buyerapp.model.address.Data;
import com.elvolin.buyerapp.ui.address.MyAddressesActivity;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;
import com.elvolin.buyerapp.ui.signup.SignUp;
import com.google.gson.Gson;

import com.elvolin.buyerapp.R;
import app.util.network.AppFlags;
import app.util.network.PreferenceKeeper;

import kotlin.jvm.internal.Intrinsics;

// Click listener of the account screen; the id selects the action.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set by MyAccountFragment.onActivityCreated: 0 sign in, 1 sign up, 2 sign out, 3 profile, 4
     * addresses, 5 and 6 orders.
     */
    public final int id;
    /**
     * Supplies the activity for each Intent and starts it, and owns the preferences and cached
     * views that sign-out changes.
     */
    public final MyAccountFragment target;
    
    public ClickHandler(int id, MyAccountFragment target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch(this.id) {
        case 0:
            intent = new Intent(this.target.getActivity(), LoginActivity.class);
            this.target.startActivity(intent);
            return;
        case 1:
            intent = new Intent(this.target.getActivity(), SignUp.class);
            this.target.startActivity(intent);
            return;
        case 2:
            // A null keeper throws UninitializedPropertyAccessException before anything is
            // written.
            PreferenceKeeper keeper = this.target.preferenceKeeper;
            if (keeper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
                throw null;
            } else {
                keeper.setLoggedIn(false);
                // Overwrites the saved user record, serialised by Gson, with one whose 17 fields
                // are all empty strings, dropping the signed-out user's details.
                Data data = new Data("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                keeper = this.target.preferenceKeeper;
                if (keeper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
                    throw null;
                } else {
                    String json = (new Gson()).toJson(data);
                    Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(data)");
                    keeper.saveUserData(json);
                    // These are the same visibility settings as the logged-out branch of
                    // MyAccountFragment.onResume, so the screen changes at once rather than at the
                    // next resume. Each findCachedView result must be non-null, or
                    // checkExpressionValueIsNotNull throws.
                    ConstraintLayout accountLayout = (ConstraintLayout)this.target.findCachedView(R.id.layout_my_account);
                    Intrinsics.checkExpressionValueIsNotNull(accountLayout, "layout_my_account");
                    accountLayout.setVisibility(View.GONE);
                    Group group = (Group)this.target.findCachedView(R.id.group_account);
                    Intrinsics.checkExpressionValueIsNotNull(group, "group_account");
                    group.setVisibility(View.VISIBLE);
                    group = (Group)this.target.findCachedView(R.id.group_orders);
                    Intrinsics.checkExpressionValueIsNotNull(group, "group_orders");
                    // INVISIBLE keeps group_orders' space in the layout, while GONE on the other
                    // views removes theirs.
                    group.setVisibility(View.INVISIBLE);
                    group = (Group)this.target.findCachedView(R.id.group_signout);
                    Intrinsics.checkExpressionValueIsNotNull(group, "group_signout");
                    group.setVisibility(View.GONE);
                    return;
                }
            }
        case 3:
            MyAccountFragment.showProfile(this.target);
            return;
        case 4:
            // The select flags are static and shared, so they are cleared on every open rather
            // than keeping an earlier value.
            AppFlags.addressRequested = AppFlags.addressesOpened = false;
            intent = new Intent(this.target.getActivity(), MyAddressesActivity.class);
            this.target.startActivity(intent);
            return;
        case 5:
            intent = new Intent(this.target.getActivity(), MyOrdersActivity.class);
            this.target.startActivity(intent);
            return;
        // Ids 5 and 6 open the same orders screen from two different views.
        case 6:
            intent = new Intent(this.target.getActivity(), MyOrdersActivity.class);
            this.target.startActivity(intent);
            return;
        // Any id outside 0 to 6 throws NullPointerException.
        default:
            throw null;
        }
    }
}
