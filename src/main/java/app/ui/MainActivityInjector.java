/*
 * Contract the component implements so InjectedActivity can fill a MainActivity's fields.
 */
package app.ui;

import com.elvolin.buyerapp.ui.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
