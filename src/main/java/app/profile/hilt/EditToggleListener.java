/*
 * Switches the profile name between display and edit mode on each click of the Edit label. The
 * current mode is read from the label's own text. Entering edit mode swaps the name labels for the
 * edit fields. Leaving it swaps them back, copies the typed names into the labels and saves the
 * joined name into the stored user details. The soft keyboard is toggled on every click.
 */
package app.profile.hilt;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.elvolin.buyerapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the profile name fields between display and edit mode
 */
public final class EditToggleListener implements View.OnClickListener {

    public final ProfileFragment profileFragment;

    public EditToggleListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) profileFragment.getRootView().findViewById(R.id.et_first_name)).clearFocus();
        ((EditText) profileFragment.getRootView().findViewById(R.id.et_last_name)).clearFocus();
        // The edit fields lose focus above and the keyboard is toggled here, so the click opens
        // the keyboard when it is closed and closes it when it is open.
        InputMethodManager imm = (InputMethodManager) profileFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        TextView labelEdit = (TextView) profileFragment.getRootView().findViewById(R.id.label_edit);
        // The label text is the only record of the mode. Any text other than exactly "Edit" takes
        // the save branch.
        if (Intrinsics.areEqual(labelEdit.getText(), "Edit")) {
            labelEdit.setText("Save");
            TextView tvFirstName = (TextView) profileFragment.getRootView().findViewById(R.id.tv_first_name);
            // INVISIBLE keeps the label's space in the layout while the edit field appears in its
            // place.
            tvFirstName.setVisibility(View.INVISIBLE);
            EditText etFirstName = (EditText) profileFragment.getRootView().findViewById(R.id.et_first_name);
            etFirstName.setVisibility(View.VISIBLE);
            TextView tvLastName = (TextView) profileFragment.getRootView().findViewById(R.id.tv_last_name);
            tvLastName.setVisibility(View.INVISIBLE);
            EditText etLastName = (EditText) profileFragment.getRootView().findViewById(R.id.et_last_name);
            etLastName.setVisibility(View.VISIBLE);
        } else {
            labelEdit.setText("Edit");
            TextView tvFirstName = (TextView) profileFragment.getRootView().findViewById(R.id.tv_first_name);
            tvFirstName.setVisibility(View.VISIBLE);
            EditText etFirstName = (EditText) profileFragment.getRootView().findViewById(R.id.et_first_name);
            // Fields become GONE on leaving edit mode; the typed names go to the labels and to
            // the stored user.
            etFirstName.setVisibility(View.GONE);
            TextView tvLastName = (TextView) profileFragment.getRootView().findViewById(R.id.tv_last_name);
            tvLastName.setVisibility(View.VISIBLE);
            EditText etLastName = (EditText) profileFragment.getRootView().findViewById(R.id.et_last_name);
            etLastName.setVisibility(View.GONE);
            tvFirstName.setText(etFirstName.getText().toString());
            tvLastName.setText(etLastName.getText().toString());
            // The stored user object is turned into a JSON tree, so only "name" is replaced and
            // every other field is kept when the data is saved back.
            JsonObject user = new Gson().toJsonTree(profileFragment.preferenceKeeper.getUserDetails()).getAsJsonObject();
            // The name is first and last joined by one space. For example, "Jane" and "Doe" give
            // "Jane Doe", and an empty last name gives "Jane " with a trailing space.
            user.addProperty("name", etFirstName.getText().toString() + " " + etLastName.getText().toString());
            profileFragment.preferenceKeeper.saveUserData(user.toString());
        }
    }
}
