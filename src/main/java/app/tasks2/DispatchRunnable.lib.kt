/*
 * Runs one of many unrelated tasks, picked in run by the integer kind, on inputs held in the three
 * untyped slots first, second and owner. Each constructor fills those slots in its own order, so
 * one slot holds a different type for each kind, and run casts them back; a constructor used with
 * a kind it does not match fails at run time with a ClassCastException. Some kinds chain: kind 11
 * checks for an update and posts a new instance of kind 10 to a Handler, and kind 12 re-posts
 * itself on every animation frame until its scroller stops. The measurement kinds call the
 * engine's prepare before each log or store, and the instance-id kinds 6 and 7 return their result
 * through an AtomicReference or a listener.
 */
package app.tasks2

import app.behavior.ScrollingBehavior
import app.calendar.pager.DayViewHolder
import app.config.InstanceIdFetcher
import app.completion.CompletionSource
import app.config.AppMeasurementDatabase
import app.config.BatchLogger
import app.config.BatchUploadResult
import app.config.ConsentType
import app.config.EventEntry
import app.config.EventMapper
import app.config.EventNameFilter
import app.config.InstanceIdRequest
import app.config.JobHandler
import app.config.MeasurementBatch
import app.config.MeasurementEngine
import app.config.MeasurementEvent
import app.config.MeasurementService
import app.config.ServiceJob
import app.config.SgtmBackoff
import app.config.UploadRequest
import app.crash.SessionReport
import app.ees.EventState
import app.jobs.ServiceConnector
import app.logging.Logger
import myket.MyketHelper as UpdateChecker
import myket.UpdateException
import myket.UpdateInfo
import myket.MyketResult as UpdateResult
import app.packages.ComponentHelper
import app.reports.ReportSender
import app.tasks.DeliveryRunnable
import handlers.UpdateChecker as UpdateCallback
import app.calendar4.CalendarUtils
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.L_2
import com.google.android.gms.internal.measurement.P_2
import com.google.android.gms.internal.measurement.b_2
import com.google.android.material.appbar.AppBarLayout
import ir.milara.ui.calendar.calendarpager.DayPager
import android.app.job.JobParameters
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several tasks, chosen by [kind], on the values it was built with. */
class DispatchRunnable : Runnable {

    /**
     * Picks the branch of run and is fixed at construction. Any value without a branch of its own,
     * including those above 14, goes to the else branch, which expects a ReportSender in owner.
     */
    @JvmField
    val kind: Int
    /**
     * First input slot. Its type depends on kind: a TaskCallable for 0, an EventEntry for 1, an
     * AtomicReference for 6, an UploadRequest for 7, an Intent for 14, and so on.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second input slot. For most measurement kinds it holds the UploadRequest that the engine
     * call needs; for kind 11 it holds the UpdateChecker.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot, usually the object that does or receives the work: a Handler for 0 and 11, a
     * MeasurementService for 1 to 4, an InstanceIdRequest for 6 to 8. For kind 10 it is the kind
     * 11 instance that posted it.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Kind 0 with all three slots null. Because the slots are public vars, they must be assigned
     * before run, or the first cast in branch 0 fails.
     */
    constructor() {
        kind = 0
    }

    /**
     * Builds kind 13, with the holder in first, the status bar view in second and the pager in
     * owner.
     */
    constructor(
        view: View?,
        holder: DayViewHolder?,
        statusBar: View?,
        pager: DayPager?
    ) {
        kind = 13
        first = holder
        second = statusBar
        owner = pager
    }

    // Note the argument order: the owner comes first here.
    constructor(
        owner: Any?,
        first: Any?,
        second: Any?,
        kind: Int
    ) {
        // Each argument goes into the slot of the same name. Kind 11 uses this form to build kind
        // 10 and passes itself as owner.
        this.kind = kind
        this.first = first
        this.second = second
        this.owner = owner
    }

    /**
     * Same slots as the four-argument form, but the arguments come in first, second, owner order,
     * followed by the kind.
     */
    constructor(
        first: Any?,
        second: Any?,
        owner: Any?,
        kind: Int,
        flag: Boolean
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.owner = owner
    }

