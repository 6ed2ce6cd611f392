/*
 * Implements several callback interfaces in one class, with the kind field picking a branch inside
 * methods that switch on it and target and extra cast to whatever that branch expects. A kind that
 * does not match the stored objects fails with a ClassCastException at the first cast. The methods
 * cover scheduling a block on an executor for a completer, loading rows and merging their metadata
 * from SQLite, creating components, deleting rows or recording counts, handling a review task,
 * reacting to a chip selection, and applying window insets to several screens. Some methods ignore
 * kind entirely: apply, d, f and g always use one fixed interpretation of target and extra.
 */
package app.calendar.internal

import F2.c_2
import F2.f_2
import F2.v_2
import M.q_2
import M.r0_2
import O2.u0_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import app.dispatch.CallbackDispatcher
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.FirebaseCommonRegistrar
import databinding.CalendarBinding
import databinding.OverviewBinding
import databinding.RepeatSelectorBinding
import ir.milara.ui.MainActivity
import ir.milara.ui.addevent.AddEventScreen
import ir.milara.ui.calendar.CalendarScreen
import ir.milara.ui.calendar.overview.OverviewScreen
import layouts.ToolbarBinding
import util.appPreferences
import util.logException
import ui.addevent.observers.RepeatSelectorView
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// Shared implementation of several callbacks; the behaviour is selected by kind.
class DispatchHandler(val kind: Int, val target: Any?, val extra: Any?) : e3.a_2, M1.c_2, t.k_2, q_2, X1.i_2, f_2,
    o1.b_2, n1.g_2 {

    /**
     * Fixes kind at 3, so a() takes its else branch and treats target as the Executor and extra as
     * the block to run.
     */
    constructor(executor: Executor, block: () -> Any?) : this(3, executor, block)

    @Suppress("UNCHECKED_CAST")
    override fun a(completer: t.j_2): Any? {
        when (kind) {
            2 -> {
                val executor = target as Executor
                val worker = extra as Z0.n_2
                val cancelled = AtomicBoolean(false)
                val listener = P0.p_2(cancelled, 0)
                val cancellationFuture = completer.c
                // completer.c may be null. In that case no listener is registered, but the
                // runnable is still scheduled.
                if (cancellationFuture != null) {
                    cancellationFuture.a(listener, P0.m_2.INSTANCE)
                }
                // The listener is attached before the work is queued, so it is already in place by
                // the time the runnable can start on the executor's thread.
                executor.execute(L2.n_2(cancelled, completer, worker, 1))
                return "setForegroundAsync"
            }
            else -> {
                val executor = target as Executor
                val block = extra as () -> Any?
                val cancelled = AtomicBoolean(false)
                // Passes 1 where kind 2 passes 0, and below builds the runnable without the
                // trailing 1 argument, so the two branches get different variants of the same
                // listener and runnable classes.
                val listener = P0.p_2(cancelled, 1)
                val cancellationFuture = completer.c
                if (cancellationFuture != null) {
                    cancellationFuture.a(listener, P0.m_2.INSTANCE)
                }
                executor.execute(L2.n_2(cancelled, completer, block))
                return Unit
            }
        }
    }

    /**
     * Reads up to config.b entries through store.d for the given context. It then tops the list up
     * with entries for each other d1.c_2 value, in declaration order, until the limit is met.
     * Finally it attaches the metadata rows found for each entry.
     */
    override fun apply(o2: Any?): Any? {
        val store = target as n1.i_2
        val transportContext = extra as g1.j_2
        val database = o2 as SQLiteDatabase
        val config = store.r
        val list = store.d(database, transportContext, config.b)
        for (priority in d1.c_2.values()) {
            // Skips the context's own priority, since the first store.d call already covered it.
            if (priority != transportContext.c) {
                // Example: with config.b = 10 and 7 entries already loaded, remaining is 3, so at
                // most 3 more are requested; once the list holds 10, the loop stops before asking
                // again.
                val remaining = config.b - list.size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.d(database, transportContext.b(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<n1.h>>()
        // Builds an IN list from each entry's id. For example, ids 4, 9 and 12 give event_id IN
        // (4,9,12), with a comma after every id except the last.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append((list[i] as n1.b_2).a)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        // The columns are read by position below, so 0 is event_id, 1 is name and 2 is value,
        // following the order of this array.
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        // The finally closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = map[eventId]
                // Creates the set the first time an event id is seen, so all metadata rows for one
                // id land in the same set.
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(n1.h(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Uses a list iterator so each entry that has metadata can be replaced in place through
        // set, keeping its position in the list. Entries with no metadata rows are skipped and
        // left unchanged.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as n1.b_2
            val id = event.a
            if (!map.containsKey(id)) {
                continue
            }
            // event.c.c() supplies a builder. Every name/value pair for the id is added to it, and
            // the result replaces the entry with the same id and event.b.
            val eventBuilder = event.c.c()
            for (metadata in map[id]!!) {
                eventBuilder.a(metadata.a, metadata.b)
            }
            val context = event.b
            val rebuilt = eventBuilder.b()
            iterator.set(n1.b_2(id, context, rebuilt))
        }
        return list
    }

    /**
     * Kind 9 builds an l3.a_2 from a library name and a value chosen by the extractor's kind. Any
     * other kind runs component.f.b(container) inside a trace section named by target.
     */
    override fun b(container: v_2): Any? {
        when (kind) {
            9 -> {
                val libraryName = target as String
                val extractor = extra as CallbackDispatcher
                val context = container.a(Context::class.java) as Context
                val version: String
                // The extractor's kind picks the value: 0 gives targetSdkVersion as text, 1 gives
                // minSdkVersion, 2 gives a device-type word from the first matching system
                // feature, and anything else gives the installer package run through
                // FirebaseCommonRegistrar.a.
                when (extractor.kind) {
                    0 -> {
                        val applicationInfo = context.applicationInfo
                        version = if (applicationInfo != null) {
                            applicationInfo.targetSdkVersion.toString()
                        } else {
                            ""
                        }
                    }
                    1 -> {
                        val applicationInfo = context.applicationInfo
                        version = if (applicationInfo != null) {
                            applicationInfo.minSdkVersion.toString()
                        } else {
                            ""
                        }
                    }
                    2 -> {
                        // The feature checks run in a fixed order, so a device reporting both the
                        // television and watch features yields tv.
                        version = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        // getInstallerPackageName can return null, for example for apps not
                        // installed through a store, and that case takes the empty-string branch.
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        version = if (installerPackageName != null) {
                            FirebaseCommonRegistrar.a(installerPackageName)
                        } else {
                            ""
                        }
                    }
                }
                return l3.a_2(libraryName, version)
            }
            else -> {
                val name = target as String
                val component = extra as c_2
                // beginSection and endSection must pair on the same thread. The finally ends the
                // section even if creation throws, and the return value is computed before the
                // section closes.
                try {
                    Trace.beginSection(name)
                    return component.f.b(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Forwards the provider to target first and then to extra. If the first call throws, the
     * second never runs.
     */
    override fun d(provider: e3.b_2) {
        val first = target as e3.a_2
        val second = extra as e3.a_2
        first.d(provider)
        second.d(provider)
    }

    /**
     * Kind 10 deletes the events rows whose _id appears in ids, using a single statement. Any
     * other kind records each map entry's count against its key with j1.c_2.INVALID_PAYLOD. Both
     * branches return null.
     */
    override fun e(): Any? {
        when (kind) {
            10 -> {
                val uploader = target as m1.i_2
                val ids = extra as Iterable<*>
                val store = uploader.c as n1.i_2
                // An empty ids iterable skips the delete entirely, so no statement is compiled or
                // run.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + n1.i_2.l(ids)
                    store.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as m1.i_2
                // Each value must be an Int and each key a String; the Int is widened to Long
                // before being passed to g.
                for (entry in (extra as HashMap<*, *>).entries) {
                    val counter = uploader.i
                    val count = (entry.value as Int).toLong()
                    val logSource = entry.key as String
                    (counter as n1.i_2).g(count, j1.c_2.INVALID_PAYLOD, logSource)
                }
                return null
            }
        }
    }

    /**
     * Handles the completion of a review-info task. On success it either finishes at once or
     * launches PlayCoreDialogWrapperActivity and waits on a result receiver. On failure it logs
     * the exception together with an error code.
     */
    override fun f(task: M1.n_2) {
        val reviewManager = target as Y0.c_2
        val activity: Activity = extra as MainActivity
        if (task.h()) {
            val reviewInfo = task.f() as u2.b_2 as u2.c_2
            val flow: M1.n_2
            // When reviewInfo.p is true, no activity is started and flow comes from u0_2.n(null).
            // Either way, the same CallbackDispatcher(18) is attached to flow afterwards.
            if (reviewInfo.p) {
                flow = u0_2.n(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.o)
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val completionSource = M1.h()
                val handler = reviewManager.q as Handler
                // The receiver is built from reviewManager.q's Handler and completionSource.
                // completionSource.a is the task that flow then waits on.
                intent.putExtra("result_receiver", u2.d_2(handler, completionSource))
                activity.startActivity(intent)
                flow = completionSource.a
            }
            flow.a(CallbackDispatcher(18))
            return
        }
        // task.e() is cast both to u2.a_2 and to Exception, so the failure must be both. Its o.o
        // value is logged under reviewErrorCode.
        val errorCode = (task.e() as u2.a_2).o.o
        val exception = task.e() as Exception
        logException(exception, "reviewErrorCode" to errorCode)
    }
}
