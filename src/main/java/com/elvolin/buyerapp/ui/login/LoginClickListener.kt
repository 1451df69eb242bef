/*
 * Handles the two login-screen taps selected by type. Type 0 checks the phone and password fields,
 * builds the number from the tv_code prefix plus the phone without a leading zero, calls login on
 * the activity's view model and then attaches observers for its user, error, loading and
 * no-internet LiveData. Type 1 opens EmailLoginActivity and finishes the login screen. Each failed
 * check shows a toast and returns before any observer is touched.
 */
package com.elvolin.buyerapp.ui.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.elvolin.buyerapp.R
import app.login.internal.LoginErrorObserver
import app.login.internal.LoginNoInternetObserver
import app.login.internal.LoginProgressObserver
import app.login.internal.LoginUserObserver

/**
 * type 0 is the phone login button, 1 the mail icon; any other value throws on click.
 */
class LoginClickListener(private val type: Int, private val activity: LoginActivity) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (type)  {
            0 -> {
                // Both empty checks show the same message, so the toast does not say which field
                // is missing.
                if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.etPhone).text.toString())) {
                    Toast.makeText(activity, "Please enter phone number and password", Toast.LENGTH_SHORT).show()
                    return
                }
                else if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_password).text.toString())) {
                    Toast.makeText(activity, "Please enter phone number and password", Toast.LENGTH_SHORT).show()
                    return
                }
                else {
                    var phoneNumber : String =
                        activity.findViewById<EditText>(R.id.etPhone).text.toString()
                    // Only one leading zero is dropped: "0712345678" becomes "712345678", while
                    // "00712" keeps one zero.
                    if(phoneNumber.startsWith("0")){
                        phoneNumber=phoneNumber.substring(1)
                    }
                    // The checked string, prefix plus number, is the same one passed to login.
                    if(TextValidator.isValidPhone(activity.findViewById<TextView>(R.id.tv_code).text.toString() + phoneNumber)) {

                        // The observers registered below take the place of the previous submit's.
                        activity.loginViewModel.userData.removeObservers(activity)
                        activity.loginViewModel.errorMessage.removeObservers(activity)
                        activity.loginViewModel.loadingFlag.removeObservers(activity)
                        activity.loginViewModel.errorFlag.removeObservers(activity)
                        // login is called before the observers below attach; LiveData delivers its
                        // latest value to them when they do.
                        activity.loginViewModel.login(

                                            activity.findViewById<TextView>(R.id.tv_code).text.toString()
                                            + phoneNumber,

                                            activity.findViewById<EditText>(R.id.et_password).text.toString(),)

                    }
                    else{
                        Toast.makeText(activity, "Please enter valid phone number", Toast.LENGTH_SHORT).show()
                        return
                    }
                }

            }
            1 -> {
                val intent = Intent(activity, EmailLoginActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
                return
            }
            else -> {
                // Reached for any type other than 0 or 1.
                throw NullPointerException()
            }
        }

        // Only a type 0 click with a valid number gets here; every other path returns or throws
        // first.
        activity.loginViewModel.userData.observe(activity, LoginUserObserver(activity) )

        activity.loginViewModel.errorMessage.observe(activity, LoginErrorObserver(activity) )

        activity.loginViewModel.loadingFlag.observe(activity, LoginProgressObserver(activity) )

        activity.loginViewModel.errorFlag.observe(activity, LoginNoInternetObserver(activity) )
    }

}
