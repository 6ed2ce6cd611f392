/*
 * Supplies a ViewModel store or default creation extras from an owner that is resolved lazily on
 * each call. variant chooses the result. Even values 0, 2, 4 and 6 return the owner's
 * ViewModelStore. All other values return the owner's default creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package ui.addevent.observers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    /**
     * Every even case and every odd case run the same code, so the value only chooses between
     * store and extras; any value above 6 or below 0 reaches the default branch and gets extras.
     */
    public final int variant;
    /**
     * A kotlin Lazy, read through getValue on each invoke; the first call forces its initialiser.
     */
    public final Object lazyOwner;

    public ViewModelOwnerProvider(Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        switch (this.variant) {
            case 0:
                // Returns the store of the resolved owner; a Lazy that yields something other than
                // a ViewModelStoreOwner makes this cast throw.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                // An owner without a default factory falls back to CreationExtras.Empty, never to
                // null.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
