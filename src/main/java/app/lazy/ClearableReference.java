/*
 * Holds a reference that can be cleared once, and after that the volatile flag lets later clear
 * calls return without locking.
 */
package app.lazy;

import app.lazy.ref.ReferenceHolder;

public final class ClearableReference {
    public ReferenceHolder<Object> reference;
    public volatile boolean cleared;

    public void clear() {
        if (cleared) {
            return;
        }

        synchronized (this) {
            // This is checked again under the lock, because another thread may have cleared the
            // reference in the meantime.
            if (cleared) {
                return;
            }
            cleared = true;
            reference = null;
        }
    }
}
