/*
 * Serves one of several behaviours chosen by an integer kind. getFlag reads a value through a
 * shared accessor and returns it, while most other interface methods return fixed results or do
 * nothing. createDefaultSettings builds crash settings from constants, and buildSettings ignores
 * its JSON and delegates to it. The two-measure constructor fixes kind at 18 and only null-checks
 * its arguments.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.x3_2;

import geometry.Offsets;
import json.JsonObject;
import unit.Direction;
import unit.ScreenDensity;

public final class FlagProvider implements ContainerSpan, tasks.TaskContinuation, events.EventRecorder, settings.SettingsTransform, graphics.OutlineShape {

    // Selects which flag or behaviour this instance provides.
    public final int kind;

    /**
     * No range check is made, so any kind outside the listed cases falls to the default branches
     * of getFlag and toString.
     */
    public FlagProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Expiry is now plus 3600000 ms, with 8 custom exception events and 10.0, 1.2 and 60 for
     * upload rate, backoff base and backoff step. These match SettingsFactory.buildSettings when
     * its keys are absent: a cache_duration of 3600 s times 1000 gives the same 3600000 ms.
     */
    public static settings.CrashSettings createDefaultSettings(SettingsFactory settingsFactory) {
        session.SessionLimits sessionLimits = new session.SessionLimits(8, false);
        settings.FeatureFlags featureFlags = new settings.FeatureFlags(true, false, false);
        // Throws NullPointerException for a null factory before any settings are built.
        settingsFactory.getClass();
        return new settings.CrashSettings(System.currentTimeMillis() + 3600000, sessionLimits, featureFlags, 10.0d, 1.2d, 60);
    }

    @Override
    public Object getFlag() {
        Object value;
        // Each case first casts the object from the B.get() call to the expected types, so a
        // mismatched accessor fails with ClassCastException before the value is read. Cases 0 and
        // 5 return a String, and cases 3 and 7 narrow a Long to int.
        switch (this.kind) {
            case 0:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (String) U2_2.i.a();
            case 1:
                ((x3_2) ((u3_2) v3_2.B.get())).getClass();
                value = x3_2.b.a();
                break;
            case 2:
                ((x3_2) ((u3_2) v3_2.B.get())).getClass();
                value = x3_2.c.a();
                break;
            case 3:
                ((a3_2) ((b3_2) Y2_2.B.get())).getClass();
                // The int cast truncates, so a Long of 2147483648 becomes -2147483648.
                return (int) ((Long) a3_2.a.a()).longValue();
            case 4:
                ((i4_2) ((j4_2) g4.B.get())).getClass();
                value = i4_2.c.a();
                break;
            case 5:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (String) U2_2.z.a();
            case 6:
                ((D3_2) ((A3_2) B3_2.B.get())).getClass();
                value = D3_2.a.a();
                break;
            case 7:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (int) ((Long) U2_2.R.a()).longValue();
            case 8:
                ((b4_2) ((Y3_2) Z3_2.B.get())).getClass();
                value = b4_2.f.a();
                break;
            case 9:
                ((b4_2) ((Y3_2) Z3_2.B.get())).getClass();
                value = b4_2.h.a();
                break;
            case 10:
                ((m3_2) ((n3_2) k3_2.B.get())).getClass();
                value = m3_2.b.a();
                break;
            case 11:
                ((E3_2) ((F3_2) C3_2.B.get())).getClass();
                value = E3_2.a.a();
                break;
            default:
                ((Z2_2) ((W2_2) X2_2.B.get())).getClass();
                value = Z2_2.b.a();
                break;
        }
        // A null value throws NullPointerException here, so the Object-returning cases never hand
        // null to the caller.
        value.getClass();
        return value;
    }

    @Override
    public void reset() {
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public graphics.ColorUtils createSession(long size, Direction direction, ScreenDensity density) {
        // Direction and density do not affect the result; the outline is a rectangle anchored at
        // the origin and spanning size.
        return new graphics.RectOutline(screens.ScreensKt.rectOf(Offsets.origin, size));
    }

    @Override
    public settings.CrashSettings buildSettings(SettingsFactory settingsFactory, JsonObject settingsJson) {
        // The JSON is never read, so each call yields fresh defaults whose expiry depends on the
        // current time.
        return createDefaultSettings(settingsFactory);
    }

    @Override
    public void recordEvent(String setting, long value) {
    }

    @Override
    public tasks.TaskResult wrapResult(Object input) {
        // The input is ignored, and Boolean.TRUE is always passed to B_2.Y.
        return com.google.android.gms.internal.play_billing.B_2.Y(Boolean.TRUE);
    }

    @Override
    public String toString() {
        // Only kind 17 has a custom name; every other kind uses Object.toString.
        switch (this.kind) {
            case 17:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    public FlagProvider(metrics.Measure first, metrics.Measure second) {
        this.kind = 18;
        // This compares two zero constants, so comparison is always 0 and neither
        // IllegalArgumentException branch is reached. Beyond setting kind, the only effect is the
        // null checks on first and second.
        int comparison = (0.0f > 0.0f ? 1 : (0.0f == 0.0f ? 0 : -1));
        if (comparison <= 0) {
            first.getClass();
            second.getClass();
            if (!(comparison <= 0)) {
                throw new IllegalArgumentException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }
}
