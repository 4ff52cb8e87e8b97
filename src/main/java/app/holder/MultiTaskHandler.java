/*
 * Gathers many small behaviours behind one class whose only state is the variant chosen at
 * construction. Each switching method branches on that variant, and a variant meaningful to one
 * method falls to the default branch in the others. The database paths list the transport contexts
 * that events refer to or test a cursor for rows. parse reads three JSON object shapes into value
 * types, findRange and computeMatch locate tags and move text-selection handles, getEnvironmentTag
 * reports SDK, form-factor and installer strings, and create supplies components and executors.
 * onComplete does nothing beyond a null check.
 */
package app.holder;

import app.persistence.StoreFunction;

import app.escape.EscapeSequence;

import app.ui.ComponentLookup;

import app.layout.TextLayout;

import app.breaks.TextBreaks;

import app.selection.SelectionLayout;

import app.selection.UnitConverter;
import app.selection.SelectionAnchor;
import app.selection.ReadModeState;
import app.selection.TextSelection;

import app.rules.SelectionRule;

import app.fling.FlingHelper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import app.coroutines.CoroutineUtilKt;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.filemanager2.KeywordStyles2;
import app.filemanager2.StringStyles;
import app.filemanager2.InlineSpan;
import app.filemanager2.Span;

import app.tasks.CompletionListener;
import app.tasks.LayoutBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.transport.ActionGroup;

import app.util.TextRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.screens.ScreensKt;

import app.components.InstanceFactory;
import app.components.LazyValue;
import app.concurrent.DirectExecutor;
import app.inject.ProviderCallback;
import app.inject.ValueProvider;
import app.json.JsonObjectParser;
import app.codes.PriorityCodes;

public final class MultiTaskHandler implements InstanceFactory, StoreFunction, EscapeSequence, SelectionRule, CompletionListener, ProviderCallback, JsonObjectParser {
    /**
     * Selects the branch in every switching method and stays fixed for the instance's life.
     */
    public final int variant;

    public MultiTaskHandler(int i) {
        this.variant = i;
    }

    private final void ignoreProvider(ValueProvider provider) {}

    /**
     * Variant 21 ignores the provider. Any other variant reads provider.get(), passes it to
     * consume and then raises NullPointerException through throw null.
     */
    @Override
    public void handle(ValueProvider provider) {
        switch (this.variant) {
            case 21:
                return;
            default:
                CoroutineUtilKt.consume(provider.get());
                throw null;
        }
    }

