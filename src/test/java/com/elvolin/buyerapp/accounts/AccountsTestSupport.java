package com.elvolin.buyerapp.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.login.LoginActivity;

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
        api.signUpWithPhone("Rafi Ahmed", phone, "secret1", "secret1", api.sendOtp(phone).execute().body().getData().getCode()).execute();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.findViewById(android.R.id.content);
        type(root, R.id.etPhone, phone);
        type(root, R.id.et_password, password);
        click(root, R.id.btnServerLogin);
        return login;
    }
}
