package app.callback;

public interface TimeCallback {
    /**
     * Delivers one long value; this interface fixes no unit for it.
     */
    void onItemClicked(long query);
}
