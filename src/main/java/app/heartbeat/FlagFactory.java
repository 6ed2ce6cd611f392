/*
 * Gives one class several roles selected by an integer id. Each static constant is an instance
 * whose id picks which stored value getFlagValue reads and returns, boxed as Boolean, String,
 * Integer or Long. The same instances also serve as a ServiceProbe that forwards to ServiceUtils,
 * and as a ServiceResolver that compares availability with version to produce a choice of -1, 0 or
 * 1. They also act as a factory for FlagProviderImpl built from a ChipGroupDelegate. No instance
 * state beyond the id exists, so instances differ only in getFlagValue.
 */
package app.heartbeat;

import services.ServiceProbe;
import services.ServiceResolver;
import services.ServiceResult;
import services.ServiceUtils;

import data.TaskSet;

import flags.ChipGroupDelegate;
import flags.FlagProvider;
import flags.FlagSource;

import providers.FlagProviderImpl;

import config.ConfigKeys;
import config.ConfigListener;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3;

import java.util.List;

public final class FlagFactory implements ServiceProbe, ServiceResolver, FlagSource, ConfigListener {

    /**
     * The type prefix of each constant's name matches the boxed type its id returns in
     * getFlagValue. The static block assigns ids 7 to 29 in declaration order.
     */
    public static final FlagFactory boolFlagA;
    public static final FlagFactory boolFlagB;
    public static final FlagFactory boolFlagC;
    public static final FlagFactory stringFlagA;
    public static final FlagFactory intFlagA;
    public static final FlagFactory intFlagB;
    public static final FlagFactory stringFlagB;
    public static final FlagFactory longFlagA;
    public static final FlagFactory longFlagB;
    public static final FlagFactory intFlagC;
    public static final FlagFactory longFlagC;
    public static final FlagFactory longFlagD;
    public static final FlagFactory longFlagE;
    public static final FlagFactory longFlagF;
    public static final FlagFactory longFlagG;
    public static final FlagFactory intFlagD;
    public static final FlagFactory intFlagE;
    public static final FlagFactory longFlagH;
    public static final FlagFactory stringFlagC;
    public static final FlagFactory intFlagF;
    public static final FlagFactory intFlagG;
    public static final FlagFactory longFlagI;
    public static final FlagFactory intFlagH;

    /**
     * Fixed at construction and the only state. Ids 7 to 28 have their own branches; any other id,
     * including 29, takes the default branch.
     */
    public final int id;

    public FlagFactory(int id) {
        this.id = id;
    }

