// Stands in for retrofit2.Platform (not public) under its short name: the Android platform, whose
// callbacks run on the main thread. c = the platform, a = hasJava8Types, a() = defaultCallbackExecutor.
package z;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class b0 {
    public static final b0 c = new b0(Build.VERSION.SDK_INT >= 24);

    public final boolean a;

    b0(boolean hasJava8Types) {
        this.a = hasJava8Types;
    }

    /** defaultCallbackExecutor */
    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
