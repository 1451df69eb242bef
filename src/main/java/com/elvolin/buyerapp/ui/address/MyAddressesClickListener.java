/*
 * Maps a click on the addresses screen to one of two actions picked by a fixed type code. The
 * activity is both the screen to close and the Context used to launch the add-address screen.
 */
package com.elvolin.buyerapp.ui.address;

import android.content.Intent;
import android.view.View;

public final class MyAddressesClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Both actions go through this reference without a null check, so a null activity throws when
     * clicked.
     */
    public final MyAddressesActivity activity;

    public MyAddressesClickListener(int type, MyAddressesActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 closes this screen and type 1 opens AddNewAddress over it. Other values throw
        // NullPointerException.
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(
                        new Intent(activity, AddNewAddress.class));
                break;
            default:
                throw null;
        }
    }

}
