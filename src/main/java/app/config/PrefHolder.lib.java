/*
 * Serves four unrelated roles, chosen by which constructor runs, and reuses the fields owner,
 * state, value and pending with different types in each. The ConsentStore constructor backs
 * getValue and setValue, which give a lazily cached string preference. The int constructor backs
 * computeChanges, which tracks changes in per-slot counters. The Context constructor backs build,
 * which assembles a markdown renderer from the plugins held in value. The DayPickerBinding
 * constructor backs updateIfChanged, which keeps a key map and queues at most one background
 * flush. Each method casts the fields to its own role's types, so calling it on a holder made by
 * another constructor throws ClassCastException.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class PrefHolder {
    public final Object owner;
    /**
     * Its meaning depends on the role: the cache-filled flag for the preference role, the
     * changes-waiting flag for the counter role, a flag passed to the renderer for the builder
     * role, and the larger-map choice for the key-map role.
     */
    public boolean pending;
    public final Object state;
    public Serializable value;

    public PrefHolder(ConsentStore store, String key) {
        this.owner = store;
        // An empty key is rejected before it is stored, because the same key is used for every
        // later read and write.
        util.Checks.checkNotEmpty(key);
        this.state = key;
    }

    /**
     * All three arrays have length n, so computeChanges can index them in step. Counters live in
     * state, the last-seen activity of each slot in value, and the change codes in owner.
     */
    public PrefHolder(int n) {
        this.state = new long[n];
        this.value = new boolean[n];
        this.owner = new int[n];
    }

    /**
     * The plugin list starts empty, so build throws until plugins are added to value. The
     * spannable buffer type and pending=true are passed to the renderer unchanged.
     */
    public PrefHolder(Context context) {
        this.value = new ArrayList(3);
        this.owner = TextView.BufferType.SPANNABLE;
        this.pending = true;
        this.state = context;
    }

    public PrefHolder(binding.DayPickerBinding dayPickerBinding, boolean z) {
        keys.BoundedKeyMap keyMap;
        this.owner = dayPickerBinding;
        this.value = new AtomicReference(null);
        this.pending = z;
        // The map is created with 8192 when z is true and 1024 otherwise. Its mark starts false,
        // and updateIfChanged sets it when the map changes.
        if (z) {
            int i = 8192;
            keyMap = new keys.BoundedKeyMap(i);
        } else {
            int i2 = 1024;
            keyMap = new keys.BoundedKeyMap(i2);
        }
        this.state = new AtomicMarkableReference(keyMap, false);
    }

    /**
     * Works in three passes: it orders and de-duplicates the plugins, lets each plugin adjust the
     * theme or register visitors and span factories, then freezes the results into one
     * configuration.
     */
    public markdown.MarkdownRenderer build() {
        ArrayList collection = (ArrayList) this.value;
        if (!collection.isEmpty()) {
            ArrayList arrayList = new ArrayList(collection.size());
            HashSet hashSet = new HashSet(3);
            for (Object item : collection) {
                plugins.ThemedPlugin plugin = (plugins.ThemedPlugin) item;
                // Duplicates are found by equals and skipped, so a plugin added twice is
                // registered only once.
                if (arrayList.contains(plugin)) {
                    continue;
                }
                if (hashSet.contains(plugin)) {
                    throw new IllegalStateException("Cyclic dependency chain found: " + hashSet);
                }
                hashSet.add(plugin);
                hashSet.remove(plugin);
                if (arrayList.contains(plugin)) {
                    continue;
                }
                // Every item has already passed the cast to ThemedPlugin, so this test is always
                // true and each plugin goes to index 0. The list therefore ends up in reverse
                // order, for example [A, B, C] becomes [C, B, A].
                if (plugins.ThemedPlugin.class.isAssignableFrom(plugin.getClass())) {
                    arrayList.add(0, plugin);
                } else {
                    arrayList.add(plugin);
                }
            }
            ui.DatePickerBinding textBinding = new ui.DatePickerBinding(11);
            // The theme sizes start as dp values rounded to pixels. At density 1.5, 8 dp gives
            // 12.5, which truncates to 12; 24 dp gives 36, 4 dp gives 6 and 1 dp gives 2.
            float density = ((Context) this.state).getResources().getDisplayMetrics().density;
            plugins.ThemeSpec theme = new plugins.ThemeSpec();
            theme.codeBlockMargin = (int) ((8.0f * density) + 0.5f);
            theme.blockMargin = (int) ((24.0f * density) + 0.5f);
            theme.blockQuoteWidth = (int) ((4.0f * density) + 0.5f);
            theme.bulletStrokeWidth = (int) ((1.0f * density) + 0.5f);
            // Heading breaks reuse the 1 dp stroke and thematic breaks reuse the 4 dp quote width,
            // unless a plugin overrides them below.
            theme.headingBreakHeight = theme.bulletStrokeWidth;
            theme.thematicBreakHeight = theme.blockQuoteWidth;
            binding.DayPickerBinding configBuilder = new binding.DayPickerBinding(0);
            markdown.NodeRegistry visitors = new markdown.NodeRegistry(1);
            markdown.NodeRegistry spanFactories = new markdown.NodeRegistry(0);
            // Plugins run in the reordered list order, so when several of them set the same theme
            // field, the last one in that order wins.
            for (Object item : arrayList) {
                plugins.ThemedPlugin plugin = (plugins.ThemedPlugin) item;
                // Plugins of kind 1 and 2 adjust the theme, kind 0 registers visitors and span factories
                if (plugin.kind == 1) {
                    Resources resources = ((fragments.HostFragment) plugin.host).getHostResources();
                    // Unit 2 is scaled pixels, so this 6 sp bullet width follows the user's font
                    // scale.
                    theme.bulletWidth = (int) TypedValue.applyDimension(2, 6.0F, resources.getDisplayMetrics());
                    theme.headingBreakHeight = 0;
                } else if (plugin.kind == 2) {
                    Context context = (screens.HostActivity) plugin.host;
                    Resources resources = context.getResources();
                    theme.bulletWidth = (int) TypedValue.applyDimension(2, 4.0F, resources.getDisplayMetrics());
                    Resources resources2 = context.getResources();
                    // This value is truncated rather than rounded, unlike the defaults above: at
                    // density 1.5 it gives 30 instead of the default 36.
                    theme.blockMargin = (int) (resources2.getDisplayMetrics().density * 20);
                }
                if (plugin.kind == 0) {
                    visitors.addVisitor(nodes.TextNode.class, new plugins.TextVisitor(plugin));
                    visitors.addVisitor(nodes.StrongEmphasisNode.class, new plugins.CoreVisitor(6));
                    visitors.addVisitor(nodes.EmphasisNode.class, new plugins.CoreVisitor(7));
                    visitors.addVisitor(nodes.BlockQuoteNode.class, new plugins.CoreVisitor(8));
                    visitors.addVisitor(nodes.CodeNode.class, new plugins.CoreVisitor(9));
                    visitors.addVisitor(nodes.FencedCodeBlockNode.class, new plugins.CoreVisitor(10));
                    visitors.addVisitor(nodes.IndentedCodeBlockNode.class, new plugins.CoreVisitor(11));
                    visitors.addVisitor(nodes.ImageNode.class, new plugins.CoreVisitor(12));
                    visitors.addVisitor(nodes.BulletListNode.class, new plugins.CoreVisitor(14));
                    // Bullet lists and ordered lists share visitor code 14, while list items use
                    // 13.
                    visitors.addVisitor(nodes.OrderedListNode.class, new plugins.CoreVisitor(14));
                    visitors.addVisitor(nodes.ListItemNode.class, new plugins.CoreVisitor(13));
                    visitors.addVisitor(nodes.ThematicBreakNode.class, new plugins.CoreVisitor(0));
                    visitors.addVisitor(nodes.HeadingNode.class, new plugins.CoreVisitor(1));
                    visitors.addVisitor(nodes.SoftLineBreakNode.class, new plugins.CoreVisitor(2));
                    visitors.addVisitor(nodes.HardLineBreakNode.class, new plugins.CoreVisitor(3));
                    visitors.addVisitor(nodes.ParagraphNode.class, new plugins.CoreVisitor(4));
                    visitors.addVisitor(nodes.LinkNode.class, new plugins.CoreVisitor(5));
                }
                if (plugin.kind == 0) {
                    // A single factory instance serves both fenced and indented code blocks.
                    spans.CoreSpanFactory codeBlockFactory = new spans.CoreSpanFactory(1);
                    spanFactories.addFactory(nodes.StrongEmphasisNode.class, new spans.CoreSpanFactory(7));
                    spanFactories.addFactory(nodes.EmphasisNode.class, new spans.CoreSpanFactory(3));
                    spanFactories.addFactory(nodes.BlockQuoteNode.class, new spans.CoreSpanFactory(0));
                    spanFactories.addFactory(nodes.CodeNode.class, new spans.CoreSpanFactory(2));
                    spanFactories.addFactory(nodes.FencedCodeBlockNode.class, codeBlockFactory);
                    spanFactories.addFactory(nodes.IndentedCodeBlockNode.class, codeBlockFactory);
                    spanFactories.addFactory(nodes.ListItemNode.class, new spans.CoreSpanFactory(6));
                    spanFactories.addFactory(nodes.HeadingNode.class, new spans.CoreSpanFactory(4));
                    spanFactories.addFactory(nodes.LinkNode.class, new spans.CoreSpanFactory(5));
                    spanFactories.addFactory(nodes.ThematicBreakNode.class, new spans.CoreSpanFactory(8));
                }
            }
            // Every theme field is copied into a fresh object, and that copy is the one the
            // configuration keeps.
            plugins.ThemeSpec themeCopy = new plugins.ThemeSpec();
            themeCopy.blockMargin = theme.blockMargin;
            themeCopy.blockQuoteWidth = theme.blockQuoteWidth;
            themeCopy.bulletStrokeWidth = theme.bulletStrokeWidth;
            themeCopy.bulletWidth = theme.bulletWidth;
            themeCopy.codeBlockMargin = theme.codeBlockMargin;
            themeCopy.headingBreakHeight = theme.headingBreakHeight;
            themeCopy.thematicBreakHeight = theme.thematicBreakHeight;
            // The span table receives the factories as a read-only map.
            fragments.SpanFactoryTable spanTable = new fragments.SpanFactoryTable(Collections.unmodifiableMap(spanFactories.entries));
            configBuilder.theme = themeCopy;
            configBuilder.spanFactory = spanTable;
            // Each collaborator slot still unset on the new builder is filled with a default.
            if (configBuilder.asyncLoader == null) {
                configBuilder.asyncLoader = new util.DefaultHandler(3);
            }
            if (configBuilder.delegate == null) {
                configBuilder.delegate = new pool.ArrayPool(5);
            }
            if (configBuilder.linkResolver == null) {
                configBuilder.linkResolver = new links.DefaultLinkResolver();
            }
            if (configBuilder.destinationProcessor == null) {
                configBuilder.destinationProcessor = new util.DefaultHandler(4);
            }
            if (configBuilder.sizeResolver == null) {
                configBuilder.sizeResolver = new app.heartbeat.FlagFactory(4);
            }
            events.CalendarEvent configuration = new events.CalendarEvent(configBuilder);
            ui.ContextTouchHandler touchHandler = new ui.ContextTouchHandler(visitors, configuration, 21, false);
            // The renderer receives the reordered plugins as an unmodifiable list, together with
            // the buffer type and flag set by the Context constructor.
            return new markdown.MarkdownRenderer((TextView.BufferType) this.owner, new ui.DatePickerBinding(textBinding), touchHandler, Collections.unmodifiableList(arrayList), this.pending);
        }
        // Reached only when value holds no plugins.
        throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
    }

    /**
     * Reports for each slot whether it became active (1), became inactive (2)
     * or stayed the same (0) since the last call; returns null when nothing is pending.
     */
    public int[] computeChanges() {
        // All reads and writes of the arrays and of pending happen under this object's monitor.
        synchronized (this) {
            if (!this.pending) {
                return null;
            }
            long[] state = (long[]) this.state;
            boolean[] active = (boolean[]) this.value;
            int[] changes = (int[]) this.owner;
            int i = 0;
            // Example: counts [3, 0, 2] with last-seen [false, true, true] yield changes [1, 2,
            // 0], and last-seen becomes [true, false, true].
            for (long count : state) {
                boolean isActive = count > 0L;
                if (isActive != active[i]) {
                    changes[i] = isActive ? 1 : 2;
                } else {
                    changes[i] = 0;
                }
                active[i] = isActive;
                i++;
            }
            // With pending cleared, repeat calls return null until pending is set again.
            this.pending = false;
            // A clone is returned because the owner array is overwritten on the next call.
            return (int[]) changes.clone();
        }
    }

    /**
     * Returns false only when the map reports no change. Any change marks the reference, makes
     * sure a flush task is queued, and returns true.
     */
    public boolean updateIfChanged(String string, String string2) {
        synchronized (this) {
            AtomicMarkableReference ref = (AtomicMarkableReference) this.state;
            if (!((keys.BoundedKeyMap) ref.getReference()).putIfChanged(string, string2)) {
                return false;
            }
            // Keeps the same map but sets the mark to true, flagging the map as changed.
            ref.set((keys.BoundedKeyMap) ref.getReference(), true);
        }
        // The task is created after the lock is released, so submitting it never happens while the
        // monitor is held.
        task.PostRunnable flushTask = new task.PostRunnable(1, this);
        AtomicReference pendingTask = (AtomicReference) this.value;
        // Queue a write unless another one is already waiting
        while (true) {
            // Only the thread that swaps null for its own task submits it, and others return once
            // they see a task waiting. If the swap fails but the slot reads null again, the loop
            // retries.
            if (pendingTask.compareAndSet(null, flushTask)) {
                ((work.WorkerPool) ((binding.DayPickerBinding) this.owner).delegate).background.submit(flushTask);
                return true;
            }
            if (pendingTask.get() != null) {
                return true;
            }
        }
    }

    /**
     * The preference is read on the first call only, with pending marking the cache as filled. A
     * missing key caches null.
     */
    public String getValue() {
        if (!this.pending) {
            this.pending = true;
            ConsentStore store = (ConsentStore) this.owner;
            String key = (String) this.state;
            this.value = store.getPreferences().getString(key, null);
        }
        return (String) this.value;
    }

    public void setValue(String info) {
        ConsentStore consentStore = (ConsentStore) this.owner;
        SharedPreferences sharedPreferences = consentStore.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String key = (String) this.state;
        editor.putString(key, info);
        // apply writes to disk in the background, while the preferences in memory see the new
        // value at once.
        editor.apply();
        // The cache is updated without setting pending, so if getValue has not run yet, its next
        // call still reloads from the preferences.
        this.value = info;
    }
}
