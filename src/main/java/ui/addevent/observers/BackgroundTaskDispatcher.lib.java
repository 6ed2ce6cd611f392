/*
 * Library branches of BackgroundTaskDispatcher, moved out unchanged: variant 1 is WorkManager's
 * enqueueUniquelyNamedPeriodic UPDATE body, 3 NetworkStateTracker24's unregister, 5
 * ConstraintController's removeListener and default CancelWorkRunnable.forId. Left out of the
 * build (build-excluded.txt).
 */
package ui.addevent.observers;

import androidx.work.impl.WorkDatabase;
import app.tasks.RunnableDispatcher;
import ir.milara.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class BackgroundTaskDispatcher {
    public final Object invoke() {
        switch (i) {
            case 1:
                // Applies the UPDATE policy to the unique work named "update".
                P0.G_2 workRequest = (P0.G_2) obj;
                Q0.q_2 workManager = (Q0.q_2) obj2;
                Y0.p_2 workSpecDao = workManager.c.workSpecDao();
                // The entries found under the name "update"; anything more than one is treated as
                // a chain and rejected.
                ArrayList list = workSpecDao.i("update");
                if (list.size() > 1) {
                    throw new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.");
                }
                Y0.n_2 current = (Y0.n_2) h4.j_2.c0(list);
                // With no entry, the request goes into a one-element list and is handed on as a
                // new Q0.n_2 for the same name.
                if (current == null) {
                    List requests = A2.b_2.C(workRequest);
                    Z0.a_2.a(new Q0.n_2(workManager, "update", 2, requests, 0));
                } else {
                    String id = current.a;
                    Y0.o_2 workSpec = workSpecDao.h(id);
                    // An entry whose spec cannot be found by its id fails with an
                    // IllegalStateException naming that id.
                    if (workSpec == null) {
                        throw new IllegalStateException(DateUtils.concat("WorkSpec with ", id, ", that matches a name \"update\", wasn't found"));
                    }
                    // An existing spec whose d() is false is rejected before any change, with the
                    // OneTime-to-Periodic message.
                    if (!workSpec.d()) {
                        throw new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    }
                    // For an entry whose b equals 6, its id is passed to workSpecDao.a, and then
                    // the request is handed on exactly as in the no-entry case.
                    if (current.b == 6) {
                        workSpecDao.a(id);
                        List requests = A2.b_2.C(workRequest);
                        Z0.a_2.a(new Q0.n_2(workManager, "update", 2, requests, 0));
                    } else {
                        // The new spec is built from workRequest.b but keeps the existing id
                        // current.a, so the work is updated in place rather than added.
                        Y0.o_2 newWorkSpec = Y0.o_2.b(workRequest.b, current.a, 0, null, null, 0, 0L, 0, 0, 0L, 0, 16777214);
                        Q0.d_2 processor = workManager.f;
                        WorkDatabase workDatabase = workManager.c;
                        P0.a_2 configuration = workManager.b;
                        List schedulers = workManager.e;
                        Set tags = workRequest.c;
                        String workSpecId = newWorkSpec.a;
                        Y0.o_2 oldWorkSpec = workDatabase.workSpecDao().h(workSpecId);
                        if (oldWorkSpec == null) {
                            throw new IllegalArgumentException(DateUtils.concat("Worker with ", workSpecId, " doesn't exist"));
                        }
                        // If the old spec's state counts as finished, the call does nothing
                        // further and returns Unit without error.
                        if (!DateUtils.isFinished(oldWorkSpec.b)) {
                            // XOR is true only when the two d() values differ; for example old
                            // true and new false gives "Can't update Periodic Worker to OneTime
                            // Worker".
                            if (oldWorkSpec.d() ^ newWorkSpec.d()) {
                                throw new UnsupportedOperationException(DateUtils.concatBuilder(new StringBuilder("Can't update ")
                                        .append(oldWorkSpec.d() ? "Periodic" : "OneTime").append(" Worker to "),
                                        newWorkSpec.d() ? "Periodic" : "OneTime",
                                        " Worker. Update operation must preserve worker's type."));
                            }
                            // This result decides the rest: when false, each scheduler gets a(id)
                            // before the transaction, and Q0.h.b runs after it.
                            boolean isEnqueued = processor.e(workSpecId);
                            if (!isEnqueued) {
                                Iterator iterator = schedulers.iterator();
                                while (iterator.hasNext()) {
                                    ((Q0.f_2) iterator.next()).a(workSpecId);
                                }
                            }
                            // Running in one Room transaction means the updates inside Q0.s_2 are
                            // committed together or not at all.
                            workDatabase.runInTransaction(new Q0.s_2(workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued));
                            if (!isEnqueued) {
                                Q0.h.b(configuration, workDatabase, schedulers);
                            }
                        }
                    }
                }
                return unit;
            case 3:
                P0.w_2 companion = P0.w_2.c();
                int i2 = U0.m_2.b;
                companion.getClass();
                ((U0.g_2) obj2).a.unregisterNetworkCallback((U0.e_2) obj);
                return unit;
            case 5:
                U4.q_2 constraintTracker = ((V0.c_2) obj2).a;
                V0.a_2 constraintListener = (V0.a_2) obj;
                // The listener set is changed only while holding the tracker's d lock, so a
                // concurrent add or remove cannot interleave.
                synchronized (constraintTracker.d) {
                    // remove returns true only when the listener was present, so a repeated or
                    // unknown listener never triggers h(), which runs only when the last listener
                    // leaves.
                    if (((LinkedHashSet) constraintTracker.e).remove(constraintListener) && ((LinkedHashSet) constraintTracker.e).isEmpty()) {
                        constraintTracker.h();
                    }
                }
                return unit;
            default:
                Q0.q_2 workManagerImpl4 = (Q0.q_2) obj2;
                WorkDatabase workDatabase3 = workManagerImpl4.c;
                UUID uuid = (UUID) obj;
                // The work for this UUID runs inside one transaction, and the follow-up call with
                // the configuration, database and schedulers runs only after it finishes.
                workDatabase3.runInTransaction(new RunnableDispatcher(21, workManagerImpl4, uuid));
                Q0.h.b(workManagerImpl4.b, workManagerImpl4.c, workManagerImpl4.e);
                return unit;
        }
    }
}
