/*
 * Handles a sign-up response on the sign-up screen. A response carrying a non-empty token closes
 * the screen after a toast with the server message. Before that, if the data also holds an email
 * or a phone, the user is marked logged in and the whole data object is stored as Gson JSON. Any
 * other non-null response shows its message in a dialog. A null value, as written on failure,
 * shows nothing.
 */
package app.ui.signup;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.model.signupData.Data;
import com.elvolin.buyerapp.model.signupData.SignUpResponse;
import com.elvolin.buyerapp.ui.signup.SignUp;
import com.google.gson.Gson;

import app.util.network.PreferenceKeeper;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSignUpResponseObserver<T> implements Observer<T>
{
    public final SignUp signUp;

    public EmailSignUpResponseObserver(SignUp signUp) {
        this.signUp = signUp;
    }

    @Override
    public final void onChanged(T value)
    {
        // The cast assumes the live data holds SignUpResponse values; null is allowed.
        SignUpResponse response = (SignUpResponse) value;
        if (response != null) {
            Data data = response.getData();
            // A response without data, as a refusal may come, shows its message below.
            if (data != null && data.getToken() != null && !TextUtils.isEmpty(response.getData().getToken())) {
                if (response.getData().getEmail() != null || response.getData().getPhone() != null) {
                    signUp.getPreferenceKeeper().setLoggedIn(true);
                    PreferenceKeeper pref = signUp.getPreferenceKeeper();
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(response.getData());
                    Intrinsics.checkExpressionValueIsNotNull(jsonString, "Gson().toJson(response.data)");
                    pref.saveUserData(jsonString);
                }
                Toast.makeText(signUp, response.getMessage(), Toast.LENGTH_SHORT).show();
                signUp.finish();
                signUp.isBusy = true;
                return;
            }
            new AlertDialog.Builder(signUp).setMessage(response.getMessage()).show();
        }
        signUp.isBusy = true;
    }
}
