package app.util.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvolin.buyerapp.model.address.Data;
import com.google.gson.Gson;

/**
 * The stored session: the login flag, the signed-in user and the chosen address, the two objects
 * kept as Gson JSON.
 */
public class PreferenceKeeper {
    private static final String USER = "userData";
    private static final String ADDRESS = "address";

    public final SharedPreferences preferences;

    public PreferenceKeeper(Context context) {
        preferences = context.getSharedPreferences("ElvolinPreferences", Context.MODE_PRIVATE);
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean("isLogin", loggedIn).apply();
    }

    public void saveUserData(String json) {
        preferences.edit().putString(USER, json).apply();
    }

    /** The user read as an address record, for its id, phone and phone_verified; null if none. */
    public Data getUserData() {
        return read(USER, Data.class);
    }

    public com.elvolin.buyerapp.model.loginData.Data getUserDetails() {
        return read(USER, com.elvolin.buyerapp.model.loginData.Data.class);
    }

    public void saveAddress(String json) {
        preferences.edit().putString(ADDRESS, json).apply();
    }

    public Data getSavedAddress() {
        return read(ADDRESS, Data.class);
    }

    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
