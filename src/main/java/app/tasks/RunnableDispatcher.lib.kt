/*
 * Packs many unrelated deferred actions into one Runnable. kind picks the action, and handler and
 * callback are its two arguments, cast to whatever that action needs, so a mismatched pair fails
 * with ClassCastException only when run is called. The actions include completing providers and
 * futures, running work under thread settings, persisting non-fatal crash events, scrolling
 * calendar views, and chaining serial-executor tasks. Each run reads only its own handler and
 * callback, and nothing is kept between runs.
 */
package app.tasks

import app.activity.BackCallback
import app.activity.BackInvokerObserver
import app.calendar.ClockRangeEvent
import app.calendar.common.CalendarEvent
import eventlayout.DragController
import app.calendar.eventlayout.DragState
import app.calendar.internal.DeferredProvider
import app.calendar.internal.ProviderList
import app.calendar.overview.CarouselSmoothScroller
import app.calendar.overview.MonthPagerView
import app.calendar.overview.OverviewData
import app.calendar.pager.DayViewHolder
import app.calendar.pager.DelegatingClickListener
import app.compat.ViewStateUtils
import app.concurrent.PriorityTask
import app.concurrent.TaskCompleter
import app.config.MutableLiveValue
import app.crash.CrashlyticsController
import app.crash.ExceptionRecorder
import app.crash.metadata.EventMetadata
import app.fragment.EffectOperation
import app.fragment.TransitionEntry
import app.fragment.TransitionHolder
import app.inject.ComponentProvider
import app.observe.ChangeListener
import app.observe.event.ChangeEvent
import app.records.ToolbarBinding
import app.records.WorkController
import app.records.WorkRecord
import app.report.send.BackgroundTask
import app.reviewflow.ReviewFlow
import app.reviewflow.model.ReviewInfo
import app.compat.work.TypefaceCompatBase.Companion as Helpers
import app.ui.base.Activity2
import app.util.Reference
import app.work.ExecutionListener
import Q0.WorkManagerImpl
import Q0.WorkProcessor
import app.work.WorkRequestRecord
import app.work.executor.SerialExecutor
import ui.addevent.observers.TooltipPopup
import ir.milara.ui.calendar.calendarpager.DayPager
import ir.milara.ui.calendar.calendarpager.MonthNamePager
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout
import ir.milara.ui.calendar.overview.OverviewScreen

import android.app.job.JobParameters
import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.appbar.MaterialToolbar

import java.util.Calendar
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// One shared Runnable for several deferred actions; kind selects the action.
class RunnableDispatcher(val kind: Int, val handler: Any?, val callback: Any?) : Runnable {
    /**
     * Builds the kind-7 action, which records throwable as a non-fatal event through the
     * recorder's controller.
     */
    constructor(handler: ExceptionRecorder, throwable: Throwable)
            : this(7, handler, throwable)

