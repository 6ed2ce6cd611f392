/*
 * Runs one of two heartbeat jobs on a HeartbeatManager, chosen by an integer kind. Kind 0 empties
 * the manager's heartbeat store and returns its entries as a gzip-compressed, base64-encoded JSON
 * string. Every other kind appends one record, the scheduler's user agent text with the current
 * time, and returns null. Both jobs hold the manager's monitor for their whole run, so a drain and
 * an append never interleave on the same store.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import useragent.DateSet;
import useragent.HeartbeatInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Returns either the serialized heartbeat payload (kind 0) or null (kind 1).
public final class HeartbeatTask implements Callable {
    // 0 = getHeartbeatsHeader (serialize + clear)
    // 1 = storeTodayHeartbeat (record the user agent with the current time)
    public final int kind;
    /**
     * Supplies the lock that both branches synchronize on, the store provider, and the scheduler
     * whose HeartbeatInfo gives the agent text.
     */
    public final HeartbeatManager manager;

    public HeartbeatTask(HeartbeatManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        HeartbeatManager m = this.manager;
        // Only 0 is matched explicitly; any other kind, not just 1, takes the store branch.
        switch (kind) {
            case 0: {
                // getHeartbeatsHeader: drain store, encode, return.
                synchronized (m) {
                    HeartbeatStore store = (HeartbeatStore) m.store.get();
                    // Entries are read before clear() so the snapshot survives the reset. clear()
                    // runs before any encoding, so if JSON building or compression throws later,
                    // the drained entries are not put back.
                    ArrayList entries = store.getEntries();
                    store.clear();
                    // Each entry becomes an object with "agent" and "dates". An empty store still
                    // yields an empty "heartbeats" array with version "2", which is compressed and
                    // returned like any other payload.
                    JSONArray heartbeats = new JSONArray();
                    for (int i = 0; i < entries.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) entries.get(i);
                        JSONObject obj = new JSONObject();
                        obj.put("agent", entry.agent);
                        obj.put("dates", new JSONArray(entry.dates));
                        heartbeats.put(obj);
                    }
                    JSONObject output = new JSONObject();
                    output.put("heartbeats", heartbeats);
                    output.put("version", "2");
                    // Compress (gzip) + base64 (URL-safe, no padding, no wrap) to a string.
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    Base64OutputStream base64Stream = new Base64OutputStream(bytes, 11);
                    try {
                        // The streams are stacked gzip over base64 over the byte buffer, so
                        // written bytes are compressed first and the compressed bytes are then
                        // base64-encoded.
                        OutputStream gzip = new GZIPOutputStream(base64Stream);
                        try {
                            // UTF-8 is named explicitly so the encoded JSON does not depend on the
                            // platform charset.
                            gzip.write(output.toString().getBytes("UTF-8"));
                        } catch (Throwable t) {
                            // On a write failure the stream is still closed and any close error is
                            // attached as suppressed, so the original exception is the one thrown.
                            try { gzip.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                            throw t;
                        }
                        // Closing gzip writes its trailer and, as a filter stream, closes the
                        // base64 stream beneath it, which emits the final characters; the buffer
                        // is only complete after this.
                        gzip.close();
                    } catch (Throwable t3) {
                        try { base64Stream.close(); } catch (Throwable t4) { t3.addSuppressed(t4); }
                        throw t3;
                    }
                    base64Stream.close();
                    // The buffer is read only after both closes; reading earlier would miss the
                    // gzip trailer and the last base64 group.
                    return bytes.toString("UTF-8");
                }
            }
            default: {
                // storeTodayHeartbeat: record the user agent with the current time.
                synchronized (m) {
                    HeartbeatStore store = (HeartbeatStore) m.store.get();
                    // The time is taken inside the lock, so timestamps are taken in the order the
                    // lock was acquired.
                    long now = System.currentTimeMillis();
                    HeartbeatInfo info = (HeartbeatInfo) m.scheduler.get();
                    String agent = info.agent;
                    DateSet dateSet = info.dates;
                    boolean empty;
                    // The date set's own lock is held only to test emptiness. With no dates the
                    // agent string is stored unchanged; otherwise a space and the
                    // HeartbeatInfo.join result are appended, so agent "x" becomes "x " followed
                    // by the joined dates.
                    synchronized ((HashSet) dateSet.values) {
                        empty = Collections.unmodifiableSet((HashSet) dateSet.values).isEmpty();
                    }
                    if (!empty) {
                        // HeartbeatInfo.join(dateSet.values)
                        Set dates;
                        synchronized ((HashSet) dateSet.values) {
                            dates = Collections.unmodifiableSet((HashSet) dateSet.values);
                        }
                        agent = agent + ' ' + HeartbeatInfo.join(dates);
                    }
                    store.add(agent, now);
                    return null;
                }
            }
        }
    }
}
