/*
 * Bundles three uses behind one source object and one boolean flag: joining visited integers into
 * a StringBuilder, deciding whether text starts right-to-left, and building M1_2 properties owned
 * by this instance. Which use is valid depends on the constructor, because each method casts
 * source to the type it needs.
 */
package app.ui;

import android.net.Uri;

import bidi.DirectionAlgorithm;
import bidi.TextDirections;

import com.google.android.gms.internal.measurement.M1_2;

import coordinator.LayoutBehavior;

import visit.IndexVisitor;
import visit.VisitedNode;

public final class BidiHelper implements IndexVisitor {
    public int mode;
    public final Object source;
    public boolean flag;

    public BidiHelper(Uri contentUri, boolean reuseMedia, boolean successful) {
        this.mode = 4;
        this.source = contentUri;
        this.flag = reuseMedia;
    }

    public BidiHelper(LayoutBehavior call, boolean reuseMedia, int kind) {
        this.mode = kind;
        this.source = call;
        this.flag = reuseMedia;
    }

    public BidiHelper(DirectionAlgorithm factory, boolean trustDefaultDir) {
        mode = 1;
        this.mode = 1;
        this.source = factory;
        this.flag = trustDefaultDir;
    }

    public BidiHelper(StringBuilder out) {
        mode = 2;
        this.source = out;
        this.flag = true;
    }

    @Override
    public void visit(VisitedNode node, int value) {
        // The flag starts true from the StringBuilder constructor and marks the first value, so
        // visiting 3 and then 5 writes "3, 5".
        StringBuilder out = (StringBuilder) this.source;
        boolean isFirst = this.flag;
        if (isFirst) {
            this.flag = false;
        } else {
            out.append(", ");
        }
        out.append(value);
    }

    public boolean isFlag() {
        return this.flag;
    }

    /**
     * Scans only the first start characters and stops at the first strong or embedding direction.
     * If there is none, or the algorithm is null, it falls back to the flag, so "abc" with start 3
     * returns false.
     */
    public boolean isRtlText(int start, CharSequence cs) {
        // Rejects a null text and any start greater than the text length.
        if (cs == null || start < 0 || cs.length() - start < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.source;
        if (algorithm == null) {
            return isFlag();
        }
        // 0: right-to-left, 1: left-to-right, 2: not decided yet
        int result = 2;
        for (int index = 0; index < start && result == 2; index++) {
            byte directionality = Character.getDirectionality(cs.charAt(index));
            BidiHelper ignoredDefault = TextDirections.DEFAULT;
            // Codes 0, 14 and 15 are Java's left-to-right, LRE and LRO classes. Codes 1, 2, 16 and
            // 17 are right-to-left, Arabic, RLE and RLO. Any other code leaves the result
            // undecided, so the scan goes on.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    switch (directionality) {
                        case 14:
                        case 15:
                            result = 1;
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            break;
                        default:
                            result = 2;
                            break;
                    }
                } else {
                    result = 0;
                }
            } else {
                result = 1;
            }
        }
        if (result == 0) {
            return true;
        }
        if (result != 1) {
            return isFlag();
        }
        return false;
    }

    /**
     * Each factory tags its boxed value with a type code (0 long, 1 boolean, 3 string) and passes
     * this as the owner.
     */
    public M1_2 createLongProperty(String name, long value) {
        Long boxed = Long.valueOf(value);
        Object ignored = M1_2.g;
        return new M1_2(this, name, boxed, 0);
    }

    public M1_2 createBooleanProperty(String name, boolean value) {
        Boolean boxed = Boolean.valueOf(value);
        Object ignored = M1_2.g;
        return new M1_2(this, name, boxed, 1);
    }

    public M1_2 createStringProperty(String name, String value) {
        Object ignored = M1_2.g;
        return new M1_2(this, name, value, 3);
    }
}
