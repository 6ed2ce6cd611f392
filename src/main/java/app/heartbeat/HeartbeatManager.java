/*
 * Gates heartbeat work on network availability and runs it on the supplied executor by submitting
 * HeartbeatTask instances that share this manager's store, scheduler and lock.
 */
package app.heartbeat;

import app.dispatch.StoreProvider;

import scheduling.Scheduler;

import tasks.Task;

import async.SetFactory;

import util.MathUtils;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

// Records heartbeats and serializes them for the request header.
public final class HeartbeatManager implements HeartbeatListener, HeartbeatCallbacks {
    public final Executor executor;
    public final StoreProvider store;
    public final Scheduler scheduler;
    public final Set agents;
    public final Context context;

    public HeartbeatManager(Context context, String appId, Set agents, Scheduler scheduler, Executor executor) {
        this.store = new StoreProvider(context, appId);
        this.agents = agents;
        this.executor = executor;
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public Task getHeartbeatsHeader() {
        // With no network the header is an already completed task holding the empty string, and
        // the store is left untouched.
        if (!MathUtils.isNetworkAvailable(this.context)) {
            return SetFactory.forResult("");
        }
        return SetFactory.submit(this.executor, new HeartbeatTask(this, 0));
    }

    @Override
    public void storeTodayHeartbeat() {
        // Nothing is recorded when no agents were registered or the network is down. All returned
        // tasks, including the submitted one, are discarded, so callers cannot observe completion
        // or failure.
        if (this.agents.size() <= 0) {
            SetFactory.forResult(null);
        } else if (!MathUtils.isNetworkAvailable(this.context)) {
            SetFactory.forResult(null);
        } else {
            SetFactory.submit(this.executor, new HeartbeatTask(this, 1));
        }
    }

}
