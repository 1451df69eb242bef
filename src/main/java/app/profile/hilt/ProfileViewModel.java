/*
 * A view model with no state of its own, created by ProfileFragment.
 */
package app.profile.hilt;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel extends ViewModel {
}
