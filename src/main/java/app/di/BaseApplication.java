package app.di;

import com.elvolin.buyerapp.ElvolinApplication;

public abstract class BaseApplication extends r.r.b implements t.a.b.b<Object> {
    public final t.a.a.b.c.c componentHolder = new t.a.a.b.c.c(new t.a.a.b.c.d() {
    });


    @Override
    public final Object d() {
        return componentHolder.d();
    }

    /**
     * Injects before super.onCreate(), so fields are set before the superclass's startup code
     * runs.
     */
    @Override
    public void onCreate() {
        ((AppInjector) d()).inject((ElvolinApplication) this);
        super.onCreate();
    }
}