    override fun run() {
        when (kind) {
            0 -> (handler as TypefaceCallback).onTypefaceReady(callback as Typeface)

            1 -> {
                val provider = handler as DeferredProvider
                val next = callback as ComponentProvider
                // A provider can be filled only once. Any delegate other than the EMPTY marker
                // means provide already ran, so a second call throws before any state changes.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending listener is read and cleared in the same locked block that installs
                // the delegate. The listener is then notified after the lock is released.
                val listener = synchronized(provider) {
                    val current = provider.listener
                    provider.listener = null
                    provider.delegate = next
                    current
                }
                // With no listener registered, the !! throws NullPointerException after the
                // delegate has already been set.
                listener!!.onProvided(next)
            }

            2 -> {
                val list = handler as ProviderList
                val provider = callback as ComponentProvider
                synchronized(list) {
                    // While values is null, the provider is only queued in providers. Once values
                    // exists, the provider's value is fetched and appended at once. Holding the
                    // list's lock keeps the provider from being dropped during a switch between
                    // these two states.
                    if (list.values == null) {
                        list.providers.add(provider)
                    } else {
                        list.values!!.add(provider.get())
                    }
                }
            }

            3 -> (handler as ReviewFlow).launchReviewFlow(callback as ReviewInfo)

            4 -> {
                val task = handler as PriorityTask
                val runnable = callback as Runnable
                // The priority and StrictMode policy are applied to the running thread before the
                // wrapped runnable starts. A null policy leaves the thread's current policy in
                // place.
                android.os.Process.setThreadPriority(task.priority)
                val policy = task.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }

            5 -> {
                val task = handler as Callable<*>
                // The callable's return value completes the completer held in the Reference. An
                // Exception it throws goes to setException instead, so an Exception never escapes
                // run.
                val completer = (callback as Reference).value as TaskCompleter
                try {
                    completer.set(task.call())
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }

            6 -> (handler as CrashlyticsController).closeSession(callback as String, false)

            7 -> {
                val recorder = handler as ExceptionRecorder
                val throwable = callback as Throwable
                val map = Collections.emptyMap<String, String>()
                val controller = recorder.controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val exceptionHandler = controller.exceptionHandler
                // Nothing is written while the controller's handler reports that it is already
                // handling an exception. With no handler at all, the event is always considered.
                if (exceptionHandler == null || !exceptionHandler.isHandlingException.get()) {
                    // The timestamp is whole seconds, truncated: 5,250 ms becomes 5.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.getCurrentSessionId()
                    // A non-fatal event needs an open session; without one, only a warning is
                    // logged and the throwable is dropped.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics",
                                "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val metadata = EventMetadata(sessionId, timestampSeconds, map)
                        val coordinator = controller.reportCoordinator
                        val message = "Persisting non-fatal event for session " + sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The event is persisted with the current thread, the type string "error"
                        // and an empty key map, so it carries no custom keys.
                        coordinator.persistEvent(throwable, thread, "error", metadata, false)
                    }
                }
            }

            9 -> {
                val processor = handler as WorkProcessor
                val record = callback as WorkRecord
                // Listeners are notified while holding processor.lock, so the list cannot change
                // during the loop. Every listener receives the same record with false.
                synchronized(processor.lock) {
                    val listeners = processor.listeners
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as ExecutionListener).onExecuted(record, false)
                    }
                }
            }

            10 -> {
                val value = handler as MutableLiveValue
                val record = callback as WorkRequestRecord
                (value.target as WorkController).stop(record, 3)
            }

            13 -> {
                val task = handler as BackgroundTask
                val latch = callback as CountDownLatch
                // Any Exception from building the context or sending is swallowed. This guarantees
                // countDown runs, so a thread waiting on the latch is always released.
                try {
                    val transport = task.transport
                    val priority = Priority.HIGHEST
                    val context = (transport.data as g1.j_2).b(priority)
                    g1.r_2.a().d.a(context, 1)
                } catch (e: Exception) {
                }
                latch.countDown()
            }

            20 -> {
                val listeners = handler as List<ChangeListener>
                val event = callback as ChangeEvent
                // Every listener receives the event's value, in list order.
                for (listener in listeners) {
                    listener.onChanged(event.value)
                }
            }

            21 -> {
                val workManager = handler as WorkManagerImpl
                // Work is cancelled by the UUID's string form.
                val id = (callback as UUID).toString()
                Helpers.cancelWork(workManager, id)
            }

            22 -> ViewTransition.a(handler as ViewTransition, callback as Array<View>)

            23 -> {
                val activity = handler as Activity2
                val backCallback = callback as BackCallback
                activity.lifecycleRegistry.addObserver(BackInvokerObserver(0, backCallback, activity))
            }

            25 -> {
                val transitionHolder = handler as TransitionHolder
                val container = callback as ViewGroup
                val entries = transitionHolder.entries
                val size = entries.size
                var index = 0
                while (index < size) {
                    val entry = entries[index]
                    index++
                    val operation = (entry as TransitionEntry).operation as EffectOperation
                    val rootView = operation.fragment.rootView
                    if (rootView != null) {
                        ViewStateUtils.applyState(operation.finalState, rootView, container)
                    }
                }
            }

            26 -> {
                val executor = handler as SerialExecutor
                val command = callback as Runnable
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            // The job is reported finished without asking for a reschedule.
            27 -> (handler as JobInfoSchedulerService).jobFinished(callback as JobParameters, false)

            else -> {
                // This is the same as kind 26 with the roles swapped: handler is the command and
                // callback is the executor.
                val command = handler as Runnable
                val executor = callback as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
        }
    }
}
