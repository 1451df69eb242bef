package app.callback;

public interface ItemCallback {
    /**
     * msg, s1 and s2 are plain strings; the caller decides each meaning.
     */
    void onItemSelected(String msg, String s1, String s2);
}
