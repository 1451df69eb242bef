package com.elvolin.buyerapp.ui.login;

import java.util.regex.Pattern;

/**
 * Input checks of the login, sign-up and change-phone forms.
 */
public final class TextValidator {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    // Digits with an optional leading "+": a number as typed ("01712345678") or with its dial code
    // ("+8801712345678").
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9]{7,15}");

    private TextValidator() {
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
