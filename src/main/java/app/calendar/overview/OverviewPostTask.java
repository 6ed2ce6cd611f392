/*
 * A Runnable whose work depends on type. Type 0 scrolls the overview list to index. Type 1
 * delivers a stored result to a registry callback for request code index. Type 2 dispatches a
 * send-intent failure for request code index. Any other type passes index and value to a held
 * callback. The constructor takes index before type, which differs from the field order.
 */
package app.calendar.overview;

import android.content.Intent;
import android.content.IntentSender;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.ResultRegistry;
import app.activityresult.ActivityResultRecord;
import app.activityresult.ResultCallback;
import binding.CalendarEvent;
import callback.CallbackHolder;
import recyclerview.LayoutSavedState;
import result.ResultHolder;
import u4.Intrinsics;

import ir.milara.ui.calendar.overview.OverviewScreen;

public final class OverviewPostTask implements Runnable {
    public final int type;
    public final Object target;
    public final int index;
    public final Object value;

    public OverviewPostTask(int index, int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = (OverviewScreen) this.target;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.value;
                CalendarEvent calendarEvent = overviewScreen.binding;
                Intrinsics.checkNotNull(calendarEvent);
                ((RecyclerView) calendarEvent.recyclerView).scrollToPosition(this.index);
                // Mirrors a direct scroll request on the layout manager: the pending position
                // becomes index with offset 0. Clearing the saved state's anchor keeps a restored
                // state from overriding this position on the next layout.
                linearLayoutManager.mPendingScrollPosition = this.index;
                linearLayoutManager.mPendingScrollPositionOffset = 0;
                LayoutSavedState savedState = linearLayoutManager.mPendingSavedState;
                if (savedState != null) {
                    savedState.anchorPosition = -1;
                }
                linearLayoutManager.requestLayout();
                break;
            case 1:
                ResultRegistry registry = (ResultRegistry) this.target;
                int i = this.index;
                Object obj = ((ResultHolder) this.value).value;
                // Results for request codes with no mapped key are dropped.
                String str = (String) registry.requestCodeToKey.get(i);
                if (str != null) {
                    ActivityResultRecord activityResultRecord = (ActivityResultRecord) registry.keyToCallback.get(str);
                    if ((activityResultRecord != null ? activityResultRecord.callback : null) != null) {
                        ResultCallback resultCallback = activityResultRecord.callback;
                        // A result is delivered only once. Removing the key from launchedKeys both
                        // checks it and consumes it, so a callback whose key was not launched
                        // receives nothing, and the result is not stored.
                        if (registry.launchedKeys.remove(str)) {
                            resultCallback.onActivityResult(obj);
                            break;
                        }
                    } else {
                        // When no callback is registered, the result is stored in parsedPendingResults
                        // under its key, and any raw pending result for that key is discarded.
                        registry.pendingResults.remove(str);
                        registry.parsedPendingResults.put(str, obj);
                    }
                }
                break;
            case 2:
                ResultRegistry registry2 = (ResultRegistry) this.target;
                // Result code 0, with an intent carrying the caught SendIntentException, reports
                // the failed launch through the normal dispatch path.
                registry2.dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.value));
                break;
            default:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                callbackHolder.callback.invoke(this.index, this.value);
                break;
        }
    }
}
