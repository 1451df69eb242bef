/*
 * A click listener that does nothing, shared through one INSTANCE.
 */
package com.elvolin.buyerapp.ui.login

import android.view.View

class EmptyClickListener : View.OnClickListener{
    override fun onClick(v: View?) {

    }

    companion object{
        val INSTANCE = EmptyClickListener()
    }
}
