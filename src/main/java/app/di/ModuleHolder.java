package app.di;

/**
 * Marker parameter of the component constructors; always passed null.
 */
public final class ModuleHolder {
    private ModuleHolder() {
    }
}
