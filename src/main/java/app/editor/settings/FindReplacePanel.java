/*
 * Draws the find panel as one column: a full-width field bound to $pattern, two rows that each tie
 * a row-wide click and a change callback to the case-sensitive or regex delegate, and a row of
 * three actions. The two flags and the pattern are shared: the option rows build their callbacks
 * over the flags, while both FindAction instances receive all three together with $editorView.
 * Each section repeats the same start, set-up and end sequence on $composer, so sections run
 * strictly in order and every start needs its matching end.
 */
package app.editor.settings;

import B.a0;
import B.b0_2;

import P.f3_2;
import P.s0_2;

import R.i0_2;
import R.z0_2;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.core.DialogStateSetter;

import app.editor.input.EditorView;
import app.editor.util2.ButtonKt;
import app.ui2.StateHolder;
import app.ui2.StateUpdater;

/**
 * Keeps the five values captured when the panel is created; f reads them on every call.
 */
public final class FindReplacePanel implements f7.f {
    public final StateHolder $pattern;
    /**
     * Read through ButtonKt.readCaseSensitive after a cast to runtime.MutableValue, and also
     * handed to both row callbacks and both FindAction instances.
     */
    public final R.X_2 $caseSensitive$delegate;
    public final R.X_2 $regex$delegate;
    public final EditorView $editorView;
    /**
     * Never invoked here; it is given to s0_2.g as the middle action, with
     * FindReplaceSingletons.onFindClickContent.
     */
    public final kotlin.jvm.functions.Function0 $onFindClick;

    public FindReplacePanel(StateHolder pattern, R.X_2 caseSensitive, R.X_2 regex, EditorView editorView, kotlin.jvm.functions.Function0 onFindClick) {
        this.$pattern = pattern;
        this.$caseSensitive$delegate = caseSensitive;
        this.$regex$delegate = regex;
        this.$editorView = editorView;
        this.$onFindClick = onFindClick;
    }

    /**
     * p1 is the composer and p2 a boxed int of change bits, while p0 is not read. Returns Unit
     * whether the body runs or is bypassed.
     */
    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        R.q_2 $composer = (R.q_2) p1;
        int $changed = ((Number) p2).intValue();
        // The body is bypassed only when ($changed & 17) equals 16 and $composer.B() returns true,
        // leaving just $composer.P(). For $changed = 16 the mask gives 16 and the outcome rests on
        // B(); for 17 or 0 it gives 17 or 0, so the body always runs.
        if ((($changed & 17) != 16 || !$composer.B())) {
            e0.m_2 baseModifier = e0.m_2.b;
            e0.p_2 modifier = o7.l_2.i(baseModifier, o7.l_2.f($composer));
            $composer.V(-483455358);
            x0.H_2 columnMeasurePolicy = B.v_2.a(B.i.c, e0.b_2.I, $composer);
            $composer.V(-1323940314);
            int compoundKeyHash$iv = $composer.P;
            i0_2 localMap$iv = $composer.p();
            z0.j_2.y.getClass();
            z0.n_2 factory$iv = z0.i.b;
            Z.a_2 materializerOf$iv = x0.V_2.i(modifier);
            // Computed once and reused by the three row checks below, as nothing in this method
            // reassigns $composer.a. When false, R.r_2.I() runs and, should it return, throw null
            // ends in a NullPointerException.
            boolean validApplier = $composer.a instanceof R.d_2;
            if (!validApplier) {
                R.r_2.I();
                throw null;
            }
            $composer.Y();
            if ($composer.O) {
                $composer.o(factory$iv);
            } else {
                $composer.j0();
            }
            z0.h_2 setMeasurePolicy = z0.i.f;
            R.r_2.U($composer, setMeasurePolicy, columnMeasurePolicy);
            z0.h_2 setLocalMap = z0.i.e;
            R.r_2.U($composer, setLocalMap, localMap$iv);
            z0.h_2 setCompoundHash = z0.i.i;
            // The hash is written when $composer.O is set or when $composer.K() returns anything
            // not equal to compoundKeyHash$iv; areEqual boxes the int, so an Integer of the same
            // value counts as equal.
            if (($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.K(), compoundKeyHash$iv))) {
                s2.t_2.v(compoundKeyHash$iv, $composer, compoundKeyHash$iv, setCompoundHash);
            }
            s2.t_2.w(0, materializerOf$iv, new z0_2($composer), $composer, 2058660585);

