/*
 * Handles a login response for the email login screen. A user whose data carries a non-empty token
 * counts as logged in. If that data has an email or a phone, the logged-in flag and the data as
 * JSON are saved to the activity's PreferenceKeeper before a success toast and finishing the
 * activity. Otherwise the toast and finish happen without saving. A response without a usable
 * token shows the server's message in a dialog and hides progress.
 */
package app.login.internal;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.model.loginData.User;
import com.elvolin.buyerapp.ui.login.EmailLoginActivity;
import com.google.gson.Gson;

import app.util.network.PreferenceKeeper;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginUserObserver implements Observer<User> {
    public final EmailLoginActivity activity;

    @Override
    public final void onChanged(User user) {
        // The token must be both non-null and non-empty. An empty token falls through to the
        // message dialog branch below.
        if ((user != null) && user.getData().getToken() != null && !TextUtils.isEmpty(user.getData().getToken())) {
            // Users with neither email nor phone are not stored in the preferences
            if ((user.getData().getEmail() == null) && (user.getData().getPhone() == null)) {
                Toast.makeText(activity, "Login Successfully", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                PreferenceKeeper preferenceKeeper = activity.preferenceKeeper;
                if (preferenceKeeper == null) {
                    // Throws if the activity's preferenceKeeper was never injected, before
                    // anything is saved.
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
                }

                // The logged-in flag is written before the user JSON, so a failure in serialising
                // or saving leaves the flag already set.
                preferenceKeeper.setLoggedIn(true);
                // The field is read again and checked again before the second use.
                preferenceKeeper = activity.preferenceKeeper;
                if (preferenceKeeper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
                } else {
                    // Gson serialises the whole data object, not the outer User wrapper, so the
                    // stored JSON has no top-level message.
                    String userJson = new Gson().toJson(user.getData());
                    Intrinsics.checkExpressionValueIsNotNull(userJson, "Gson().toJson(user.getData())");
                    preferenceKeeper.saveUserData(userJson);
                    Toast.makeText(activity, "Login Successfully", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        } else if (user != null) {
            (new AlertDialog.Builder(activity)).setMessage(user.getMessage()).show();
            EmailLoginActivity.setProgressVisibility(activity, false);
        }
    }

    public EmailLoginUserObserver(EmailLoginActivity activity) {
        this.activity = activity;
    }
}
