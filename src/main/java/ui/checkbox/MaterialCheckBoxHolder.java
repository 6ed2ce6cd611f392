/*
 * Pairs a MaterialCheckBox, fixed at construction, with a CallbackDelegate field that starts null
 * and is assigned later.
 */
package ui.checkbox;

import drawable.CallbackDelegate;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class MaterialCheckBoxHolder {
    public CallbackDelegate delegate;
    public final MaterialCheckBox checkBox;

    public MaterialCheckBoxHolder(MaterialCheckBox box) {
        checkBox = box;
    }
}
