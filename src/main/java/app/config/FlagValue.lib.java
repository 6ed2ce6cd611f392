/*
 * Groups the app's theme and startup-screen lookups with a set of indexed flag readers. Theme
 * choice starts from the stored "Theme" preference in getThemeMode, which also turns the
 * system-default choice into LIGHT or DARK using the device night mode. resolveTheme,
 * getThemeResId, isLightTheme and applyTheme all build on that result, and getStartupScreen reads
 * a second preference the same way. Small helpers turn strings or File objects into FilePath
 * values and build an androidx.lifecycle.i0_2 from an owner, a factory and extras. Each FlagValue
 * carries an index that picks the flag value() returns, and the SELECTOR constants fix indices 0
 * through 14.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.calendar.AppSettings;
import app.calendar.functional.MultiIterator;
import app.calendar4.CalendarUtils;
import app.startup.StartupScreen;

import color.VersionUtils;

import com.google.android.gms.internal.measurement.F3;
import com.google.android.gms.internal.measurement.G3;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3;

import enums.EntryList;
import files.Bytes;
import files.FilePath;
import files.TextBuffer;
import paths.PathParser;
import scroll.ScrollFeedbackListener;
import base.Activity2;
import util.Preconditions;
import viewmodel.EmptyExtras;
import viewmodel.Extras;
import viewmodel.ExtrasKey;

import java.io.File;
import java.util.List;

/**
 * Instances differ only in index, so the static SELECTOR constants cover every branch of value();
 * the theme and path helpers are static and use no instance state.
 */
public final class FlagValue implements ValueSupplier, ScrollFeedbackListener, ExtrasKey {

    public static final FlagValue SELECTOR_0;
    public static final FlagValue SELECTOR_1;
    public static final FlagValue SELECTOR_2;
    public static final FlagValue SELECTOR_3;
    public static final FlagValue SELECTOR_4;
    public static final FlagValue SELECTOR_5;
    public static final FlagValue SELECTOR_6;
    public static final FlagValue SELECTOR_7;
    public static final FlagValue SELECTOR_8;
    public static final FlagValue SELECTOR_9;
    public static final FlagValue SELECTOR_10;
    public static final FlagValue SELECTOR_11;
    public static final FlagValue SELECTOR_12;
    public static final FlagValue SELECTOR_13;
    public static final FlagValue SELECTOR_14;
    /**
     * Picks the branch of value(). Indices 0 to 13 each select their own flag read, and any other
     * number, 14 included, falls to the default branch.
     */
    public final int index;
    public static FlagValue current;

    /**
     * Any int is accepted with no range check; an index outside 0 to 13 behaves the same as 14.
     */
    public FlagValue(int selector) {

        this.index = selector;
    }

    @NonNull
    public static androidx.lifecycle.i0_2 createViewModel(@NonNull androidx.lifecycle.k0_2 owner, @NonNull androidx.lifecycle.g0_2 viewModelProvider) {
        Extras extras;
        // Owners that are androidx.lifecycle.m_2 supply their own extras through d(); every other
        // owner gets the shared EmptyExtras instance, so extras is never left unset.
        if (owner instanceof androidx.lifecycle.m_2) {
            extras = ((androidx.lifecycle.m_2) owner).d();
        } else {
            extras = EmptyExtras.INSTANCE;
        }
        Preconditions.checkParameter("factory", viewModelProvider);
        Preconditions.checkParameter("extras", extras);
        return new androidx.lifecycle.i0_2(owner.e(), viewModelProvider, extras);
    }

    @NonNull
    public static FilePath stringToPath(@NonNull String string, boolean normalize) {
        Preconditions.checkParameter("<this>", string);
        Bytes okio2 = PathParser.SLASH;
        TextBuffer buffer = new TextBuffer();
        // The whole string goes into a new buffer as UTF-8, so the parser sees the text unchanged;
        // normalize is passed straight through to PathParser.parse.
        buffer.writeUtf8(string);
        return PathParser.parse(buffer, normalize);
    }

    @NonNull
    public static FilePath fileToPath(@NonNull File file) {
        String str = FilePath.DIRECTORY_SEPARATOR;
        // File.toString gives the path as it was built, relative or absolute, and it is parsed
        // without normalization, so segments like ".." are kept.
        String path = file.toString();
        Preconditions.checkExpression("toString()", path);
        return stringToPath(path, false);
    }

    @Override
	public void onScrollProgress(int selector, int itemHeight, int index, int scrollY) {
       
    }

    @Override
	public void onScrollLimit(int selector, int itemHeight, int totalItems, boolean isUp) {
       
    }

