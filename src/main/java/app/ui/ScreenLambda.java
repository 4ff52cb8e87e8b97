/*
 * Single Function2 class whose variant field picks one of seven composable bodies, each taking the
 * composer and an int flag. Every body either calls composer.P() alone or gets a click callback,
 * reusing the object composer.K() returns or building a new one from the four stored objects and
 * passing it to composer.g0. That callback then goes to P.s0_2.a, to B2_2.a once per window in
 * variant 0, or to i7.a_2.g in variant 4. The three typed constructors fix variants 1, 5 and 6 and
 * place their arguments into the slots those cases read.
 */
package app.ui;

import P.B2_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.autocomplete.AutoCompletionEngine;
import app.dispatch.ActionLambda;
import app.filemanager.ActionKeys;
import project.ProjectComposables;
import app.text.EditableText;
import app.ui2.DialogActions;
import app.ui2.DialogActions2;
import app.ui2.MultiActionCallback;
import app.ui2.ViewSpan;

import java.io.File;
import java.util.List;

public final class ScreenLambda implements f7.Function2 {
    public final int variant;
    /**
     * first to fourth are untyped; each case casts them to the types it expects, so a mismatched
     * argument fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor; the only way to get variants 0, 2, 3 and 4, and it does no type or null
     * checking of the four objects.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 1; items goes into first and the activity into second, the order case 1 reads
     * them in.
     */
    public ScreenLambda(Activity activity,
            List items,
            kotlin.jvm.functions.Function0 onSelect,
            kotlin.jvm.functions.Function0 onCancel) {
        this.variant = 1;
        this.second = activity;
        this.first = items;
        this.third = onSelect;
        this.fourth = onCancel;
    }

    /**
     * Fixes variant 5; menuItems goes into fourth and searchQuery into third, matching the casts
     * in case 5.
     */
    public ScreenLambda(SharedPreferences sharedPreferences,
            kotlin.jvm.functions.Function0 onBack,
            f7.Function1 menuItems,
            R.X_2 searchQuery) {
        this.variant = 5;
        this.first = sharedPreferences;
        this.second = onBack;
        this.fourth = menuItems;
        this.third = searchQuery;
    }

    /**
     * Fixes variant 6, which has no case of its own and is handled by default; requestFocus lands
     * in second and currentFile in third.
     */
    public ScreenLambda(File file,
            f7.Function1 onFileChange,
            kotlin.jvm.functions.Function0 requestFocus,
            R.X_2 currentFile) {
        this.variant = 6;
        this.first = file;
        this.fourth = onFileChange;
        this.second = requestFocus;
        this.third = currentFile;
    }

