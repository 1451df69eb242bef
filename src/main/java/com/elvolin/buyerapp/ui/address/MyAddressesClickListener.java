package com.elvolin.buyerapp.ui.address;

import android.content.Intent;
import android.view.View;

public final class MyAddressesClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public MyAddressesClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 closes this screen and type 1 opens AddNewAddress over it. Other values throw
        // NullPointerException.
        switch (type) {
            case 0:
                ((MyAddressesActivity)target).finish();
                break;
            case 1:
                ((MyAddressesActivity)target).startActivity(
                        new Intent((MyAddressesActivity)target, AddNewAddress.class));
                break;
            default:
                throw null;
        }
    }

}