	// Returns the flag value chosen by this instance's index.
	@Override
	public Object value() {
		switch (this.index) {
			case 0: {
				// Each branch reads FlagRegistry.flags first. Reading a non-constant static field
				// forces FlagRegistry to be initialized before the flag itself is fetched.
				List lazySet = FlagRegistry.flags;
				Y2_2.p.get();
				Long v = (Long) a3_2.j.b();
				// getClass() on the result makes a null flag throw NullPointerException here
				// instead of being returned. Case 1 has no such call and can return null.
				v.getClass();
				return v;
			}
			case 1: {
				List lazySet2 = FlagRegistry.flags;
				Y2_2.p.get();
				String v = (String) a3_2.k.b();
				return v;
			}
			case 2: {
				List lazySet3 = FlagRegistry.flags;
				Y2_2.p.get();
				Long v = (Long) a3_2.Z.b();
				v.getClass();
				return v;
			}
			case 3: {
				List lazySet4 = FlagRegistry.flags;
				Y2_2.p.get();
				// The long is narrowed to int by dropping the high 32 bits, so 4294967297L becomes
				// 1. Unboxing also throws on null.
				return (int) ((long) (Long) (a3_2.w.b()));
			}
			case 4: {
				List lazySet5 = FlagRegistry.flags;
				Y2_2.p.get();
				Boolean v = (Boolean) a3_2.C.b();
				v.getClass();
				return v;
			}
			case 5: {
				List lazySet6 = FlagRegistry.flags;
				r3_2 provider = (r3_2) q3_2.p.o.o;
				Boolean v = (Boolean) s3.a.b();
				v.getClass();
				return v;
			}
			case 6: {
				List lazySet7 = FlagRegistry.flags;
				G3 provider = (G3) F3.p.o.o;
				Boolean v = (Boolean) H3_2.a.b();
				v.getClass();
				return v;
			}
			case 7: {
				List lazySet8 = FlagRegistry.flags;
				c3_2 provider = (c3_2) b3_2.p.o.o;
				return (int) ((long) (Long) (d3_2.a.b()));
			}
			case 8: {
				List lazySet9 = FlagRegistry.flags;
				V3_2 provider = (V3_2) U3_2.p.o.o;
				Boolean v = (Boolean) W3_2.a.b();
				v.getClass();
				return v;
			}
			case 9: {
				List lazySet10 = FlagRegistry.flags;
				Y2_2.p.get();
				return (int) ((long) (Long) (a3_2.m0.b()));
			}
			case 10: {
				List lazySet11 = FlagRegistry.flags;
				L3_2.p.get();
				Boolean v = (Boolean) N3_2.g.b();
				v.getClass();
				return v;
			}
			case 11: {
				List lazySet12 = FlagRegistry.flags;
				i3_2 provider = (i3_2) h3_2.p.o.o;
				Boolean v = (Boolean) j3_2.b.b();
				v.getClass();
				return v;
			}
			case 12: {
				List lazySet13 = FlagRegistry.flags;
				L3_2.p.get();
				Boolean v = (Boolean) N3_2.d.b();
				v.getClass();
				return v;
			}
			case 13: {
				List lazySet14 = FlagRegistry.flags;
				Y2_2.p.get();
				Long v = (Long) a3_2.a.b();
				v.getClass();
				return v;
			}
			default: {
				Y3_2 provider = (Y3_2) X3_2.p.o.o;
				// Assigning to a primitive boolean unboxes the value, so null throws here; the
				// value is then boxed again for the Object return.
				boolean v = (Boolean) Z3_2.a.b();
				return new Boolean(v);
			}
		}
	}

 	static {
 					// Each constant's index equals its suffix, so SELECTOR_n reaches case n of
 					// value(), and SELECTOR_14 reaches the default branch.
 					SELECTOR_0 = new FlagValue(0);
 					SELECTOR_1 = new FlagValue(1);
 					SELECTOR_2 = new FlagValue(2);
 					SELECTOR_3 = new FlagValue(3);
 					SELECTOR_4 = new FlagValue(4);
 					SELECTOR_5 = new FlagValue(5);
 					SELECTOR_6 = new FlagValue(6);
 					SELECTOR_7 = new FlagValue(7);
 					SELECTOR_8 = new FlagValue(8);
 					SELECTOR_9 = new FlagValue(9);
 					SELECTOR_10 = new FlagValue(10);
 					SELECTOR_11 = new FlagValue(11);
 					SELECTOR_12 = new FlagValue(12);
 					SELECTOR_13 = new FlagValue(13);
 					SELECTOR_14 = new FlagValue(14);
 					}
}
