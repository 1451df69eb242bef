/*
 * Shows the signed-in user's profile. onCreateView inflates the layout, splits the stored full
 * name into a first and a last name, and fills both the display labels and the edit fields with
 * them. It also shows the email and connects the Edit label to EditToggleListener. The inflated
 * view is kept in rootView, which getRootView and the listener read.
 */
package app.profile.hilt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvolin.buyerapp.R;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.util.network.PreferenceKeeper;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragment extends ProfileFragmentBase {

    /**
     * Set through injectProfile when the fragment is first attached, which happens before
     * onCreateView reads it.
     */
    public PreferenceKeeper preferenceKeeper;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        this.rootView = inflater.inflate(R.layout.my_profile_fragment, container, false);
        ProfileViewModel mViewModel = (ProfileViewModel) new ViewModelProvider(this).get(ProfileViewModel.class);
        // A null stored name throws a NullPointerException here, before any view is filled.
        String name = preferenceKeeper.getUserDetails().getName();
        if (name == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // split the stored full name on spaces into first and last name
        String[] delimiters = {" "};
        String delimiter = delimiters[0];
        List nameList;
        if (delimiter.length() != 0) {
            nameList = kotlin.text.StringsKt.split(name, new String[]{delimiter}, false, 0);
        } else {
            // rangesDelimitedBy is private to the stdlib; splitToSequence is those ranges' substrings.
            kotlin.sequences.Sequence<String> pieces = kotlin.text.StringsKt.splitToSequence(name, delimiters, false, 0);
            Iterable<String> pieceIterable = kotlin.sequences.SequencesKt.asIterable(pieces);
            ArrayList parts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pieceIterable, 10));
            for (String piece : pieceIterable) {
                parts.add(piece);
            }
            nameList = parts;
        }
        String firstName = "", lastName = "";
        // Only the first two pieces are used. For example, "Jane Ann Doe" gives first "Jane" and
        // last "Ann", and "Jane" alone leaves the last name as an empty string.
        if (nameList.size() > 1) {
            firstName = (String) nameList.get(0);
            lastName = (String) nameList.get(1);
        } else if (nameList.size() > 0) {
            firstName = (String) nameList.get(0);
        } else {
            firstName = preferenceKeeper.getUserDetails().getName();
            if (firstName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        ((TextView) this.getRootView().findViewById(R.id.tv_first_name)).setText(firstName);
        ((EditText) this.getRootView().findViewById(R.id.et_first_name)).setText(firstName);
        ((TextView) this.getRootView().findViewById(R.id.tv_last_name)).setText(lastName);
        ((EditText) this.getRootView().findViewById(R.id.et_last_name)).setText(lastName);
        TextView tvEmail = (TextView) this.getRootView().findViewById(R.id.tv_email);

        tvEmail.setText(preferenceKeeper.getUserDetails().getEmail());
        TextView labelEdit = (TextView) this.getRootView().findViewById(R.id.label_edit);

        // The listener reads the views back through getRootView, so it works only after rootView
        // has been assigned above.
        labelEdit.setOnClickListener(new EditToggleListener(this));
        return this.getRootView();
    }

    /**
     * Throws an uninitialized-property exception if called before onCreateView has stored the
     * inflated view.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
