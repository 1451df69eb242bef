package app.util.network;

/**
 * Flags shared between screens for the running process; each starts false.
 */
public final class AppFlags {
    public static boolean checkPending;
    public static boolean addressRequested;
    public static boolean addressesOpened;
    public static boolean shouldRefresh;

    private AppFlags() {
    }
}