            // Pattern input
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // patternModifier is used only by the field, while fillMaxWidth itself also feeds both
            // option rows.
            e0.p_2 patternModifier = androidx.compose.foundation.layout.b_2.i(fillMaxWidth, 10, 0.0F, 2);
            Z.a_2 patternLabel = FindReplaceSingletons.patternLabel;
            StateHolder pattern = this.$pattern;
            // This same StateHolder is later a key for rebuilding both FindAction instances, so
            // handing the panel a new pattern object also yields new actions.
            R4.a_2.a(pattern, patternModifier, false, false, null, patternLabel, null, null, null, null, null, false, 0,
                    null, $composer, 196656, 0, 16348);

            // Case-sensitive option row
            $composer.V(814719026);
            Object obj = $composer.K();
            R.T_2 empty = R.l_2.a;
            R.X_2 caseSensitive = this.$caseSensitive$delegate;
            // The callback is made only when $composer.K() returns the R.l_2.a value held in
            // empty, then passed to g0; otherwise the object K() returned is reused. No key is
            // checked, so the delegate captured the first time stays in that callback.
            if (obj == empty) {
                obj = new DialogStateSetter(caseSensitive, 13);
                $composer.g0(obj);
            }
            kotlin.jvm.functions.Function0 onCaseSensitiveClick = (kotlin.jvm.functions.Function0) obj;
            $composer.t(false);
            // modifier2 joins fillMaxWidth with onCaseSensitiveClick and goes to this row's
            // materializer, so the callback is tied to the row as a whole.
            e0.p_2 modifier2 = androidx.compose.foundation.a_2.e(fillMaxWidth, onCaseSensitiveClick);
            e0.f verticalAlignment = e0.b_2.G;
            $composer.V(693286680);
            B.b_2 horizontalArrangement = B.i.a;
            x0.H_2 rowMeasurePolicy = a0.a(horizontalArrangement, verticalAlignment, $composer);
            $composer.V(-1323940314);
            int compoundKeyHash$iv2 = $composer.P;
            i0_2 localMap$iv2 = $composer.p();
            Z.a_2 materializerOf$iv2 = x0.V_2.i(modifier2);
            if (!validApplier) {
                R.r_2.I();
                throw null;
            }
            $composer.Y();
            if ($composer.O) {
                $composer.o(factory$iv);
            } else {
                $composer.j0();
            }
            R.r_2.U($composer, setMeasurePolicy, rowMeasurePolicy);
            R.r_2.U($composer, setLocalMap, localMap$iv2);
            if (($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.K(), compoundKeyHash$iv2))) {
                s2.t_2.v(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, setCompoundHash);
            }
            s2.t_2.w(0, materializerOf$iv2, new z0_2($composer), $composer, 2058660585);
            // The cast requires the delegate to be a runtime.MutableValue; any other R.X_2 throws
            // ClassCastException here, and likewise for regex below.
            boolean caseSensitiveChecked = ButtonKt.readCaseSensitive((runtime.MutableValue) caseSensitive);
            $composer.V(-1754550011);
            Object obj3 = $composer.K();
            if (obj3 == empty) {
                obj3 = new StateUpdater(caseSensitive, 15);
                $composer.g0(obj3);
            }
            f7.c_2 onCaseSensitiveChange = (f7.c_2) obj3;
            $composer.t(false);
            // The current flag and onCaseSensitiveChange go in together; this callback and the
            // row's click callback both hold the same caseSensitive delegate.
            P.i0_2.a(caseSensitiveChecked, onCaseSensitiveChange, null, false, null, null, $composer, 48);
            String str = P7.l_2.O($composer, 2131886382);
            f3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0,
                    131070);
            s2.t_2.y($composer, false, true, false, false);

            // Regex option row
            $composer.V(814732130);
            // Same sequence as the case-sensitive row, with the regex delegate and its own cache
            // slots; verticalAlignment, horizontalArrangement and factory$iv are reused from
            // above.
            Object obj4 = $composer.K();
            R.X_2 regex = this.$regex$delegate;
            if (obj4 == empty) {
                obj4 = new DialogStateSetter(regex, 14);
                $composer.g0(obj4);
            }
            kotlin.jvm.functions.Function0 onRegexClick = (kotlin.jvm.functions.Function0) obj4;
            $composer.t(false);
            e0.p_2 modifier3 = androidx.compose.foundation.a_2.e(fillMaxWidth, onRegexClick);
            $composer.V(693286680);
            x0.H_2 rowMeasurePolicy2 = a0.a(horizontalArrangement, verticalAlignment, $composer);
            $composer.V(-1323940314);
            int compoundKeyHash$iv3 = $composer.P;
            i0_2 localMap$iv3 = $composer.p();
            Z.a_2 materializerOf$iv3 = x0.V_2.i(modifier3);
            if (!validApplier) {
                R.r_2.I();
                throw null;
            }
            $composer.Y();
            if ($composer.O) {
                $composer.o(factory$iv);
            } else {
                $composer.j0();
            }
            R.r_2.U($composer, setMeasurePolicy, rowMeasurePolicy2);
            R.r_2.U($composer, setLocalMap, localMap$iv3);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.K(), compoundKeyHash$iv3)) {
                s2.t_2.v(compoundKeyHash$iv3, $composer, compoundKeyHash$iv3, setCompoundHash);
            }
            s2.t_2.w(0, materializerOf$iv3, new z0_2($composer), $composer, 2058660585);
            boolean regexChecked = ButtonKt.readRegexEnabled((runtime.MutableValue) regex);
            $composer.V(-1754537667);
            Object obj2 = $composer.K();
            if (obj2 == empty) {
                obj2 = new StateUpdater(regex, 16);
                $composer.g0(obj2);
            }
            f7.c_2 onRegexChange = (f7.c_2) obj2;
            $composer.t(false);
            P.i0_2.a(regexChecked, onRegexChange, null, false, null, null, $composer, 48);
            String str2 = P7.l_2.O($composer, 2131886407);
            f3_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0,
                    131070);
            s2.t_2.y($composer, false, true, false, false);

            // Action buttons row
            $composer.V(693286680);
            // Uses e0.b_2.F rather than G and plain baseModifier, so unlike the option rows no
            // row-wide callback is attached.
            x0.H_2 rowMeasurePolicy3 = a0.a(horizontalArrangement, e0.b_2.F, $composer);
            $composer.V(-1323940314);
            int compoundKeyHash$iv4 = $composer.P;
            i0_2 localMap$iv4 = $composer.p();
            Z.a_2 materializerOf$iv4 = x0.V_2.i(baseModifier);
            if (!validApplier) {
                R.r_2.I();
                throw null;
            }
            $composer.Y();
            if ($composer.O) {
                $composer.o(factory$iv);
            } else {
                $composer.j0();
            }
            R.r_2.U($composer, setMeasurePolicy, rowMeasurePolicy3);
            R.r_2.U($composer, setLocalMap, localMap$iv4);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.K(), compoundKeyHash$iv4)) {
                s2.t_2.v(compoundKeyHash$iv4, $composer, compoundKeyHash$iv4, setCompoundHash);
            }
            s2.t_2.w(0, materializerOf$iv4, new z0_2($composer), $composer, 2058660585);
            b0_2 rowScope = b0_2.a;
            $composer.V(-1754532982);
            EditorView editorView = this.$editorView;
            // Using | rather than || makes both $composer.i calls run on every pass. The action is
            // rebuilt when either returns true or the slot holds empty; caseSensitive and regex
            // are not checked, so swapping those delegates leaves the cached action holding the
            // old ones.
            boolean findChanged = $composer.i(editorView) | $composer.i(pattern);
            Object obj4b = $composer.K();
            if (findChanged || obj4b == empty) {
                // Kind 0 here and kind 1 for the third action; both take the same editorView,
                // pattern, caseSensitive and regex.
                obj4b = new FindAction(editorView, pattern, caseSensitive, regex, 0);
                $composer.g0(obj4b);
            }
            kotlin.jvm.functions.Function0 findAction = (kotlin.jvm.functions.Function0) obj4b;
            $composer.t(false);
            s0_2.g(findAction, null, false, null, null, FindReplaceSingletons.findContent, $composer, 196608, 30);
            // Placed between each pair of actions, built from rowScope and baseModifier.
            s0.c_2.f($composer, a2.a_2.z(rowScope, baseModifier));
            Z.a_2 onFindClickContent = FindReplaceSingletons.onFindClickContent;
            // Not cached or keyed: the current $onFindClick is passed on each pass.
            s0_2.g(this.$onFindClick, null, false, null, null, onFindClickContent, $composer, 196608, 30);
            s0.c_2.f($composer, a2.a_2.z(rowScope, baseModifier));
            $composer.V(-1754518362);
            boolean replaceChanged = $composer.i(editorView) | $composer.i(pattern);
            Object obj5 = $composer.K();
            if (replaceChanged || obj5 == empty) {
                obj5 = new FindAction(editorView, pattern, caseSensitive, regex, 1);
                $composer.g0(obj5);
            }
            kotlin.jvm.functions.Function0 replaceAction = (kotlin.jvm.functions.Function0) obj5;
            $composer.t(false);
            s0_2.g(replaceAction, null, false, null, null, FindReplaceSingletons.replaceContent, $composer, 196608, 30);
            // One s2.t_2.y call follows each row above; this pair follows the action row and then
            // the column begun at the top, so a section added or removed must keep these calls
            // matched.
            s2.t_2.y($composer, false, true, false, false);
            s2.t_2.y($composer, false, true, false, false);
        } else {
            $composer.P();
        }
        return kotlin.Unit.INSTANCE;
    }
}
