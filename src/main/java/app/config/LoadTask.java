/*
 * Wraps one load request as a Callable so it can be submitted to an executor. call() has the
 * owner's service prepare, then load the captured request and args, and returns that load result.
 * All fields are fixed at construction, and every kind value takes the same path.
 */
package app.config;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final int kind;
    public final UploadRequest request;
    public final Bundle args;
    public final ServiceHolder owner;

    public LoadTask(ServiceHolder owner, UploadRequest request, Bundle args, int kind) {
        this.kind = kind;
        this.request = request;
        this.args = args;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ServiceHolder holder = this.owner;
                holder.service.prepare();
                return holder.service.load(this.request, this.args);
            }
            default: {
                ServiceHolder holder2 = this.owner;
                holder2.service.prepare();
                return holder2.service.load(this.request, this.args);
            }
        }
    }
}
