/*
 * Implements seven unrelated callback interfaces in one class, and the constructor's kind chooses
 * what several of them do, so each role gets its own instance. Component creation maps a kind to a
 * shared executor or a transport factory call. Event dispatch maps a kind to one lifecycle method
 * on the target. Provider notification does nothing for kind 4. The other callbacks ignore kind:
 * failures are logged, window insets become horizontal margins, and log events are encoded as
 * UTF-8 JSON bytes. The immutable kind is the only state.
 */
package app.dispatch

import app.calendar.internal.ComponentContainer
import app.calendar.internal.ComponentRegistrar
import app.concurrent.DefaultExecutor
import app.inject.ComponentProvider
import app.inject.ProviderListener
import app.report.LogEvent
import app.report.json.ReportJsonTransform
import app.task.FailureListener
import app.task.SuccessListener
import app.task.TaskResult
import app.transition.DispatchListener
import app.transition.EventPayload
import app.transition.EventTarget

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.datatransport.Transformer
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar

import java.nio.charset.Charset

// One shared implementation of several callback interfaces; kind selects the behaviour.
class CallbackDispatcher(val kind: Int) :
        ComponentRegistrar,
        SuccessListener,
        DispatchListener,
        FailureListener,
        OnApplyWindowInsetsListener,
        Transformer<Any, ByteArray>,
        ProviderListener {
    /**
     * Kinds 5 to 8 return shared executors and ignore container. Every unlisted kind, including
     * those meant for other interfaces, falls through to TransportRegistrar.a, so this never
     * returns without calling some factory.
     */
    override fun create(container: ComponentContainer): Any? = when (kind) {
        5 -> ExecutorsRegistrar.a.get()
        6 -> ExecutorsRegistrar.c.get()
        7 -> ExecutorsRegistrar.b.get()
        8 -> DefaultExecutor.INSTANCE
        27 -> TransportRegistrar.c(container)
        28 -> TransportRegistrar.b(container)
        else -> TransportRegistrar.a(container)
    } as Any?

    override fun onSuccess(result: TaskResult) {
    }

    /**
     * The failure is only logged and nothing is rethrown, so the task chain sees no further
     * effect.
     */
    override fun onFailure(exception: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception)
    }


    private fun handleResult(result: ComponentProvider) {
    }

    /**
     * The JSON string is encoded with UTF-8. An obj that is not a LogEvent fails the cast with
     * ClassCastException.
     */
    override fun apply(obj: Any): ByteArray = ReportJsonTransform.encoder
        .encode(obj as LogEvent)
        .toByteArray(Charset.forName("UTF-8"))

    /**
     * Kinds 11 to 13 pass listener to the target. Kind 14 and every other kind call a method
     * without arguments, and isDeliver never changes the choice.
     */
    override fun dispatch(payload: EventTarget, listener: EventPayload, isDeliver: Boolean) {
        when (kind) {
            11 -> payload.onStart(listener)
            12 -> payload.onEnd(listener)
            13 -> payload.onCancel(listener)
            14 -> payload.onPause()
            else -> payload.onResume()
        }
    }

    override fun onProvided(provider: ComponentProvider) {
        when (kind) {
            // Kind 4 ignores the provided component entirely.
            4 -> return
            else -> {
                provider.get()!!
                throw ClassCastException()
            }
        }
    }
}
