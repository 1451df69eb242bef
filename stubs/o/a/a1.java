// Stands in for kotlinx.coroutines.JobSupportKt under its short name: unboxState.
package o.a;

import kotlinx.coroutines.JobSupportKt;

public final class a1 {
    private a1() {
    }

    /** unboxState */
    public static Object a(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
