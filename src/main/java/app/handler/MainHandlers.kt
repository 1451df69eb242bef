/*
 * Creates Handlers on a given looper and, when async is true, makes them asynchronous, so their
 * messages are not held back by synchronization barriers. From API 28 it calls the public
 * createAsync factory; below that it uses the hidden three-argument constructor. It also keeps one
 * MainHandler built on the main looper.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor

object MainHandlers {
    /**
     * Null when building the handler or the wrapper throws, for example if reflection is refused,
     * so callers must handle a missing instance.
     */
    val invoke = runCatching { MainHandler(createHandler(Looper.getMainLooper(), true), null, false) }.getOrNull()

    fun createHandler(looper: Looper?, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            }
            // Only a missing constructor is caught and falls through to a plain Handler. Other
            // reflection errors propagate to the caller.
            try {
                val ctor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                return ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // No async constructor available, fall back to a plain handler below
            }
            Handler(looper)
        } else {
            Handler(looper)
        }
    }
}