    /**
     * p1 must be the composer and p2 a Number; every branch returns Unit. Each branch skips its
     * content when p2 & 3 equals 2 and composer.B() returns true, e.g. p2 = 6 gives 6 & 3 = 2,
     * while p2 = 3 always draws.
     */
    @Override
    public final Object invoke(Object p1,
            Object p2) {
        // Any variant other than 0 to 5, including 6 from the file constructor or a negative
        // value, takes the default branch.
        switch (this.variant) {
            case 0:
                R.q_2 composer = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Iterates first in list order; each iteration pairs composer.V(1707615180)
                    // with composer.t(false) around the cached callback, so those two calls stay
                    // together inside the loop body.
                    for (WindowContent windowContent : (List<WindowContent>) this.first) {
                        // Reference comparison, not equals: a window equal to second but a
                        // different object is shown unselected.
                        boolean selected = windowContent == ((WindowContent) this.second);
                        // third is the app theme: a tab shows its primary colour when selected,
                        // its onSurface colour otherwise.
                        WindowEntry theme = (WindowEntry) this.third;
                        long selectedColor = theme.createdAt();
                        long unselectedColor = theme.position();
                        composer.V(1707615180);
                        f7.Function1 windowCloseCallback = (f7.Function1) this.fourth;
                        // The click callback (the window switch) is rebuilt only when the callback or this window
                        // changes, so it stays stable across recompositions.
                        boolean callbackChanged = composer.g(windowCloseCallback) | composer.i(windowContent);
                        Object value = composer.K();
                        // When K() returns R.l_2.a, a new callback is built even though neither
                        // check reported a change; otherwise the object K() returned is reused as
                        // is.
                        if (callbackChanged || value == R.l_2.a) {
                            value = new ActionLambda(windowCloseCallback, 9, windowContent);
                            composer.g0(value);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) value;
                        composer.t(false);
                        // The two Z.f.b arguments wrap ViewSpan variants 2 and 3 of the same
                        // window; 3456 and the null and false slots are passed unchanged for every
                        // window.
                        B2_2.a(
                                selected,
                                onClose,
                                Z.f.b(composer, -408187299, new ViewSpan(windowContent, 2)),
                                Z.f.b(composer, -285283362, new ViewSpan(windowContent, 3)), null,
                                false, selectedColor, unselectedColor, null, composer, 3456);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                R.q_2 composer2 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.V(1244929655);
                    Activity context = (Activity) this.second;
                    boolean contextChanged = composer2.i(context);
                    List items = (List) this.first;
                    // Plain | rather than || means every i and g check runs on each pass in the
                    // same order; switching to || would skip later checks once an earlier one is
                    // true.
                    boolean itemsChanged = contextChanged | composer2.i(items);
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) this.third;
                    boolean selectChanged = itemsChanged | composer2.g(onSelect);
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) this.fourth;
                    boolean cancelChanged = selectChanged | composer2.g(onCancel);
                    Object value2 = composer2.K();
                    if (cancelChanged || value2 == R.l_2.a) {
                        // DialogActions2 is built here with four arguments, unlike cases 2, 3 and
                        // 5, which pass a trailing variant number.
                        value2 = new DialogActions2(context, items, onSelect, onCancel);
                        composer2.g0(value2);
                    }
                    kotlin.jvm.functions.Function0 confirm = (kotlin.jvm.functions.Function0) value2;
                    composer2.t(false);
                    // Cases 1, 2, 3 and 5 call P.s0_2.a the same way apart from the callback and
                    // the content object taken from ActionKeys or ProjectComposables.
                    P.s0_2.a(confirm, null, false, null, null, null,
                            null, null, null, ActionKeys.listButtonContent, composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                R.q_2 composer3 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    composer3.V(-2052440619);
                    Context context2 = (Context) this.first;
                    boolean context2Changed = composer3.i(context2);
                    File directory = (File) this.second;
                    boolean directoryChanged = context2Changed | composer3.i(directory);
                    kotlin.jvm.functions.Function0 onSelect2 = (kotlin.jvm.functions.Function0) this.third;
                    boolean select2Changed = directoryChanged | composer3.g(onSelect2);
                    Object value3 = composer3.K();
                    if (select2Changed || value3 == R.l_2.a) {
                        // fourth goes into the callback but is not among the checked values, so
                        // replacing only fourth keeps the callback already stored.
                        value3 = new DialogActions2(context2, directory, onSelect2, (R.X_2) this.fourth, 2);
                        composer3.g0(value3);
                    }
                    kotlin.jvm.functions.Function0 confirm2 = (kotlin.jvm.functions.Function0) value3;
                    composer3.t(false);
                    P.s0_2.a(confirm2, null, false, null, null, null,
                            null, null, null, ActionKeys.fileButtonContent, composer3, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                R.q_2 composer4 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    composer4.V(1532724041);
                    f7.Function2 items2 = (f7.Function2) this.first;
                    boolean items2Changed = composer4.g(items2);
                    kotlin.jvm.functions.Function0 onSelect3 = (kotlin.jvm.functions.Function0) this.second;
                    boolean select3Changed = items2Changed | composer4.g(onSelect3);
                    Object value4 = composer4.K();
                    if (select3Changed || value4 == R.l_2.a) {
                        // Only first and second are checked; third and fourth are passed to the
                        // callback without being compared.
                        value4 = new DialogActions2(items2, onSelect3,
                                (R.X_2) this.third, (R.X_2) this.fourth, 3);
                        composer4.g0(value4);
                    }
                    kotlin.jvm.functions.Function0 confirm3 = (kotlin.jvm.functions.Function0) value4;
                    composer4.t(false);
                    P.s0_2.a(confirm3, null, false, null, null, null,
                            null, null, null, ActionKeys.callbackButtonContent, composer4, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                R.q_2 composer5 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    composer5.V(-1154292548);
                    List undoRedo = (List) this.first;
                    boolean undoRedoChanged = composer5.i(undoRedo);
                    AutoCompletionEngine autoCompletionEngine = (AutoCompletionEngine) this.second;
                    boolean engineChanged = undoRedoChanged | composer5.i(autoCompletionEngine);
                    EditableText editor = (EditableText) this.third;
                    boolean editorChanged = engineChanged | composer5.i(editor);
                    kotlin.jvm.functions.Function0 requestSave = (kotlin.jvm.functions.Function0) this.fourth;
                    boolean saveChanged = editorChanged | composer5.g(requestSave);
                    Object value5 = composer5.K();
                    if (saveChanged || value5 == R.l_2.a) {
                        // All four stored objects are checked in this case, so a change in any one
                        // of them builds a new MultiActionCallback with variant 3.
                        value5 = new MultiActionCallback(undoRedo,
                                autoCompletionEngine, editor, requestSave, 3);
                        composer5.g0(value5);
                    }
                    // Unlike the other cases the cached value is used as a Function1 and passed to
                    // i7.a_2.g with the 255 mask and every other slot null or false.
                    f7.Function1 onActionClick = (f7.Function1) value5;
                    composer5.t(false);
                    i7.a_2.g(null, null, null, false, null,
                            null, null, false, onActionClick, composer5, 0, 255);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                R.q_2 composer6 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    composer6.V(-1515883765);
                    SharedPreferences prefs = (SharedPreferences) this.first;
                    boolean prefsChanged = composer6.i(prefs);
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.second;
                    boolean backChanged = prefsChanged | composer6.g(onBack);
                    f7.Function1 menuItems = (f7.Function1) this.fourth;
                    boolean menuChanged = backChanged | composer6.g(menuItems);
                    Object value6 = composer6.K();
                    if (menuChanged || value6 == R.l_2.a) {
                        // As in case 3, third (searchQuery) is passed along but not compared, so a
                        // change to it alone does not build a new callback.
                        value6 = new DialogActions2(prefs, onBack, menuItems, (R.X_2) this.third, 8);
                        composer6.g0(value6);
                    }
                    kotlin.jvm.functions.Function0 onActionClick2 = (kotlin.jvm.functions.Function0) value6;
                    composer6.t(false);
                    P.s0_2.a(onActionClick2, null, false, null, null, null,
                            null, null, null, ProjectComposables.preferencesButtonContent, composer6, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                R.q_2 composer7 = (R.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    R.X_2 currentFile = (R.X_2) this.third;
                    // enabled is true only when currentFile holds a file different from first:
                    // null gives false, a file equal to first by the null-safe areEqual gives
                    // false, any other file gives true; getValue is read once per condition.
                    boolean enabled = (
                            (File) currentFile.getValue() != null &&
                                    !kotlin.jvm.internal.Intrinsics.areEqual((File) currentFile.getValue(), (File) this.first)
                    );
                    composer7.V(-1485503081);
                    f7.Function1 onFileChange = (f7.Function1) this.fourth;
                    boolean fileChangeChanged = composer7.g(onFileChange);
                    kotlin.jvm.functions.Function0 requestFocus = (kotlin.jvm.functions.Function0) this.second;
                    boolean focusChanged = fileChangeChanged | composer7.g(requestFocus);
                    Object value7 = composer7.K();
                    // currentFile is not compared, so the callback is reused when only the held
                    // file changes, while enabled above is recomputed on every pass.
                    if (focusChanged || value7 == R.l_2.a) {
                        // onFileChange is cast to f7.c_2 here; an object that is a Function1 but
                        // not an f7.c_2 fails with ClassCastException when this callback is first
                        // built.
                        value7 = new DialogActions(
                                (f7.c_2) onFileChange,
                                (kotlin.jvm.functions.Function0) requestFocus,
                                currentFile, 1);
                        composer7.g0(value7);
                    }
                    kotlin.jvm.functions.Function0 confirm4 = (kotlin.jvm.functions.Function0) value7;
                    composer7.t(false);
                    // enabled replaces the fixed false of the other P.s0_2.a calls, and the last
                    // int is 506 instead of 510 (510 - 4); these are the only differences.
                    P.s0_2.a(confirm4, null, enabled, null, null,
                            null, null, null, null, ProjectComposables.fileButtonContent, composer7, 805306368, 506);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
