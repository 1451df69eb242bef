package com.elvolin.buyerapp.accounts;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static com.elvolin.buyerapp.StandInServerRule.smsCode;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.ui.signup.SignUp;

import java.io.IOException;

import org.robolectric.Robolectric;

import app.api.ApiClient;
import app.api.BackEndApi;

/** Form steps the accounts tests share. */
final class AccountsTestSupport {
    private AccountsTestSupport() {
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a user up by phone on the stand-in (password secret1), then sends the login form with the given password. */
    static LoginActivity submitPhoneLogin(String phone, String password) throws IOException {
        BackEndApi api = ApiClient.Companion.getInstance().getApiServices();
        api.signUpWithPhone("Rafi Ahmed", phone, "secret1", "secret1", smsCode(api, phone)).execute();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.findViewById(android.R.id.content);
        type(root, R.id.etPhone, phone);
        type(root, R.id.et_password, password);
        click(root, R.id.btnServerLogin);
        return login;
    }

    /** The sign-up form filled in for email sign-up (Nila Sen, password secret1). */
    static SignUp emailSignUp(String email) {
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        View root = signUp.findViewById(android.R.id.content);
        type(root, R.id.et_first_name, "Nila");
        type(root, R.id.et_last_name, "Sen");
        type(root, R.id.et_email, email);
        type(root, R.id.et_password, "secret1");
        return signUp;
    }

    /** The sign-up form switched to phone and filled in (Tara Das, password secret1), with the code the server sent, as the app received it. */
    static SignUp phoneSignUp(String phone) {
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        View root = signUp.findViewById(android.R.id.content);
        click(root, R.id.tv_register_phone);
        type(root, R.id.et_first_name, "Tara");
        type(root, R.id.et_last_name, "Das");
        type(root, R.id.et_phone, phone);
        click(root, R.id.send_code);
        await(() -> root.findViewById(R.id.et_code).getVisibility() == View.VISIBLE);
        type(root, R.id.et_code, signUp.otpCode);
        type(root, R.id.et_password, "secret1");
        return signUp;
    }
}
