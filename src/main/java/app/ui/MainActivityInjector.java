package app.ui;

/**
 * InjectedActivity.onCreate casts its component to this to inject MainActivity.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
