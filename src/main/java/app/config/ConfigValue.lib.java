/*
 * Groups several unrelated helpers under one class. Each instance carries an int kind, and
 * getConfigValue switches on it to read a flag value as a String, as an int narrowed from a Long,
 * or as a Boolean; the constants below fix kinds 0 to 14. The class also answers the retry,
 * result, naming, stack trace and reset interfaces with fixed or empty behaviour. Static helpers
 * build a calendar item style from theme attributes, map numeric color ids to ColorScheme values,
 * pick an icon shape from preferences or the device maker, and list the default colors.
 */
package app.config;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.z3_2;

import app.compat.work.TypefaceCompatBase;
import attributes.DragState;
import paths.ClassDescriptor;
import registry.ClassRegistry;
import strings.StringUtils;
import icons.IconShape;
import enums.EnumEntries;
import app.calendar4.CalendarUtils;
import u4.Intrinsics;
import sets.SetUtils;
import app.theme.ColorScheme;
import app.calendar.functional.MultiIterator;
import taskutil.SetFactory;
import styleables.StyleableIds;
import shapes.ShapeAppearanceLoader;
import shapes.ShapeCallback;
import tasks.Task;
import tasks.ResultMapper;
import naming.NamedItem;
import retry.RetryPolicyFactory;
import policies.RetryPolicyParser;
import policies.RetryPolicy;
import policies.Options;
import stacktrace.StackTraceTrimmer;
import lifecycle.Resettable;
import delays.DelayStrategy;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public class ConfigValue implements ConfigProvider, RetryPolicyFactory, ResultMapper, NamedItem, RetryPolicyParser, StackTraceTrimmer, Resettable {
    /**
     * Constants for kinds 0 to 14. The prefix matches what getConfigValue returns for that kind:
     * STRING_ gives a String, LONG_ an int and FLAG_ a Boolean. FLAG_DEFAULT, with kind 14, lands
     * in the default branch.
     */
    public static final ConfigValue STRING_Y = new ConfigValue(0);
    public static final ConfigValue STRING_D = new ConfigValue(1);
    public static final ConfigValue STRING_B0 = new ConfigValue(2);
    public static final ConfigValue LONG_W = new ConfigValue(3);
    public static final ConfigValue LONG_V = new ConfigValue(4);
    public static final ConfigValue LONG_B = new ConfigValue(5);
    public static final ConfigValue LONG_I0 = new ConfigValue(6);
    public static final ConfigValue FLAG_7 = new ConfigValue(7);
    public static final ConfigValue FLAG_8 = new ConfigValue(8);
    public static final ConfigValue FLAG_9 = new ConfigValue(9);
    public static final ConfigValue FLAG_10 = new ConfigValue(10);
    public static final ConfigValue FLAG_11 = new ConfigValue(11);
    public static final ConfigValue FLAG_12 = new ConfigValue(12);
    public static final ConfigValue FLAG_13 = new ConfigValue(13);
    public static final ConfigValue FLAG_DEFAULT = new ConfigValue(14);

    /**
     * Selects the getConfigValue branch. Any kind outside 0 to 13 takes the default branch,
     * including 14, the 17 set by the View constructor and the 28 returned by
     * createCalendarItemStyle.
     */
    public final int kind;

    public ConfigValue(int i) {
        this.kind = i;
    }

    /**
     * The view is not stored; every instance built this way has kind 17.
     */
    public ConfigValue(View view) {
        this.kind = 17;
    }

    /**
     * Returns false when the descriptor's name ends in ".class", with true passed as the third
     * argument to StringUtils.endsWith; a name such as "Foo" returns true.
     */
    public static final boolean isNotClassName(ClassDescriptor classDescriptor) {
        ClassDescriptor registryRoot = ClassRegistry.ROOT;
        return !StringUtils.endsWith(classDescriptor.getName(), ".class", true);
    }

    @Override
    public void reset() {
    }

    /**
     * Validates a calendar item style resource and returns a new instance of kind 28. A styleResId
     * of 0 is rejected by checkArgument before any attribute is read.
     */
    public static ConfigValue createCalendarItemStyle(int i, Context context) {
        TypefaceCompatBase.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, StyleableIds.CALENDAR_ITEM_STYLE);
        // Rect takes left, top, right, bottom, so attribute index 0 becomes left, 2 top, 1 right
        // and 3 bottom; a missing attribute reads as 0.
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelOffset(0, 0), obtainStyledAttributes.getDimensionPixelOffset(2, 0), obtainStyledAttributes.getDimensionPixelOffset(1, 0), obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        DragState.readAttribute(context, obtainStyledAttributes, 4);
        DragState.readAttribute(context, obtainStyledAttributes, 9);
        DragState.readAttribute(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceLoader.load(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new ShapeCallback(0)).build();
        // The TypedArray is recycled only after the last read from it, so any getter moved below
        // this line would read from a recycled array.
        obtainStyledAttributes.recycle();
        ConfigValue configValue = new ConfigValue(28);
        // These checks use the Rect copied before recycle, so recycling does not affect them; all
        // four insets are passed to checkNonNegative, left first.
        TypefaceCompatBase.checkNonNegative(rect.left);
        TypefaceCompatBase.checkNonNegative(rect.top);
        TypefaceCompatBase.checkNonNegative(rect.right);
        TypefaceCompatBase.checkNonNegative(rect.bottom);
        return configValue;
    }

    @Override
    public RetryPolicy parseRetryPolicy(RetryConfig retryConfig, JSONObject jSONObject) {
        // Both the config and the JSON body are ignored, so every parsed policy is the one
        // createRetryPolicy builds.
        return createRetryPolicy(retryConfig);
    }

    public static RetryPolicy createRetryPolicy(RetryConfig retryConfig) {
        DelayStrategy delayStrategy = new DelayStrategy(8);
        Options options = new Options(true, false, false);
        // The first argument is absolute: now plus 3600000 ms, which is one hour. A call at time T
        // ms yields T + 3600000, so each call gets a fresh deadline while every other argument
        // stays fixed.
        return new RetryPolicy(System.currentTimeMillis() + 3600000, delayStrategy, options, 10.0d, 1.2d, 60);
    }

    @Override
    public String getDefaultName() {
        return null;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // A trace of at most 1024 frames is returned as the same array. A longer trace keeps its
        // first 512 and last 512 frames: for 2000 frames the result holds indexes 0 to 511, then
        // 1488 to 1999, and the middle is dropped.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    @Override
    public void setValue(String str, long j) {
    }

    @Override
    public void logBundle(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public Task toSuccessTask(Object obj) {
        // The argument is ignored; every call yields the task that SetFactory.immediate builds
        // around Boolean.TRUE.
        return SetFactory.immediate(Boolean.TRUE);
    }

    @Override
    public Object getConfigValue() {
        // Each branch touches its holder object before calling b() on one specific flag. Kinds 0
        // to 2 cast the value to String, kinds 3 to 6 cast it to Long and narrow it to int, and
        // kinds 7 to 13 return it as a Boolean.
        switch (this.kind) {
            case 0: {
                List flags = FlagDefinitions.ALL;
                Y2_2.p.get();
                return (String) a3_2.Y.b();
            }
            case 1: {
                List flags = FlagDefinitions.ALL;
                Y2_2.p.get();
                return (String) a3_2.D.b();
            }
            case 2: {
                List flags = FlagDefinitions.ALL;
                Y2_2.p.get();
                return (String) a3_2.b0.b();
            }
            case 3: {
                List flags = FlagDefinitions.ALL;
                Y2_2.p.get();
                // The long-to-int cast keeps only the low 32 bits. A stored 4294967297 comes back
                // as 1, while values within int range pass through unchanged.
                return (int) ((Long) a3_2.W.b()).longValue();
            }
            case 4: {
                List flags = FlagDefinitions.ALL;
                Y2_2.p.get();
                return (int) ((Long) a3_2.v.b()).longValue();
            }
            case 5: {
                List flags = FlagDefinitions.ALL;
                Y2_2.p.get();
                return (int) ((Long) a3_2.B.b()).longValue();
            }
            case 6: {
                List flags = FlagDefinitions.ALL;
                Y2_2.p.get();
                return (int) ((Long) a3_2.i0.b()).longValue();
            }
            case 7: {
                List flags = FlagDefinitions.ALL;
                h4_2 flagSource = (h4_2) g4_2.p.o.o;
                return (Boolean) i4_2.a.b();
            }
            case 8: {
                List flags = FlagDefinitions.ALL;
                o3_2 flagSource = (o3_2) n3_2.p.o.o;
                return (Boolean) p3_2.a.b();
            }
            case 9: {
                List flags = FlagDefinitions.ALL;
                b4 flagSource = (b4) a4_2.p.o.o;
                return (Boolean) c4_2.a.b();
            }
            case 10: {
                List flags = FlagDefinitions.ALL;
                L3_2.p.get();
                return (Boolean) N3_2.a.b();
            }
            case 11: {
                List flags = FlagDefinitions.ALL;
                L3_2.p.get();
                return (Boolean) N3_2.b.b();
            }
            case 12: {
                List flags = FlagDefinitions.ALL;
                i3_2 flagSource = (i3_2) h3_2.p.o.o;
                return (Boolean) j3_2.a.b();
            }
            case 13: {
                List flags = FlagDefinitions.ALL;
                P3_2 flagSource = (P3_2) O3_2.p.o.o;
                return (Boolean) Q3_2.a.b();
            }
            // Reached by kind 14 and by every unlisted kind, such as 17 and 28. The Boolean is
            // unboxed and then boxed again, so a null flag value throws NullPointerException here.
            default: {
                A3_2 flagSource = (A3_2) z3_2.p.o.o;
                boolean booleanValue = (Boolean) B3_2.a.b();
                return new Boolean(booleanValue);
            }
        }
    }
}
