package changephone;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;

import r.o.b0;

import s.f.a.b.c.m.l;

public abstract class ChangePhoneActivityBase extends BaseActivity implements t.a.b.b<Object> {

    /**
     * Volatile so a manager created under the lock is fully visible to threads reading it without
     * the lock.
     */
    public volatile t.a.a.b.c.a componentManager;

    public final Object componentManagerLock = new Object();

    public ChangePhoneActivityBase() {
        super();
    }

    @Override
    public final Object d() {

        // Double-checked locking keeps the manager to a single instance per activity.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new t.a.a.b.c.a(this);
                }
            }
        }
        return componentManager.d();
    }

    /**
     * Injects before super.onCreate, so injected fields are already set while the base activity's
     * onCreate runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((ChangePhoneActivityInjector) this.d()).inject((ChangePhoneActivity) this);
        super.onCreate(bundle);
    }

    @Override
    public b0.b getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory when none is supplied.
        b0.b p = l.X(this);
        if (p != null) return p;
        return super.getDefaultViewModelProviderFactory();
    }
}