    /**
     * Variant 1 returns one ActionGroup per distinct transport context referenced by at least one
     * event, built from its backend name, priority code and extras. Any other variant treats the
     * argument as a Cursor and returns whether it holds a row.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 1:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // Reads backend_name, priority and extras at cursor columns 1, 2 and 3, matching
                // this select list.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        ActionGroup.Builder builder = ActionGroup.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        // PriorityCodes.fromValue turns the stored integer code back into a
                        // priority.
                        builder.priority = PriorityCodes.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with flag 0,
                        // Base64.DEFAULT; a null column leaves extras null.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                } finally {
                    // Closing in finally releases the cursor even if a row fails to decode.
                    rawQuery.close();
                }
                return arrayList;
            default:
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    /**
     * Variant 27 needs arch, libraryName and buildId, and variant 28 needs filename and contents.
     * Every other variant fills an InlineSpan from parameter fields and a nested rolloutVariant
     * object. Unknown keys are skipped and a repeated key keeps its last value. A missing required
     * field raises IllegalStateException naming each absent field, after the object has been
     * consumed.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (this.variant) {
            case 27:
                jsonReader.beginObject();
                String str = null;
                String str2 = null;
                String str3 = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "arch":
                            str = jsonReader.nextString();
                            if (str == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            str3 = jsonReader.nextString();
                            if (str3 == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        case "libraryName":
                            str2 = jsonReader.nextString();
                            if (str2 == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // The constructor takes arch, libraryName and buildId in that order, which differs
                // from the key order of the switch.
                if (str != null && str2 != null && str3 != null) {
                    return new KeywordStyles2(str, str2, str3);
                }
                // Each missing name is appended with a leading space, so missing arch and buildId
                // gives " arch buildId", which is passed to withPrefix with the prefix text.
                StringBuilder sb = new StringBuilder();
                if (str == null) {
                    sb.append(" arch");
                }
                if (str2 == null) {
                    sb.append(" libraryName");
                }
                if (str3 == null) {
                    sb.append(" buildId");
                }
                throw new IllegalStateException(FlingHelper.withPrefix(sb, "Missing required properties:"));
            case 28:
                jsonReader.beginObject();
                String str4 = null;
                byte[] bArr = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    if (!nextName2.equals("filename")) {
                        if (!nextName2.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Contents arrive as Base64 and are decoded with flag 2,
                            // Base64.NO_WRAP.
                            bArr = Base64.decode(jsonReader.nextString(), 2);
                            if (bArr == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        str4 = jsonReader.nextString();
                        if (str4 == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                // Both filename and contents are required; the message lists the absent ones in
                // that order.
                if (str4 != null && bArr != null) {
                    return new StringStyles(str4, bArr);
                }
                StringBuilder sb2 = new StringBuilder();
                if (str4 == null) {
                    sb2.append(" filename");
                }
                if (bArr == null) {
                    sb2.append(" contents");
                }
                throw new IllegalStateException(FlingHelper.withPrefix(sb2, "Missing required properties:"));
            default:
                // Fields land on a mutable InlineSpan as they are read, and build() turns it into
                // the result.
                InlineSpan inlineSpan = new InlineSpan();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName3 = jsonReader.nextName();
                    switch (nextName3) {
                        case "rolloutVariant":
                            // The nested object must carry both rolloutId and variantId, kept as
                            // Span(rolloutId, variantId). A missing one aborts the whole parse
                            // with IllegalStateException.
                            jsonReader.beginObject();
                            String str5 = null;
                            String str6 = null;
                            while (jsonReader.hasNext()) {
                                String nextName4 = jsonReader.nextName();
                                if (!nextName4.equals("variantId")) {
                                    if (!nextName4.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    } else {
                                        str5 = jsonReader.nextString();
                                        if (str5 == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    str6 = jsonReader.nextString();
                                    if (str6 == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            if (str5 != null && str6 != null) {
                                inlineSpan.rolloutVariant = new Span(str5, str6);
                                break;
                            } else {
                                StringBuilder sb3 = new StringBuilder();
                                if (str5 == null) {
                                    sb3.append(" rolloutId");
                                }
                                if (str6 == null) {
                                    sb3.append(" variantId");
                                }
                                throw new IllegalStateException(FlingHelper.withPrefix(sb3, "Missing required properties:"));
                            }
                        case "parameterValue":
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            inlineSpan.parameterValue = nextString;
                            break;
                        case "parameterKey":
                            String nextString2 = jsonReader.nextString();
                            if (nextString2 == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            inlineSpan.parameterKey = nextString2;
                            break;
                        case "templateVersion":
                            inlineSpan.templateVersion = jsonReader.nextLong();
                            // Bit 1 of setFlags records that templateVersion was present, since a
                            // primitive long cannot mark absence.
                            inlineSpan.setFlags |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return inlineSpan.build();
        }
    }

    /**
     * Returns a one-character range over a '<' at i when i differs from i2 and the next character
     * is not '/'. A closing tag, any character other than '<', or i equal to i2 gives null.
     * Example: in "a<b>" with i = 1 and i2 = 4 the result is TextRange(1, 2); in "a</b>" it is
     * null. getOrNull returns null past the end, so a trailing '<' still matches.
     */
    @Override
    public TextRange findRange(int i, int i2, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        if (i != i2) {
            // An opening '<' that does not start a closing tag.
            Character first = StringsKt.getOrNull(charSequence, i);
            if (first != null && first.charValue() == '<') {
                int i3 = i + 1;
                Character next = StringsKt.getOrNull(charSequence, i3);
                if (next == null || next.charValue() != '/') {
                    return new TextRange(i, i3);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Variant 12 anchors a selection at the converter's start and end offsets, crossed when
     * crossStatus() is 1. Variants 13 and 14 delegate to adjustToBoundary in default or alternate
     * mode. Any other variant moves the dragged handle of the previous selection and, when the
     * result collapses, pushes that handle to a neighbouring text break.
     */
    public TextSelection computeMatch(SelectionLayout fileObserverOwner) {
        switch (this.variant) {
            case 12: {
                UnitConverter unitConverter = (UnitConverter) fileObserverOwner.layout;
                return new TextSelection(unitConverter.anchorFor(unitConverter.startOffset), unitConverter.anchorFor(unitConverter.endOffset), unitConverter.crossStatus() == 1);
            }
            case 13:
                return ScreensKt.adjustToBoundary(fileObserverOwner, ReadModeState.DEFAULT_MODE);
            case 14:
                return ScreensKt.adjustToBoundary(fileObserverOwner, ReadModeState.ALTERNATE_MODE);
            default: {
                TextSelection selection = (TextSelection) fileObserverOwner.previousSelection;
                // With no previous selection this falls back to the same result as variant 13.
                if (selection == null) {
                    selection = ScreensKt.adjustToBoundary(fileObserverOwner, ReadModeState.DEFAULT_MODE);
                } else {
                    UnitConverter unitConverter = (UnitConverter) fileObserverOwner.layout;
                    boolean isStartHandle = fileObserverOwner.isStartHandle;
                    SelectionAnchor previous = selection.end;
                    SelectionAnchor start = selection.start;
                    SelectionAnchor updated;
                    SelectionAnchor newStart;
                    SelectionAnchor newEnd;
                    // For the start handle, previous is reassigned to the old start, so the check
                    // below always compares the updated anchor with the old anchor of the handle
                    // being dragged.
                    if (isStartHandle) {
                        updated = ScreensKt.updateAnchor(fileObserverOwner, unitConverter, start);
                        newStart = updated;
                        newEnd = previous;
                        previous = start;
                    } else {
                        updated = ScreensKt.updateAnchor(fileObserverOwner, unitConverter, previous);
                        newStart = start;
                        newEnd = updated;
                    }
                    adjust: {
                        // An unchanged anchor returns the previous selection untouched.
                        if (!Intrinsics.areEqual(updated, previous)) {
                            // && binds tighter than ||, so status 1 is crossed outright and status
                            // 3 is crossed only when the start offset lies past the end offset.
                            boolean crossed = unitConverter.crossStatus() == 1 || unitConverter.crossStatus() == 3 && newStart.offset > newEnd.offset;
                            selection = new TextSelection(newStart, newEnd, crossed);
                            UnitConverter current = (UnitConverter) fileObserverOwner.layout;
                            SelectionAnchor first = selection.start;
                            long firstId = first.selectableId;
                            SelectionAnchor last = selection.end;
                            // Adjustment continues only for a collapsed selection. That means both
                            // anchors in one selectable at equal offsets, or anchors in different
                            // selectables with the end anchor (the start anchor when crossed) at
                            // offset 0 and the other at the current text's length. Example: the
                            // same id with offsets 5 and 5 continues, while 5 and 6 keeps the
                            // selection.
                            if (firstId == last.selectableId) {
                                if (first.offset != last.offset) {
                                    break adjust;
                                }
                            } else {
                                boolean handlesCrossed = selection.crossed;
                                if ((handlesCrossed ? first : last).offset != 0) {
                                    break adjust;
                                }
                                SelectionAnchor other = handlesCrossed ? last : first;
                                if (((TextLayout) current.layoutResult).layoutInput.text.value.length() != other.offset) {
                                    break adjust;
                                }
                            }
                            // Moves the handle's anchor to a neighbouring text break.
                            String text = ((TextLayout) current.layoutResult).layoutInput.text.value;
                            TextSelection prior = (TextSelection) fileObserverOwner.previousSelection;
                            // Nothing moves when there is no prior selection or the text is empty.
                            if (prior != null && text.length() != 0) {
                                String value = ((TextLayout) current.layoutResult).layoutInput.text.value;
                                int length = value.length();
                                boolean priorCrossed = false;
                                boolean startHandle = fileObserverOwner.isStartHandle;
                                int offset = current.startOffset;
                                int breakOffset;
                                // At offset 0 the handle goes to the following break, and at the
                                // text length to the preceding one; crossed is set true only for
                                // the start handle at 0 or the end handle at the end. In between,
                                // the start handle XOR a crossed prior picks the preceding break,
                                // otherwise the following one. Example: the start handle with an
                                // uncrossed prior at offset 4 gives precedingBreak(4, value).
                                if (offset != 0) {
                                    if (offset == length) {
                                        breakOffset = TextBreaks.precedingBreak(length, value);
                                        if (!startHandle) {
                                            selection = TextSelection.copyWith(selection, null, ScreensKt.anchorAtOffset(selection.end, current, breakOffset), true, 1);
                                        } else {
                                            selection = TextSelection.copyWith(selection, ScreensKt.anchorAtOffset(selection.start, current, breakOffset), null, priorCrossed, 2);
                                        }
                                    } else {
                                        if (prior.crossed) {
                                            priorCrossed = true;
                                        }
                                        if (startHandle ^ priorCrossed) {
                                            breakOffset = TextBreaks.precedingBreak(offset, value);
                                        } else {
                                            breakOffset = TextBreaks.followingBreak(offset, value);
                                        }
                                        if (!startHandle) {
                                            selection = TextSelection.copyWith(selection, null, ScreensKt.anchorAtOffset(selection.end, current, breakOffset), priorCrossed, 1);
                                        } else {
                                            selection = TextSelection.copyWith(selection, ScreensKt.anchorAtOffset(selection.start, current, breakOffset), null, priorCrossed, 2);
                                        }
                                    }
                                } else {
                                    breakOffset = TextBreaks.followingBreak(0, value);
                                    if (startHandle) {
                                        selection = TextSelection.copyWith(selection, ScreensKt.anchorAtOffset(selection.start, current, breakOffset), null, true, 2);
                                    } else {
                                        selection = TextSelection.copyWith(selection, null, ScreensKt.anchorAtOffset(selection.end, current, breakOffset), priorCrossed, 1);
                                    }
                                }
                            }
                        }
                    }
                }
                return selection;
            }
        }
    }

    /**
     * Variant 17 gives the target SDK, and variant 18 the minimum SDK, which is read only from API
     * 24. Variant 19 names the device type. Any other variant gives the installer package name
     * mapped by FirebaseCommonRegistrar.a. Each returns an empty string when the information is
     * unavailable.
     */
    public String getEnvironmentTag(Context context) {
        switch (this.variant) {
            case 17:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    return String.valueOf(applicationInfo.targetSdkVersion);
                }
                return "";
            case 18:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) {
                    return "";
                }
                return String.valueOf(applicationInfo2.minSdkVersion);
            case 19:
                int i = Build.VERSION.SDK_INT;
                // Features are tested in the order tv, watch, auto, embedded, and the first match
                // wins; embedded is only checked on API 26 and later.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type" + ".television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "";
                }
                return "embedded";
            default:
                // getInstallerPackageName returns null when no installer is recorded, and that
                // case yields an empty string.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.a(installerPackageName);
                }
                return "";
        }
    }

