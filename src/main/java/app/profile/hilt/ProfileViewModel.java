package app.profile.hilt;

import r.o.a0;

/**
 * Declares no members; ProfileFragment requests it in onCreateView.
 */
public final class ProfileViewModel extends a0 {
}
