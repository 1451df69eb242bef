/*
 * Login screen that sends its taps to LoginClickListener: type 0 on the login button submits phone
 * and password, type 1 on the mail icon opens email login, and taps on rl_number are swallowed by
 * EmptyClickListener. toggleProgress shows the rl_progress overlay and blocks touches on the
 * window while it is up, and back presses are ignored during that time.
 */
package com.elvolin.buyerapp.ui.login

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.login.internal.LoginBaseActivity
import app.util.network.PreferenceKeeper
import com.elvolin.buyerapp.R

class LoginActivity : LoginBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Must be set before any click, because LoginClickListener reads loginViewModel.
        loginViewModel =
            ViewModelProvider(this).get(LoginViewModel::class.java)
        findViewById<Button>(R.id.btnServerLogin).setOnClickListener( LoginClickListener(0, this) )
        findViewById<ConstraintLayout>(R.id.rl_number).setOnClickListener(EmptyClickListener.INSTANCE)
        findViewById<ImageView>(R.id.iv_mail).setOnClickListener(LoginClickListener(1, this) )

    }

    override fun onBackPressed() {
        val visibility = findViewById<RelativeLayout>(R.id.rl_progress).visibility
        if (visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

    // Static, as the observers call it.
    companion object {
    /**
     * Takes the activity as a parameter, so callers outside it can pass the instance to act on.
     */
    @JvmStatic
    fun toggleProgress(activity: LoginActivity, flag: Boolean) {
        if (flag) {
            activity.findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE makes the window ignore touches, so no second submit can start
            // until a false call clears it.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            activity.findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.GONE
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
    }

    lateinit var preferenceKeeper: PreferenceKeeper
    lateinit var loginViewModel: LoginViewModel
}
