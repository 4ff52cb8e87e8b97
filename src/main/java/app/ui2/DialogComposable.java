/*
 * Restartable composable body with two shapes, chosen by the constructor that built it. Variant 0
 * holds five Function0 callbacks and renders CoroutineUtils.ProvideActivityContent. Variant 1
 * holds a title, a directory, a configuration, a selection callback and a dismiss callback, and
 * renders FileManagerDialogs.showPathPicker. The Object-typed fields serve both shapes and are
 * cast back in invoke according to variant.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.filemanager.FileConfiguration;
import app.filemanager2.FileManagerDialogs;
import app.support.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;
import java.io.File;
import runtime.ComposeUtils;
import runtime.Composer;

public final class DialogComposable implements Function2 {
    public final int variant;
    public final Object title;
    public final Object dir;
    public final Object config;
    public final Object onSelect;
    public final Function0 onConfirm;
    public final int changed;

    /**
     * In variant 0, onConfirm takes the first callback and title, dir, config and onSelect hold
     * the other four in order. All five are Function0 here, whatever their names say.
     */
    public DialogComposable(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.variant = 0;
        this.onConfirm = function0;
        this.title = function02;
        this.dir = function03;
        this.config = function04;
        this.onSelect = function05;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                int i = this.changed;
                Function0 function0 = this.onConfirm;
                Function0 function02 = (Function0) this.title;
                Function0 function03 = (Function0) this.dir;
                Function0 function04 = (Function0) this.config;
                Function0 function05 = (Function0) this.onSelect;
                // ORing 1 sets the low bit of the stored changed mask before updateChangedFlags,
                // e.g. a stored 6 is passed on as updateChangedFlags(7).
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(i | 1);
                Composer composer = (Composer) obj;
                CoroutineUtils.ProvideActivityContent(function0, function02, function03, function04, function05, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Variant 1 null-checks dir, config, onSelect and onConfirm before rendering.
                // title is not checked, so a null title reaches showPathPicker as is.
                File file = (File) this.dir;
                Intrinsics.checkNotNullParameter(file, "$dir");
                FileConfiguration fileConfiguration = (FileConfiguration) this.config;
                Intrinsics.checkNotNullParameter(fileConfiguration, "$config");
                Function1 function1 = (Function1) this.onSelect;
                Intrinsics.checkNotNullParameter(function1, "$onSelect");
                Function0 function06 = this.onConfirm;
                Intrinsics.checkNotNullParameter(function06, "$onDismissRequest");
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Composer composer2 = (Composer) obj;
                FileManagerDialogs.showPathPicker((String) this.title, file, fileConfiguration, function1, function06, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * In variant 1, onConfirm carries the dismiss-request callback and the other fields hold the
     * values their types suggest.
     */
    public DialogComposable(String str, File file, FileConfiguration fileConfiguration, Function1 function1, Function0 function0, int i) {
        this.variant = 1;
        this.title = str;
        this.dir = file;
        this.config = fileConfiguration;
        this.onSelect = function1;
        this.onConfirm = function0;
        this.changed = i;
    }
}
