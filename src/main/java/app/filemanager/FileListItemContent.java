/*
 * Renders the row for one index of a file list inside a layout node: an item whose headline is the
 * file name from FileLabelContent 0, with ActionKeys.folderIcon and ScreenContent kind 3 as
 * supporting content, then a second element that receives a remembered boolean flag. The click
 * action calls onSelect with the file and then onDismissRequest; the long-click action sets the
 * flag true and the hide action sets it false, both through SetFlagAction. The flag and these
 * actions live in the composer's slots between passes.
 */
package app.filemanager;

import android.content.Context;
import android.content.SharedPreferences;

import app.dialogs.FailureDialogKt;
import app.ui.ScreenLambda3;
import app.ui2.ScreenContent;

import java.io.File;
import java.util.List;

public final class FileListItemContent extends g7.k_2 implements f7.g_2 {
    public final Context $context;
    public final kotlin.jvm.functions.Function0 $onDismissRequest;
    public final f7.c_2 $onSelect;
    public final SharedPreferences $preferences;
    public final List $bookmarks;
    public final List $files;

    public FileListItemContent(List files, f7.c_2 onSelect, kotlin.jvm.functions.Function0 onDismissRequest, Context context, SharedPreferences sharedPreferences, List bookmarks) {
        super(4);
        this.$files = files;
        this.$onSelect = onSelect;
        this.$onDismissRequest = onDismissRequest;
        this.$context = context;
        this.$preferences = sharedPreferences;
        this.$bookmarks = bookmarks;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        C.c_2 itemScope = (C.c_2) obj;
        int index = ((Number) obj2).intValue();
        R.q_2 composer = (R.q_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty = changedFlags;
        // A set bit under mask 14 or 112 means that argument's state is already in changedFlags;
        // only otherwise is it tested, adding 4 or 2 for the scope and 32 or 16 for the index.
        if ((changedFlags & 14) == 0) {
            dirty |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // Example: changedFlags 128 with both tests false gives 128|2|16 = 146, so the body is
        // skipped when composer.B() is true.
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            // index must lie within $files, whose size is the count BookmarkList passes to g0, or
            // get throws.
            File file = (File) this.$files.get(index);
            composer.V(1888079405);
            composer.V(-483455358);
            e0.m_2 modifier = e0.m_2.b;
            x0.H_2 measurePolicy = B.v_2.a(B.i.c, e0.b_2.I, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            R.i0_2 localMap = composer.p();
            z0.n_2 nodeConstructor = z0.i.b;
            Z.a_2 materializedModifier = x0.V_2.i(modifier);
            // When composer.a is not an R.d_2, R.r_2.I() runs and throw null then raises a
            // NullPointerException.
            if (!(composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(nodeConstructor);
            } else {
                composer.j0();
            }
            R.r_2.U(composer, z0.i.f, measurePolicy);
            R.r_2.U(composer, z0.i.e, localMap);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                s2.t_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s2.t_2.w(0, materializedModifier, new R.z0_2(composer), composer, 2058660585);
            composer.V(-970558798);
            Object showInfoValue = composer.K();
            R.T_2 empty = R.l_2.a;
            // The flag state is created as false only while the slot holds the empty marker, then
            // stored with g0, so later passes reuse the same state and its value.
            if (showInfoValue == empty) {
                showInfoValue = R.r_2.N(Boolean.FALSE, R.T_2.E);
                composer.g0(showInfoValue);
            }
            R.X_2 showInfo = (R.X_2) showInfoValue;
            composer.t(false);
            Z.a_2 headline = Z.f.b(composer, 1138344792, new FileLabelContent(file, 0));
            Z.a_2 icon = ActionKeys.folderIcon;
            Z.a_2 supporting = Z.f.b(composer, 2138068828, new ScreenContent(this.$context, 3, file));
            composer.V(-970516511);
            f7.c_2 onSelect = this.$onSelect;
            // Bitwise | keeps all three checks running on every pass; the click action is rebuilt
            // when onSelect, file or onDismissRequest changed, or on the first pass.
            boolean selectChanged = composer.g(onSelect) | composer.i(file);
            kotlin.jvm.functions.Function0 onDismissRequest = this.$onDismissRequest;
            boolean clickChanged = selectChanged | composer.g(onDismissRequest);
            Object onClickValue = composer.K();
            if (clickChanged || onClickValue == empty) {
                onClickValue = new SelectAndDismissAction(onSelect, file, onDismissRequest);
                composer.g0(onClickValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onClickValue;
            // The long-click and hide actions depend only on showInfo, so each is built once,
            // while its slot is empty, and kept.
            Object onLongClickValue = a2.a_2.l(-970510461, composer, false);
            if (onLongClickValue == empty) {
                onLongClickValue = new SetFlagAction(showInfo, 0);
                composer.g0(onLongClickValue);
            }
            kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) onLongClickValue;
            composer.t(false);
            FailureDialogKt.FailureDialog(headline, null, icon, null, supporting, onClick, onLongClick, composer, 1597830, 10);
            boolean showInfoVisible = (Boolean) showInfo.getValue();
            composer.V(-970504156);
            Object onHideValue = composer.K();
            if (onHideValue == empty) {
                onHideValue = new SetFlagAction(showInfo, 1);
                composer.g0(onHideValue);
            }
            kotlin.jvm.functions.Function0 onHide = (kotlin.jvm.functions.Function0) onHideValue;
            composer.t(false);
            // Gets the flag's current value and the action that clears it; its content receives
            // the preferences, the bookmark list, the file and the flag state.
            P.s0_2.c(showInfoVisible, onHide, null, 0L, null, null, Z.f.b(composer, 1565366827, new ScreenLambda3(this.$preferences, this.$bookmarks, file, showInfo, 2)), composer, 1572912, 60);
            s2.t_2.y(composer, false, true, false, false);
            composer.t(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
