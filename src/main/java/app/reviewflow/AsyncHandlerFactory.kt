/*
 * Builds Handlers whose messages are asynchronous, so sync barriers on the looper don't hold them
 * back, using reflection. Loading the object also tries once to build a RunnableHolder around a
 * main-looper handler and ignores any failure.
 */
package app.reviewflow

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AsyncHandlerFactory {

    @Volatile private var choreographer: Choreographer? = null

    init {
        runCatching { RunnableHolder(createAsyncHandler(Looper.getMainLooper()), false) }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // API 28 and later call Handler.createAsync. Older versions use the hidden constructor,
        // whose true flag requests async messages; if that constructor is absent, a plain Handler
        // is returned.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        // Hidden constructor that creates an asynchronous handler on older platforms
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
