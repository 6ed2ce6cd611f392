/*
 * Two-argument function object that applies a Boolean to the visibility of a held menu item.
 * equals and hashCode depend on the wrapped item, so two instances wrapping equal items compare
 * equal and hash alike.
 */
package ui.calendar;

import android.view.MenuItem;

import java.io.Serializable;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class MenuItemVisibilityFunction implements Function2, FunctionBase, Serializable {
    public final Object menuItem;

    @Override // runtime.FunctionBase
    public final int getArity() {
        return 2;
    }

    public MenuItemVisibilityFunction(Object obj) {
        menuItem = obj;
    }

    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean and the second is ignored. A null or non-Boolean
        // first argument throws before the item is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((MenuItem)menuItem).setVisible(booleanValue);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MenuItemVisibilityFunction) {
            MenuItemVisibilityFunction other = (MenuItemVisibilityFunction) obj;
            other.getClass();
            // Equality depends only on the wrapped items being equal under their own equals.
            if (menuItem.equals(other.menuItem) && MenuItem.class.equals(MenuItem.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the item's hash with fixed constants in the same order every time, so
        // instances that are equal under equals always get equal hashes.
        int seed = menuItem.hashCode() * 31;
        return (((((MenuItem.class.hashCode() + seed) * 31 - 854558288) * 31 - 60676124) * 31 + 1237) * 31 + 2) * 31 + 6;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is rendered through LambdaStrings rather than Object's default form.
        return Reflection.renderLambdaToString(this);
    }
}
