/*
 * Creates saved-state objects from a Parcel for many view types, with one creator instance per
 * kind. Each saved-state class holds an instance with its own kind as CREATOR, as
 * BottomSheetSavedState does with kind 0, and Android calls back into it when it restores instance
 * state. Most kinds delegate to the class's own Parcel constructor, while pager and empty states
 * read extra fields or check them here.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import buttons.ButtonGroupSavedState;
import buttons.ButtonSavedState;

import coordinator.LayoutSavedState;

import drawer.DrawerSavedState;

import fields.FieldSavedState;

import inputs.InputSavedState;

import pager.PagerSavedState;

import pages.PageSavedState;

import panes.PaneSavedState;

import recycler.ListSavedState;

import selection.CheckableSavedState;

import sliders.SliderSavedState;

import state.BaseSavedState;

import toolbar.ToolbarSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * kind selects the saved-state class: 0 to 13 map to specific classes and any other value to
     * LayoutSavedState.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        // Both createFromParcel versions must map each kind to the same class. This version passes
        // the loader through so nested parcelables are read with it.
        switch (this.kind) {
            case 0:
                return new BottomSheetSavedState(in, loader);
            case 1:
                // Pager state reads its base part in the constructor, then index, offset and child
                // state in exactly this order; the writer must use the same order.
                PagerSavedState pagerState = new PagerSavedState(in, loader);
                pagerState.index = in.readInt();
                pagerState.offset = in.readInt();
                pagerState.childState = in.readParcelable(loader);
                return pagerState;
            case 2:
                // Kind 2 expects a null super state and returns the shared EMPTY instance rather
                // than a new object. A non-null super state is rejected.
                Parcelable superState = in.readParcelable(loader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                BaseSavedState savedState = BaseSavedState.EMPTY;
                return savedState;
            case 3:
                return new PaneSavedState(in, loader);
            case 4:
                return new DrawerSavedState(in, loader);
            case 5:
                return new PageSavedState(in, loader);
            case 6:
                return new ButtonSavedState(in, loader);
            case 7:
                return new ButtonGroupSavedState(in, loader);
            case 8:
                return new CheckableSavedState(in, loader);
            case 9:
                return new ToolbarSavedState(in, loader);
            case 10:
                return new SliderSavedState(in, loader);
            case 11:
                return new FieldSavedState(in, loader);
            case 12:
                return new InputSavedState(in, loader);
            case 13:
                return new ListSavedState(in, loader);
            default:
                // Kinds outside 0 to 13, including negative ones, fall back to LayoutSavedState.
                return new LayoutSavedState(in, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                return new BottomSheetSavedState(source, null);
            case 1:
                PagerSavedState pagerState = new PagerSavedState(source, null);
                pagerState.index = source.readInt();
                pagerState.offset = source.readInt();
                pagerState.childState = source.readParcelable(null);
                return pagerState;
            case 2:
                Parcelable superState = source.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                BaseSavedState savedState = BaseSavedState.EMPTY;
                return savedState;
            case 3:
                return new PaneSavedState(source, null);
            case 4:
                return new DrawerSavedState(source, null);
            case 5:
                return new PageSavedState(source, null);
            case 6:
                return new ButtonSavedState(source, null);
            case 7:
                return new ButtonGroupSavedState(source, null);
            case 8:
                return new CheckableSavedState(source, null);
            case 9:
                return new ToolbarSavedState(source, null);
            case 10:
                return new SliderSavedState(source, null);
            case 11:
                return new FieldSavedState(source, null);
            case 12:
                return new InputSavedState(source, null);
            case 13:
                return new ListSavedState(source, null);
            default:
                return new LayoutSavedState(source, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new BottomSheetSavedState[size];
            case 1:
                return new PagerSavedState[size];
            case 2:
                return new BaseSavedState[size];
            case 3:
                return new PaneSavedState[size];
            case 4:
                return new DrawerSavedState[size];
            case 5:
                return new PageSavedState[size];
            case 6:
                return new ButtonSavedState[size];
            case 7:
                return new ButtonGroupSavedState[size];
            case 8:
                return new CheckableSavedState[size];
            case 9:
                return new ToolbarSavedState[size];
            case 10:
                return new SliderSavedState[size];
            case 11:
                return new FieldSavedState[size];
            case 12:
                return new InputSavedState[size];
            case 13:
                return new ListSavedState[size];
            default:
                return new LayoutSavedState[size];
        }
    }
}
