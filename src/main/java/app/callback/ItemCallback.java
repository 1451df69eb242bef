package app.callback;

public interface ItemCallback {
    /**
     * The chosen category's slug, name and cover.
     */
    void onItemSelected(String slug, String name, String cover);
}
