package app.ui;

import android.os.Bundle;

import r.o.b0;

import s.f.a.b.c.m.l;

/**
 * Base of MainActivity. Injection runs before super.onCreate, so injected fields are already set
 * while creation runs.
 */
public abstract class InjectedActivity extends BaseActivity implements t.a.b.b<Object> {
    public volatile t.a.a.b.c.a componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new t.a.a.b.c.a(this);
                }
            }
        }

        return componentManager.d();
    }

    /**
     * The cast assumes MainActivity is the only concrete subclass; any other subclass fails with
     * ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) d()).inject((MainActivity) this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public b0.b getDefaultViewModelProviderFactory() {
        // A non-null factory returned here takes precedence over the platform default.
        b0.b viewModelFactory = l.X(this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }

        return super.getDefaultViewModelProviderFactory();
    }
}