    /**
     * Variant 0 wraps every registered LibraryVersion together with the shared TaggedHolder in a
     * VersionRegistry. Variants 3 to 8 delegate to the FirebaseSessionsRegistrar helpers, and
     * variants 22 to 24 return the scheduled executors held by ExecutorsRegistrar. Any other
     * variant returns DirectExecutor.INSTANCE.
     */
    @Override
    public Object create(ComponentLookup container) {
        switch (this.variant) {
            case 0:
                Set versions = container.setOf(LibraryVersion.class);
                // TaggedHolder.INSTANCE is created lazily under the class lock. The second check
                // inside the lock keeps a thread that waited from replacing an instance another
                // thread already set.
                if (TaggedHolder.INSTANCE == null) {
                    synchronized (TaggedHolder.class) {
                        if (TaggedHolder.INSTANCE == null) {
                            TaggedHolder.INSTANCE = new TaggedHolder(0);
                        }
                    }
                }
                return new VersionRegistry(versions, TaggedHolder.INSTANCE);
            case 3:
                return FirebaseSessionsRegistrar.f(container);
            case 4:
                return FirebaseSessionsRegistrar.e(container);
            case 5:
                return FirebaseSessionsRegistrar.d(container);
            case 6:
                return FirebaseSessionsRegistrar.c(container);
            case 7:
                return FirebaseSessionsRegistrar.a(container);
            case 8:
                return FirebaseSessionsRegistrar.b(container);
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 23:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 24:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return DirectExecutor.INSTANCE;
        }
    }

    /**
     * Does nothing beyond rejecting a null task, so attaching this listener leaves the task's
     * outcome unused.
     */
    @Override
    public void onComplete(LayoutBounds task) {
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