    /**
     * Builds kind 6. The AtomicReference that will receive the id goes in first, the request
     * passed to the service goes in second, and the InstanceIdRequest goes in owner.
     */
    constructor(
        request: InstanceIdRequest,
        reference: AtomicReference<*>?,
        uploadRequest: UploadRequest?
    ) {
        kind = 6
        first = reference
        second = uploadRequest
        owner = request
    }

    /**
     * Builds kind 11. The callback goes in first, so that kind 10, which receives this instance as
     * owner, can reach it as owner.first.
     */
    constructor(
        updateChecker: UpdateChecker?,
        handler: Handler?,
        callback: UpdateCallback?
    ) {
        kind = 11
        second = updateChecker
        owner = handler
        first = callback
    }

    /**
     * Each branch casts the slots back to the types its constructor stored. Every kind runs once
     * per post, except kind 12, which posts itself again.
     */
    override fun run() {
        when (kind) {

            // Kind 0 calls the callable and turns any Exception into a null result. It then posts
            // a kind 7 DeliveryRunnable to the Handler in owner, so the consumer always gets an
            // answer on that handler's thread, even when the call fails.
            0 -> {
                val result = try {
                    (first as TaskCallable).call()
                } catch (e: Exception) {
                    null
                }
                val consumer = second as ResultConsumer
                (owner as Handler).post(DeliveryRunnable(7, consumer, result))
            }

            // Kind 1 sets or clears a conditional property. A null property value clears the entry
            // described by the event; any other value stores it. prepare runs first on both paths.
            1 -> {
                (owner as MeasurementService).engine.prepare()
                val event = first as EventEntry
                val query = second as UploadRequest
                if (event.property.value() == null) {
                    (owner as MeasurementService).engine.clearConditionalProperty(event, query)
                } else {
                    (owner as MeasurementService).engine.setConditionalProperty(event, query)
                }
            }

            // Kind 2 logs one event. When an EES object is cached for the request's package, the
            // event first passes through it, and the object can edit the event or add new ones.
            2 -> {
                var eventEntry = first as MeasurementEvent
                val queryParams = second as UploadRequest
                val measurementService = owner as MeasurementService

                // An event named _cmp whose _cis parameter equals one of the two referrer source
                // strings is renamed to _cmpx. Its params, origin and timestamp are kept. Every
                // other event passes through unchanged.
                if ("_cmp" == eventEntry.name) {
                    val eventParams = eventEntry.params
                    // Null or empty params skip the rename check, so the name stays _cmp.
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        val referrerSource = eventParams.bundle.getString("_cis")
                        if ("referrer broadcast" == referrerSource || "referrer API" == referrerSource) {
                            measurementService.engine.logger().debug.log("Event has been filtered ", eventEntry.toString())
                            eventEntry = MeasurementEvent("_cmpx", eventParams, eventEntry.origin, eventEntry.timestamp)
                        }
                    }
                }

                val eventName = eventEntry.name

                val eesConfig = measurementService.engine.configStore
                val eventMapper = measurementService.engine.eventMapper
                MeasurementEngine.checkInitialized(eesConfig)
                // An empty package name skips the cache lookup and leads straight to the plain
                // logging path in the else branch.
                val queryNameTransliterate =
                    if (TextUtils.isEmpty(queryParams.packageName)) null
                    else eesConfig.eesCache.get(queryParams.packageName) as D_2?
                if (queryNameTransliterate != null) {
                    // Both values keep their defaults if the try throws, so an error caught below
                    // falls through to the not-applied path and logs the original event.
                    var eventState: EventState? = null
                    var applied = false
                    try {
                        eventState = queryNameTransliterate.c
                        MeasurementEngine.checkInitialized(eventMapper)
                        val paramMap = EventMapper.toParamMap(eventEntry.params.toBundle(), true)
                        // The name is mapped through the paired source and target tables. When
                        // mapName returns null, the untranslated name is passed instead.
                        val stringTranslated = EventNameFilter.mapName(
                            eventName,
                            EventNameFilter.sourceNames,
                            EventNameFilter.targetNames
                        )
                        applied = queryNameTransliterate.a(
                            b_2(
                                stringTranslated ?: eventName, eventEntry.timestamp,
                                paramMap
                            )
                        )
                    } catch (e_: P_2) {
                        measurementService.engine.logger().error.log(
                            queryParams.appId, "EES error. appId, eventName",
                            eventName
                        )
                    }
                    // When the transform was not applied, or threw, the original event is logged
                    // once and the branch ends. The edited-event and created-event steps below are
                    // skipped.
                    if (!applied) {
                        (measurementService.engine.logger().verbose.log("EES was not applied to event", eventName))
                        measurementService.engine.prepare()
                        measurementService.engine.logEvent(eventEntry, queryParams)
                        return
                    }
                    // applied can be true only after the try assigned eventState, so the state is
                    // present here.
                    val state = eventState!!
                    val before = state.current as b_2
                    val after = state.original as b_2
                    // When the current form differs from the original, the edited form is
                    // converted back and logged in place of the input. Otherwise the input is
                    // logged as it was.
                    if (!before.equals(after)) {
                        (measurementService.engine.logger().verbose.log(
                            "EES edited event",
                            eventName
                        ))
                        MeasurementEngine.checkInitialized(eventMapper)
                        val editedEvent = EventMapper.toEvent(state.current as b_2)
                        measurementService.engine.prepare()
                        measurementService.engine.logEvent(editedEvent, queryParams)
                    } else {
                        measurementService.engine.prepare()
                        measurementService.engine.logEvent(eventEntry, queryParams)
                    }
                    // Events created by the transform are logged after the main event, in list
                    // order. Each one is converted by EventMapper and logged with the same
                    // request.
                    val list = state.created as ArrayList<*>
                    if (!list.isEmpty()) {
                        for (event2 in list) {
                            val createdEvent = event2 as b_2
                            measurementService.engine.logger().verbose.log(
                                "EES logging created event",
                                createdEvent.a
                            )
                            MeasurementEngine.checkInitialized(eventMapper)
                            val mappedEvent = EventMapper.toEvent(createdEvent)
                            measurementService.engine.prepare()
                            measurementService.engine.logEvent(mappedEvent, queryParams)
                        }
                    }
                    return
                } else {
                    // No EES object for this package, so the event is logged with no transform.
                    measurementService.engine.logger().verbose.log("EES not loaded for", queryParams.packageName)
                    measurementService.engine.prepare()
                    measurementService.engine.logEvent(eventEntry, queryParams)
                    return
                }
            }

            // Kind 3 logs the event in first for the app named by the string in second.
            3 -> {
                val holder = owner as MeasurementService
                holder.engine.prepare()
                holder.engine.logEventForApp(
                    first as MeasurementEvent, second as String
                )
            }

            // Kind 4 handles a user attribute. A null value removes the attribute by name; any
            // other value sets the whole job as the attribute. prepare runs before either call.
            4 -> {
                (owner as MeasurementService).engine.prepare()
                val job = first as ServiceJob
                val query = second as UploadRequest
                if (job.value() == null) {

                    (owner as MeasurementService).engine.clearUserAttribute(job.name, query)
                } else {

                    (owner as MeasurementService).engine.setUserAttribute(job, query)
                }
            }

            // Kind 5 applies the outcome of a client-side upload of a queued batch. It reads the
            // batch row by rowId. Status 1 deletes the row and releases a linked signal batch. Any
            // other status raises the row's retry count, and status 3 also puts the destination
            // into backoff.
            5 -> {
                val service = first as MeasurementService
                val uploadRequest = second as UploadRequest
                val batchUploadResult = owner as BatchUploadResult
                val keyEvent = service.engine
                keyEvent.prepare()
                val packageNameEvent = uploadRequest.packageName
                InstanceIdFetcher.checkNotEmpty(packageNameEvent)
                val configStore = keyEvent.backoffByDestination
                // These checks require the worker thread and a started engine before the database
                // is touched.
                keyEvent.scheduler().assertOnWorkerThread()
                keyEvent.checkStarted()
                val handler = keyEvent.databaseHelper
                MeasurementEngine.checkInitialized(handler)
                val unqualifiedId = batchUploadResult.rowId
                val unqualifiedId2 = batchUploadResult.signalRowId
                handler.checkOnWorkerThread()
                handler.checkReady()
                var sqlSomeGovernanceFirst: Cursor? = null
                val sqlSomeGovernanceEverything: MeasurementBatch? = try {
                    // Queries at most one row, selected by rowId. The columns are then read by
                    // position in the order of this projection: 1 app_id, 2 the batch blob, 3 uri,
                    // 4 headers, 5 upload type, 6 retry count, 7 creation time, 8 associated row
                    // id and 9 last upload time.
                    sqlSomeGovernanceFirst = (handler.database().query(
                        "upload_queue",
                        arrayOf<String>("rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"),
                        "rowId=?", arrayOf(unqualifiedId.toString()), null, null, null, "1"
                    ))
                    val sqlScope = sqlSomeGovernanceFirst!!
                    // When no row matches, the result is null.
                    if (sqlScope.moveToFirst()) {
                        val jobByID = sqlScope.getString(1)
                        InstanceIdFetcher.checkNotEmpty(jobByID)
                        val blob = sqlScope.getBlob(2)
                        val options = sqlScope.getString(3)
                        val error = sqlScope.getString(4)
                        val logSources = sqlScope.getInt(5)
                        val action = sqlScope.getInt(6)
                        val startTime = sqlScope.getLong(7)
                        val code = sqlScope.getLong(8)
                        val filterName = sqlScope.getLong(9)
                        handler.createQueuedBatch(
                            jobByID,
                            unqualifiedId,
                            blob,
                            options,
                            error,
                            logSources,
                            action,
                            startTime,
                            code,
                            filterName
                        )
                    } else {
                        null
                    }
                } catch (e2: SQLiteException) {
                    // A SQLite error during the read is logged with the rowId and then treated as
                    // a missing row.
                    val logger = (handler.measurement as AppMeasurementDatabase).logger
                    AppMeasurementDatabase.ensureLogger(logger)
                    logger.error.log(
                        unqualifiedId, "Error to querying MeasurementBatch from upload_queue. rowId", e2
                    )
                    null
                } finally {
                    // The cursor is closed on every path, including after an error.
                    sqlSomeGovernanceFirst?.close()
                }
                // When the batch no longer exists, the branch logs a warning and stops. No status
                // is applied and no retry count changes.
                if (sqlSomeGovernanceEverything == null) {
                    keyEvent.logger().warn.log(packageNameEvent,
                        "[sgtm] Queued batch doesn't exist. appId, rowId", unqualifiedId)
                    return
                }
                val destination = sqlSomeGovernanceEverything.destination
                val result = batchUploadResult.status
                // Status 1 means success. Any backoff kept for this destination is removed, so the
                // next upload to it is not held back, and the queued row is deleted.
                if (result == 1) {
                    if (configStore.containsKey(destination)) {
                        configStore.remove(destination)
                    }
                    val batchHelper = keyEvent.databaseHelper
                    MeasurementEngine.checkInitialized(batchHelper)
                    batchHelper.deleteQueuedBatch(unqualifiedId)
                    keyEvent.logger().verbose.log(packageNameEvent,
                        "[sgtm] queued batch deleted after successful client upload. appId, rowId", unqualifiedId)
                    // A positive signalRowId names a linked signal batch. Only a row that still
                    // has this app_id and upload_type 4 is switched to type 1 with a fresh
                    // creation time. If the update changes any number of rows other than one, a
                    // warning is logged.
                    if (unqualifiedId2 > 0) {
                        val signalHelper = keyEvent.databaseHelper
                        MeasurementEngine.checkInitialized(signalHelper)
                        val measurement = signalHelper.measurement as AppMeasurementDatabase
                        signalHelper.checkOnWorkerThread()
                        signalHelper.checkReady()
                        val values = ContentValues()
                        values.put("upload_type", 1)
                        val logger = measurement.logger
                        values.put("creation_timestamp", System.currentTimeMillis())
                        try {
                            // Marks the pending Google Signal batch of this app as ready to upload.
                            if (signalHelper.database().update(
                                    "upload_queue", values,
                                    "rowid=? AND app_id=? AND upload_type=?",
                                    arrayOf(unqualifiedId2.toString(), packageNameEvent, 4.toString())
                                ) != 1
                            ) {
                                AppMeasurementDatabase.ensureLogger(logger)
                                logger.warn.log(packageNameEvent,
                                    "Google Signal pending batch not updated. appId, rowId", unqualifiedId2)
                            }
                        } catch (e: SQLiteException) {
                            AppMeasurementDatabase.ensureLogger(logger)
                            logger.error.log("Failed to update google Signal pending batch. appid, rowId",
                                packageNameEvent, unqualifiedId2, e)
                            // The rethrow ends the branch, so no upload is scheduled when the
                            // signal row could not be written.
                            throw e
                        }
                        keyEvent.logger().verbose.log(packageNameEvent,
                            "[sgtm] queued Google Signal batch updated. appId, signalRowId", unqualifiedId2)
                        // Runs after the signal row update succeeded or only warned, so the
                        // released batch gets picked up.
                        keyEvent.scheduleUpload(packageNameEvent)
                    }
                } else {
                    // Status 3 puts the destination into backoff. The first failure stores a new
                    // SgtmBackoff under the destination. Later failures raise attempts and
                    // recompute nextRetryAt from it.
                    if (result == 3) {
                        var eventTrackerEnv = configStore.get(destination) as SgtmBackoff?
                        if (eventTrackerEnv == null) {
                            eventTrackerEnv = SgtmBackoff(keyEvent)
                            configStore[destination] = eventTrackerEnv
                        } else {
                            eventTrackerEnv.attempts++
                            eventTrackerEnv.nextRetryAt = eventTrackerEnv.computeNextRetry()
                        }
                        keyEvent.clock()
                        val currentTimeMillis = System.currentTimeMillis()
                        val j = eventTrackerEnv.nextRetryAt
                        // Whole seconds until the retry, used only in the log. For example,
                        // nextRetryAt 90,500 ms ahead of now gives 90.
                        val nextRetryInSeconds = (j - currentTimeMillis) / 1000

                        keyEvent.logger().verbose.log(
                            "[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                            packageNameEvent, destination, nextRetryInSeconds
                        )
                    }
                    // Every status other than 1, including 3, raises the row's retry count and
                    // keeps the row queued.
                    val retryHelper = keyEvent.databaseHelper
                    MeasurementEngine.checkInitialized(retryHelper)
                    retryHelper.incrementRetryCount(unqualifiedId)
                    keyEvent.logger().verbose.log(packageNameEvent,
                        "[sgtm] increased batch retry count after failed client upload. appId, rowId", unqualifiedId)
                }
            }

            // Kind 6 reads the app instance id into the reference while holding the reference's
            // lock. The finally block wakes one waiter on that same lock whether the id was read,
            // denied or failed.
            6 -> {
                val reference = first as AtomicReference<String?>
                synchronized(reference) {
                    try {
                        val order = owner as InstanceIdRequest
                        val appMeasurementDatabase =
                            order.measurement as AppMeasurementDatabase
                        val transactionCallback =
                            appMeasurementDatabase.consentStore
                        AppMeasurementDatabase.ensureInitialized(transactionCallback)
                        // Without analytics storage consent, there is no remote call. The cached
                        // id and the stored id are both cleared, and the reference is set to null.
                        if (!transactionCallback.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            val logger = appMeasurementDatabase.logger
                            AppMeasurementDatabase.ensureLogger(logger)
                            logger.info.log(
                                "Analytics storage consent denied; will not get app instance id"
                            )

                            val identity = (order.measurement as AppMeasurementDatabase).identity
                            AppMeasurementDatabase.ensureExists(identity)
                            identity.cachedAppInstanceId.set(null)

                            val eventEventName = appMeasurementDatabase.consentStore
                            AppMeasurementDatabase.ensureInitialized(eventEventName)
                            eventEventName.appInstanceId.store(null)
                            reference.set(null)
                        } else {
                            val instanceIDListener = order.service
                            // With no bound service, only an error is logged, and the reference
                            // keeps whatever it held before.
                            if (instanceIDListener == null) {
                                val logger = appMeasurementDatabase.logger
                                AppMeasurementDatabase.ensureLogger(logger)
                                logger.error.log(
                                    "Failed to get app instance id"
                                )
                            } else {
                                // The remote answer goes into the reference. Only a non-null id
                                // updates the cached and stored copies. afterRemoteCall runs after
                                // every remote call that returns, including one that returns null.
                                reference.set(instanceIDListener.getAppInstanceId(second as UploadRequest))
                                val s = reference.get()
                                if (s != null) {
                                    val identity = (order.measurement as AppMeasurementDatabase).identity
                                    AppMeasurementDatabase.ensureExists(identity)
                                    identity.cachedAppInstanceId.set(s)

                                    val eventEventName2 = appMeasurementDatabase.consentStore
                                    AppMeasurementDatabase.ensureInitialized(eventEventName2)
                                    eventEventName2.appInstanceId.store(s)
                                }
                                order.afterRemoteCall()
                            }
                        }
                    } catch (re: RemoteException) {
                        // A failed remote call is logged, and the reference keeps its previous
                        // value.
                        val logger = ((owner as InstanceIdRequest).measurement as AppMeasurementDatabase).logger
                        AppMeasurementDatabase.ensureLogger(logger)
                        logger.error.log("Failed to get app instance id", re)
                    } finally {
                        // Wakes the thread waiting for the instance id.
                        (reference as java.lang.Object).notify()
                    }
                }
            }
            // Kind 7 matches kind 6, except that the id goes to a listener, not into a reference.
            // The UploadRequest sits in first here, not in second.
            7 -> {
                val listener = second as L_2
                val order = owner as InstanceIdRequest
                // Stays null when consent is denied, when no service is bound, when the call
                // throws, or when the service returns null. In each of these cases the listener
                // receives null.
                var string: String? = null
                try {
                    val appMeasurementDatabase = order.measurement as AppMeasurementDatabase
                    val transactionCallback =
                        appMeasurementDatabase.consentStore
                    val eventEventName = appMeasurementDatabase.logger
                    AppMeasurementDatabase.ensureInitialized(transactionCallback)
                    if (!transactionCallback.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AppMeasurementDatabase.ensureLogger(eventEventName)
                        eventEventName.info.log(
                            "Analytics storage consent denied; will not get app instance id"
                        )
                        // Consent denied: both the cached id and the stored id are cleared before
                        // the listener is answered with null.
                        val identity = appMeasurementDatabase.identity
                        AppMeasurementDatabase.ensureExists(identity)
                        identity.cachedAppInstanceId.set(null)
                        AppMeasurementDatabase.ensureInitialized(transactionCallback)
                        transactionCallback.appInstanceId.store(null)
                    } else {
                        val instanceIDListener = order.service
                        if (instanceIDListener != null) {
                            string = instanceIDListener.getAppInstanceId(first as UploadRequest)
                            if (string != null) {
                                val event = appMeasurementDatabase.identity
                                AppMeasurementDatabase.ensureExists(event)
                                event.cachedAppInstanceId.set(string)
                                AppMeasurementDatabase.ensureInitialized(transactionCallback)
                                transactionCallback.appInstanceId.store(string)
                            }
                            // Runs after every remote call that returns, whether or not an id came
                            // back.
                            order.afterRemoteCall()
                        } else {
                            AppMeasurementDatabase.ensureLogger(eventEventName)
                            eventEventName.error.log(
                                "Failed to get app instance id"
                            )
                        }
                    }
                } catch (e: RemoteException) {
                    // A RemoteException is logged and string stays null. The finally block still
                    // answers the listener.
                    val luaContext = (order.measurement as AppMeasurementDatabase).logger
                    AppMeasurementDatabase.ensureLogger(luaContext)
                    luaContext.error.log("Failed to get app instance id", e)
                } finally {
                    // The listener always gets an answer, null when no id was read.
                    val resultDispatcher = (order.measurement as AppMeasurementDatabase).resultDispatcher
                    AppMeasurementDatabase.ensureInitialized(resultDispatcher)
                    resultDispatcher.sendString(string, listener)
                }
            }

            // Kind 8 forwards a batch upload status to the bound service. With no service, the
            // status is dropped and an error is logged. afterRemoteCall runs only after the report
            // succeeds.
            8 -> {
                val taskObjectRequest = first as InstanceIdRequest
                val uploadRequest = second as UploadRequest
                val batchUploadResult = owner as BatchUploadResult
                val luaContext = taskObjectRequest.measurement as AppMeasurementDatabase
                val serviceHolder2 = taskObjectRequest.service
                if (serviceHolder2 == null) {
                    val uaName = luaContext.logger
                    AppMeasurementDatabase.ensureLogger(uaName)
                    uaName.error.log("[sgtm] Discarding data. Failed to update batch upload status.")
                } else {
                    try {
                        serviceHolder2.reportUploadStatus(uploadRequest, batchUploadResult)
                        taskObjectRequest.afterRemoteCall()
                    } catch (e3: RemoteException) {
                        val taskObjectLocal = luaContext.logger
                        AppMeasurementDatabase.ensureLogger(taskObjectLocal)
                        taskObjectLocal.error.log(
                            batchUploadResult.rowId,
                            "[sgtm] Failed to update batch upload status, rowId, exception", e3
                        )
                    }
                }
            }

            // Kind 9 logs the finished upload and then tells the job service that the job with
            // these parameters is done.
            9 -> {
                val connector = first as ServiceConnector
                val uuidJobType = second as BatchLogger
                val jobParameters = owner as JobParameters
                uuidJobType.verbose.log("AppMeasurementJobService processed last upload request.")
                (connector.service as JobHandler).finishJob(jobParameters)
            }

            // Kind 12 runs one frame of a header fling. While the scroller still has offset to
            // compute, it moves the header to currY and posts itself again for the next animation
            // frame. Once the scroller finishes, it hands off to the app bar behavior. A null
            // header or scroller ends the branch with no repost.
            12 -> {
                val parent = first as CoordinatorLayout
                val header = second as View?
                val behavior = owner as ScrollingBehavior
                if (header != null) {
                    val scroller = behavior.scroller
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            behavior.setHeaderOffset(
                                parent,
                                header,
                                behavior.scroller.currY
                            )
                            header.postOnAnimation(this)
                        } else {
                            val appBarBehavior = behavior as AppBarLayout.BaseBehavior<AppBarLayout>
                            val layout = header as AppBarLayout
                            appBarBehavior.G(parent, layout)
                            if (layout.y) {
                                layout.e(layout.f(AppBarLayout.BaseBehavior.D(parent)))
                            }
                        }
                    }
                }
            }
            // Kind 14 turns each of the four constraint proxy receivers on or off from the
            // Intent's booleans. A missing extra counts as false and disables that receiver.
            14 -> {
                val result = owner as BroadcastReceiver.PendingResult
                val context = second as Context
                val intent = first as Intent
                try {
                    val enableBatteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val enableBatteryCharging = intent.getBooleanExtra(
                        "KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val enableStorageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val enableNetworkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    Logger.get()
                    ComponentHelper.setComponentEnabled(context, BatteryNotLowProxy::class.java, enableBatteryNotLow)
                    ComponentHelper.setComponentEnabled(context, BatteryChargingProxy::class.java, enableBatteryCharging)
                    ComponentHelper.setComponentEnabled(context, StorageNotLowProxy::class.java, enableStorageNotLow)
                    ComponentHelper.setComponentEnabled(context, NetworkStateProxy::class.java, enableNetworkState)
                } finally {
                    // Finishing in finally releases the broadcast's pending result even if
                    // enabling a component throws.
                    result.finish()
                }
            }

            else -> {
                // Any other kind sends the report with its completion source, resets the counter
                // to zero, and then blocks the thread for a backoff delay.
                val reportSender = owner as ReportSender
                val report = first as SessionReport
                reportSender.send(report, second as CompletionSource)
                (reportSender.counter.count as AtomicInteger).set(0)

                // Backoff delay in milliseconds, capped at one hour.
                val delay = Math.min(
                    3600000.0,
                    Math.pow(reportSender.base.toDouble(), reportSender.attemptCount().toDouble()) * (60000.0 / reportSender.ratePerMinute)
                )
                String.format(Locale.US, "%.2f", delay / 1000.0)
                val sessionId = report.sessionId
                Log.isLoggable("FirebaseCrashlytics", 3)
                try {
                    // The delay is base to the power of attemptCount, times 60000 / ratePerMinute,
                    // capped at 3,600,000. For example, base 2, three attempts and a rate of 1
                    // give 8 × 60000 = 480,000 ms. An interrupt ends the sleep early without being
                    // reported.
                    Thread.sleep(delay.toLong())
                } catch (e: InterruptedException) {
                }
                return
            }
        }
    }

}