    /**
     * Looper.myLooper() is null on a thread without a Looper, and null never equals the main
     * Looper, so such threads report false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object getFlagValue() {
        // Each branch reads one value and returns it boxed; nothing is stored in this class, so
        // every call reads again.
        switch (this.id) {
            // Unboxes to a primitive and then boxes into a new Boolean, so a null from the source
            // throws NullPointerException here.
            case 7: {
                f3_2 flags = (f3_2) e3_2.p.o.o;
                boolean booleanValue = (Boolean) g3_2.b.b();
                return new Boolean(booleanValue);
            }
            case 8: {
                x3_2 flags = (x3_2) w3_2.p.o.o;
                boolean booleanValue = (Boolean) y3.a.b();
                return new Boolean(booleanValue);
            }
            case 9: {
                List entries = ConfigKeys.entries;
                e4_2 flags = (e4_2) d4_2.p.o.o;
                // Unlike 7 and 8, this returns the read Boolean as is, so a null passes through
                // rather than throwing.
                return (Boolean) f4_2.a.b();
            }
            case 10: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (String) a3_2.e.b();
            }
            case 11: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                // The Long is narrowed to int by plain truncation: a stored 4294967297 (2^32 + 1)
                // becomes 1, and 2147483648 becomes -2147483648. The same narrowing applies in
                // every int branch.
                return (int) ((Long) a3_2.o0.b()).longValue();
            }
            case 12: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (int) ((Long) a3_2.r.b()).longValue();
            }
            case 13: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (String) a3_2.M.b();
            }
            case 14: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                // Long branches return the stored Long unchanged, keeping the full 64-bit range.
                return (Long) a3_2.A.b();
            }
            case 15: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.L.b();
            }
            case 16: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (int) ((Long) a3_2.O.b()).longValue();
            }
            case 17: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.Q.b();
            }
            case 18: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.f0.b();
            }
            case 19: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.E.b();
            }
            case 20: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.y.b();
            }
            case 21: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.g0.b();
            }
            case 22: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (int) ((Long) a3_2.s0.b()).longValue();
            }
            case 23: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (int) ((Long) a3_2.o.b()).longValue();
            }
            case 24: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.H.b();
            }
            case 25: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (String) a3_2.g.b();
            }
            case 26: {
                List entries = ConfigKeys.entries;
                // This is the only branch that reads through I3_2 and K3_2 instead of Y2_2 and
                // a3_2.
                I3_2.p.get();
                return (int) ((Long) K3_2.d.b()).longValue();
            }
            case 27: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (int) ((Long) a3_2.u.b()).longValue();
            }
            case 28: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (Long) a3_2.d0.b();
            }
            // Serves intFlagH (id 29) and any id the constants above do not use, returning a
            // narrowed int.
            default: {
                List entries = ConfigKeys.entries;
                Y2_2.p.get();
                return (int) ((Long) a3_2.x.b()).longValue();
            }
        }
    }

    @Override
    public int getServicesAvailability(Context context, String name) {
        return ServiceUtils.getAvailability(context, name);
    }

    @Override
    public int getServicesVersion(Context context, String name, boolean flag) {
        return ServiceUtils.getVersion(context, name, flag);
    }

    @Override
    public ServiceResult resolveServices(Context context, String name, ServiceProbe probe) {
        ServiceResult serviceResult = new ServiceResult();
        int availability = probe.getServicesAvailability(context, name);
        serviceResult.availability = availability;
        int version;
        // The boolean passed to getServicesVersion is true only when availability is 0.
        if (availability != 0) {
            version = probe.getServicesVersion(context, name, false);
            serviceResult.version = version;
        } else {
            version = probe.getServicesVersion(context, name, true);
            serviceResult.version = version;
        }
        int local = serviceResult.availability;
        // When both are zero, choice is 0. Otherwise choice is -1 when availability is at least
        // the version and 1 when it is lower. Availability 0 with version 5 gives 1, availability
        // 3 with version 2 gives -1, and availability 0 with version -1 gives -1.
        if (local == 0) {
            if (version == 0) {
                serviceResult.choice = 0;
                return serviceResult;
            }
        }
        serviceResult.choice = local >= version ? -1 : 1;
        return serviceResult;
    }

    @Override
    public FlagProvider createFlagProvider(ChipGroupDelegate options) {
        Context context = (Context) options.context;
        return new FlagProviderImpl(context, (String) options.name, (TaskSet) options.tasks, options.flagA, options.flagB);
    }

    static {
        // Ids must stay unique and in step with the case labels in getFlagValue; reusing an id
        // makes two constants return the same value.
        FlagFactory flagFactory1 = new FlagFactory(7);
        boolFlagA = flagFactory1;

        FlagFactory flagFactory2 = new FlagFactory(8);
        boolFlagB = flagFactory2;

        FlagFactory flagFactory3 = new FlagFactory(9);
        boolFlagC = flagFactory3;

        FlagFactory flagFactory4 = new FlagFactory(10);
        stringFlagA = flagFactory4;

        FlagFactory flagFactory5 = new FlagFactory(11);
        intFlagA = flagFactory5;

        FlagFactory flagFactory6 = new FlagFactory(12);
        intFlagB = flagFactory6;

        FlagFactory flagFactory7 = new FlagFactory(13);
        stringFlagB = flagFactory7;

        FlagFactory flagFactory8 = new FlagFactory(14);
        longFlagA = flagFactory8;

        FlagFactory flagFactory9 = new FlagFactory(15);
        longFlagB = flagFactory9;

        FlagFactory flagFactory10 = new FlagFactory(16);
        intFlagC = flagFactory10;

        FlagFactory flagFactory11 = new FlagFactory(17);
        longFlagC = flagFactory11;

        FlagFactory flagFactory12 = new FlagFactory(18);
        longFlagD = flagFactory12;

        FlagFactory flagFactory13 = new FlagFactory(19);
        longFlagE = flagFactory13;

        FlagFactory flagFactory14 = new FlagFactory(20);
        longFlagF = flagFactory14;

        FlagFactory flagFactory15 = new FlagFactory(21);
        longFlagG = flagFactory15;

        FlagFactory flagFactory16 = new FlagFactory(22);
        intFlagD = flagFactory16;

        FlagFactory flagFactory17 = new FlagFactory(23);
        intFlagE = flagFactory17;

        FlagFactory flagFactory18 = new FlagFactory(24);
        longFlagH = flagFactory18;

        FlagFactory flagFactory19 = new FlagFactory(25);
        stringFlagC = flagFactory19;

        FlagFactory flagFactory20 = new FlagFactory(26);
        intFlagF = flagFactory20;

        FlagFactory flagFactory21 = new FlagFactory(27);
        intFlagG = flagFactory21;

        FlagFactory flagFactory22 = new FlagFactory(28);
        longFlagI = flagFactory22;

        FlagFactory flagFactory23 = new FlagFactory(29);
        intFlagH = flagFactory23;
    }
}
