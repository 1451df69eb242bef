package inject.hilt.android.support.builders;

import androidx.fragment.app.Fragment;

/**
 * Builds the component of the fragment given.
 */
public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    Object build();
}
