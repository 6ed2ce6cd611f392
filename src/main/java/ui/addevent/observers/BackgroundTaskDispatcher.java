package ui.addevent.observers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ir.milara.ui.addevent.AddEventScreen;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of several unrelated zero-argument tasks, picked by variant, over two captured objects.
 * Variants 0, 2, 4 and 6 give a ViewModelProvider.Factory taken from a lazily resolved owner, and
 * fall back to a screen's own default factory. The WorkManager variants (1, 3, 5 and any other
 * value) stand in BackgroundTaskDispatcher.lib.java, out of the build.
 */
public final class BackgroundTaskDispatcher extends Lambda implements Function0 {
    public final int variant;
    /**
     * For the factory variants this is the Lazy owner; for the others it is the request, callback,
     * listener or UUID acted upon.
     */
    public final Object holder;
    /**
     * Receives the second constructor argument, while holder receives the third, so callers must
     * keep that order.
     */
    public final Object owner;

    public BackgroundTaskDispatcher(int i, Object obj, Object obj2) {
        super(0);
        this.variant = i;
        this.owner = obj;
        this.holder = obj2;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        Unit unit = Unit.INSTANCE;
        Object obj = this.holder;
        Object obj2 = this.owner;
        int i = this.variant;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
        switch (i) {
            case 0:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) obj).getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // When the owner has no default factory, or returns null for it, the
                // AddEventScreen's own factory is returned, so the result is never null from this
                // branch.
                if (defaultViewModelProviderFactory == null) {
                    return ((AddEventScreen) obj2).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory2 == null) {
                    // Same fallback as case 0, here to the CalendarScreen's own factory.
                    return ((Fragment) obj2).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory2;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory3 == null) {
                    // Same fallback, to the OverviewScreen's own factory.
                    return ((Fragment) obj2).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory3;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory4 == null) {
                    // Same fallback, to the ConverterScreen's own factory.
                    return ((Fragment) obj2).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory4;
        }
        return unit;
    }
}
