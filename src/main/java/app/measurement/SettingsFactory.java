/*
 * Fills several roles selected by kind. getFlag reads values through shared accessors, and
 * buildSettings parses a settings JSON object into crash settings, using defaults for missing
 * keys. updateCardPadding keeps a card's rounded background and content padding in step with the
 * card's compat-padding and corner-overlap flags. fromStyle reads a calendar-item style and passes
 * the values to the kind-14 constructor, which checks the four inset edges. get builds a new task
 * executor on every call, and the menu callbacks are fixed stubs.
 */
package app.measurement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.measurement.p4;

import java.util.concurrent.Executors;

import card.RoundedDrawable;
import card.ShadowMath;
import json.JsonObject;
import menu.MenuModel;
import resources.ResourceHelper;
import shapes.ShapeModel;

public final class SettingsFactory implements ContainerSpan, settings.SettingsTransform, menu.MenuCallback, inject.ValueProvider {

    // Selects which flag or behaviour this instance provides.
    public final int kind;

    public SettingsFactory(int kind) {
        this.kind = kind;
    }

    /**
     * A styleResId of 0 is rejected through checkArgument before any attribute is read.
     */
    public static SettingsFactory fromStyle(Context context, int styleResId) {
        widget.ArgumentChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, styles.Styleables.calendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // Attribute indices fill Rect(left, top, right, bottom) in the order 0, 2, 1, 3, so index
        // 1 supplies the right edge and index 2 the top. Missing attributes read as 0.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList firstColors = ResourceHelper.colorStateList(context, obtainStyledAttributes, 4);
        ColorStateList secondColors = ResourceHelper.colorStateList(context, obtainStyledAttributes, 9);
        ColorStateList thirdColors = ResourceHelper.colorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        // The resource ids at indices 5 and 6 read as 0 when absent.
        ShapeModel shapeModel = ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new shapes.CornerRadius(0)).build();
        // Recycling must come after every read, because a recycled TypedArray must not be read
        // again.
        obtainStyledAttributes.recycle();
        return new SettingsFactory(firstColors, secondColors, thirdColors, dimensionPixelSize, shapeModel, rect);
    }

    @Override
    public Object getFlag() {
        Object value;
        switch (this.kind) {
            // As in FlagProvider, each case casts the accessor before reading the value. Cases 0
            // and 2 return Strings, cases 5, 8, 10 and 11 truncate a Long to int, and the rest
            // return the raw value after the null check below.
            case 0:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (String) U2_2.Z.a();
            case 1:
                ((W3_2) ((X3_2) U3_2.B.get())).getClass();
                value = W3_2.a.a();
                break;
            case 2:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (String) U2_2.e.a();
            case 3:
                ((o4) ((p4) m4.B.get())).getClass();
                value = o4.a.a();
                break;
            case 4:
                ((c4_2) ((d4_2) a4_2.B.get())).getClass();
                value = c4_2.a.a();
                break;
            case 5:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (int) ((Long) U2_2.M.a()).longValue();
            case 6:
                ((J3_2) ((G3_2) H3_2.B.get())).getClass();
                value = J3_2.a.a();
                break;
            case 7:
                ((b4_2) ((Y3_2) Z3_2.B.get())).getClass();
                value = b4_2.e.a();
                break;
            case 8:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (int) ((Long) U2_2.U.a()).longValue();
            case 9:
                ((b4_2) ((Y3_2) Z3_2.B.get())).getClass();
                value = b4_2.a.a();
                break;
            case 10:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (int) ((Long) U2_2.N.a()).longValue();
            case 11:
                ((U2_2) ((V2_2) S2_2.B.get())).getClass();
                return (int) ((Long) U2_2.L.a()).longValue();
            default:
                ((l3_2) ((i3_2) j3_2.B.get())).getClass();
                value = l3_2.a.a();
                break;
        }
        // A null value throws NullPointerException here instead of reaching the caller.
        value.getClass();
        return value;
    }

    /**
     * An object that is not an items.ItemInfo fails the cast, and null fails on the field read.
     */
    public int getOffset(Object obj) {
        return ((items.ItemInfo) obj).offset;
    }

    @Override
    public settings.CrashSettings buildSettings(SettingsFactory settingsFactory, JsonObject settingsJson) {
        settingsJson.optInt(0, "settings_version");
        // cache_duration is in seconds and defaults to 3600 when absent.
        int cacheDuration = settingsJson.optInt(3600, "cache_duration");
        Number uploadRateNumber = settingsJson.optNumber("on_demand_upload_rate_per_minute");
        // Missing numeric keys fall back to 10.0 uploads per minute and a backoff base of 1.2. A
        // present Number of any type is widened to double.
        double uploadRate = uploadRateNumber == null ? 10.0d : uploadRateNumber.doubleValue();
        Number backoffBaseNumber = settingsJson.optNumber("on_demand_backoff_base");
        double backoffBase = backoffBaseNumber == null ? 1.2d : backoffBaseNumber.doubleValue();
        int backoffStep = settingsJson.optInt(60, "on_demand_backoff_step_duration_seconds");
        session.SessionLimits sessionLimits;
        // A session key holding anything other than a JsonObject throws. Without the key, an empty
        // JsonObject is queried, so the event limit still resolves to its default of 8.
        if (settingsJson.values.containsKey("session")) {
            Object sessionValue = settingsJson.get("session");
            if (sessionValue instanceof JsonObject) {
                JsonObject sessionJson = (JsonObject) sessionValue;
                sessionLimits = new session.SessionLimits(sessionJson.optInt(8, "max_custom_exception_events"), false);
            } else {
                throw JsonObject.typeMismatch("session", "JSONObject", sessionValue, null);
            }
        } else {
            sessionLimits = new session.SessionLimits(new JsonObject().optInt(8, "max_custom_exception_events"), false);
        }
        Object featuresValue = settingsJson.get("features");
        // Any features value that is not a JsonObject, including null, reaches the typeMismatch
        // throw below, so this key is effectively required.
        if (featuresValue instanceof JsonObject) {
            JsonObject featuresJson = (JsonObject) featuresValue;
            // collect_reports defaults to true; collect_anrs and collect_build_ids default to
            // false.
            settings.FeatureFlags featureFlags = new settings.FeatureFlags(featuresJson.optBoolean("collect_reports", true), featuresJson.optBoolean("collect_anrs", false), featuresJson.optBoolean("collect_build_ids", false));
            // Widening to long before multiplying avoids int overflow. 3600 s gives 3600000 ms
            // added to now, but an int product would overflow once the duration passes 2147483 s.
            long cacheDurationSeconds = cacheDuration;
            // An explicit expires_at value takes precedence over the computed expiry.
            return new settings.CrashSettings(settingsJson.values.containsKey("expires_at") ? settingsJson.getLong("expires_at") : cacheDurationSeconds * 1000 + System.currentTimeMillis(), sessionLimits, featureFlags, uploadRate, backoffBase, backoffStep);
        }
        throw JsonObject.typeMismatch("features", "JSONObject", featuresValue, null);
    }

    /**
     * The same cast rule as getOffset applies; the result is the item's enabled flag.
     */
    public boolean isCollectionEnabled(Object obj) {
        return ((items.ItemInfo) obj).enabled;
    }

    @Override
    public void setEnabled(MenuModel menuModel, boolean enabled) {
    }

    /**
     * The delegate's B field must hold a RoundedDrawable and its C field a CardView; other types
     * fail the casts.
     */
    public void updateCardPadding(I1_2 cardDelegate, float padding) {
        Drawable drawable = (Drawable) cardDelegate.B;
        RoundedDrawable background = (RoundedDrawable) drawable;
        CardView cardView = (CardView) cardDelegate.C;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is touched only when the padding or either card flag changed, so repeated
        // calls with equal values skip the bounds update and redraw.
        if (padding != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = padding;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            // Bounds are recomputed before invalidateSelf so the redraw uses the new padding and
            // insets.
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, the delegate receives zero for all four sides.
        if (!cardView.getUseCompatPadding()) {
            cardDelegate.I(0, 0, 0, 0);
            return;
        }
        // The drawable is read again after the update so that padding and radius reflect the
        // values just stored.
        RoundedDrawable current = (RoundedDrawable) ((Drawable) cardDelegate.B);
        float currentPadding = current.padding;
        float radius = current.radius;
        // Each shadow padding is rounded up, so 2.1 becomes 3 and 3.0 stays 3. The horizontal
        // value goes to left and right, the vertical value to top and bottom.
        int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(currentPadding, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowMath.verticalPadding(currentPadding, radius, cardView.getPreventCornerOverlap()));
        cardDelegate.I(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public Object get() {
        // A new single-thread executor is wrapped on every call, so each caller gets its own
        // thread rather than a shared one.
        return new executors.TaskExecutor(4, Executors.newSingleThreadExecutor());
    }

    /**
     * Menu callback stub: setEnabled does nothing and isEnabled always reports false.
     */
    @Override
    public boolean isEnabled(MenuModel menuModel) {
        return false;
    }

    public SettingsFactory(ColorStateList firstColors, ColorStateList secondColors, ColorStateList thirdColors, int size, ShapeModel shapeModel, Rect rect) {
        // kind is fixed at 14, and each rect edge is checked with checkOffset.
        this.kind = 14;
        widget.ArgumentChecks.checkOffset(rect.left);
        widget.ArgumentChecks.checkOffset(rect.top);
        widget.ArgumentChecks.checkOffset(rect.right);
        widget.ArgumentChecks.checkOffset(rect.bottom);
    }
}
