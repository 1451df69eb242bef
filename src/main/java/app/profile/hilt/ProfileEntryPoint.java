package app.profile.hilt;

/**
 * The injection entry point for [ProfileFragment]
 */
public interface ProfileEntryPoint {

    /**
     * Called from ProfileFragmentBase.initializeComponentContext, once per fragment instance.
     */
    void injectProfile(ProfileFragment fragment);
}
