/*
 * Ties one registered result key to a lifecycle. On start it puts the callback and contract into
 * the registry's callback map and delivers any result stored for the key while it was not started.
 * On stop it removes only that callback entry, leaving the key registered. On destroy it releases
 * the key through registry.e, the same call ActivityResultLauncherImpl.unregister makes.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

import b.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

import drag.DragState;

public final class ActivityResultLifecycleObserver implements w_2 {
    public final j_2 registry;
    public final String key;
    public final ResultCallback callback;
    public final e.a_2 contract;

    public ActivityResultLifecycleObserver(j_2 registry, String key, ResultCallback callback, e.a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void a(y_2 source, q_2 event) {
        j_2 registry = this.registry;
        Map callbacks = registry.e;
        String key = this.key;
        if (q_2.ON_START == event) {
            Bundle pendingResults = registry.g;
            LinkedHashMap parsedResults = registry.f;
            callbacks.put(key, new ActivityResultRecord(callback, contract));
            // The parsed result is removed before it is delivered, so a later start does not
            // deliver it again.
            if (parsedResults.containsKey(key)) {
                Object parsedResult = parsedResults.get(key);
                parsedResults.remove(key);
                callback.onResult(parsedResult);
            }

            // A raw ActivityResult saved in the registry's Bundle is converted by the contract
            // from its data and result code; if both kinds are stored for the key, both are
            // delivered, the parsed one first.
            ActivityResult pendingResult = (ActivityResult) DragState.getParcelable(pendingResults, key);
            if (pendingResult != null) {
                pendingResults.remove(key);
                int resultCode = pendingResult.resultCode;
                callback.onResult(this.contract.n(pendingResult.data, resultCode));
            }
        } else if (q_2.ON_STOP == event) {
            callbacks.remove(key);
        } else if (q_2.ON_DESTROY == event) {
            registry.e(key);
        }

    }
}
