/*
 * Reacts to the answer of a one-time-code request on the sign-up screen. A response with a
 * non-empty code stores the code on the screen and reveals the send-code button, the password and
 * code labels, and their two input fields. A response without a code shows its message in a
 * dialog, and a null value does nothing. A non-null response whose data is null throws.
 */
package app.ui.signup;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.model.otp.Data;
import com.elvolin.buyerapp.model.otp.OtpResponse;
import com.elvolin.buyerapp.ui.signup.SignUp;

import com.elvolin.buyerapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResponseObserver<T> implements Observer<T>
{
    public OtpResponseObserver(SignUp signUp) {
        this.signUp = signUp;
    }

    @Override
    public final void onChanged(T value)
    {
        // Null is what the repository holds while a request is pending or after it fails, so it is
        // ignored here.
        OtpResponse response = (OtpResponse) value;
        if (response != null) {
            Data data = response.getData();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (data.getCode() != null && !TextUtils.isEmpty(response.getData().getCode())) {
                signUp.otpCode  = response.getData().getCode();
                // Each lookup is checked for null, so a missing id throws at that view after the
                // earlier views have already been shown.
                Button sendCodeButton = (Button) signUp.findCachedViewById(R.id.send_code);
                Intrinsics.checkExpressionValueIsNotNull(sendCodeButton,"send_code");
                sendCodeButton.setVisibility(View.VISIBLE);
                TextView passwordLabel = (TextView) signUp.findCachedViewById(R.id.label_password);
                Intrinsics.checkExpressionValueIsNotNull(passwordLabel,"label_password");
                passwordLabel.setVisibility(View.VISIBLE);
                EditText passwordField = (EditText) signUp.findCachedViewById(R.id.et_password);
                Intrinsics.checkExpressionValueIsNotNull(passwordField,"et_password");
                passwordField.setVisibility(View.VISIBLE);
                TextView codeLabel = (TextView) signUp.findCachedViewById(R.id.label_code);
                Intrinsics.checkExpressionValueIsNotNull(codeLabel,"label_code");
                codeLabel.setVisibility(View.VISIBLE);
                EditText codeField = (EditText) signUp.findCachedViewById(R.id.et_code);
                Intrinsics.checkExpressionValueIsNotNull(codeField,"et_code");
                codeField.setVisibility(View.VISIBLE);
                // Returning here skips the message dialog below.
                return;
            }
            new AlertDialog.Builder(signUp).setMessage(response.getMessage()).show();
        }
    }
    public final SignUp signUp;
}
