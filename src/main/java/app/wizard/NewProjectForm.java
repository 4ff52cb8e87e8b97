/*
 * Lays out the new-project form inside one h call. The call emits five text fields, for project
 * name, app name, package name, target SDK and min SDK, and then the path field. Each text field
 * is an R4.a_2.a call with a label lambda from ComposableLambdas and a Z_2 options object. Only
 * the min SDK field gets a Z_2 with 7 instead of 6, plus a cached KeyboardActionHandler, so the
 * keyboard action on that last field runs project creation. The path field gets a cached
 * DialogVisibilitySetter of kind 4, which sets the file-dialog flag to true.
 */
package app.wizard;

import B.v_2;

import I.Y_2;
import I.Z_2;

import app.ui2.StateHolder;

import R.T_2;
import R.X_2;
import R.i0_2;
import R.r_2;
import R.z0_2;

import com.daltalin.core.FileOpener;

import e0.p_2;

import s2.t_2;

import x0.H_2;
import x0.V_2;

public final class NewProjectForm implements f7.e_2 {
    public final StateHolder $appName;
    public final FileOpener $context;
    public final StateHolder $minSdk;
    public final StateHolder $packageName;
    public final StateHolder $path;
    public final StateHolder $projectName;
    public final X_2 $showFileAccessDialog$delegate;
    public final X_2 $showFileDialog$delegate;
    public final StateHolder $targetSdk;
    public final kotlin.jvm.functions.Function0 $onDismissRequest;

    public NewProjectForm(StateHolder projectName, StateHolder appName, StateHolder packageName, StateHolder targetSdk, StateHolder minSdk, StateHolder path, FileOpener context, kotlin.jvm.functions.Function0 onDismissRequest, X_2 showFileAccessDialog, X_2 showFileDialog) {
        this.$projectName = projectName;
        this.$appName = appName;
        this.$packageName = packageName;
        this.$targetSdk = targetSdk;
        this.$minSdk = minSdk;
        this.$path = path;
        this.$context = context;
        this.$onDismissRequest = onDismissRequest;
        this.$showFileAccessDialog$delegate = showFileAccessDialog;
        this.$showFileDialog$delegate = showFileDialog;
    }

    @Override // f7.e_2
    public final Object h(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        // When the low two bits of the changed flags equal 2 and composer.B() returns true,
        // composer.P() is called and nothing is emitted. Otherwise the whole form is built. For
        // example, flags 6 give 6 & 3 = 2, so the skip is possible; flags 7 give 3, so the form is
        // always built.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            p_2 modifier = o7.l_2.i(e0.m_2.b, o7.l_2.f(composer));
            composer.V(-483455358);
            H_2 measurePolicy = v_2.a(B.i.c, e0.b_2.I, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            i0_2 localMap = composer.p();
            z0.j_2.y.getClass();
            z0.n_2 nodeFactory = z0.i.b;
            Z.a_2 materializer = V_2.i(modifier);
            // If composer.a is not an R.d_2, r_2.I() is called and the throw null after it ends
            // the method before any node is created.
            if (!(composer.a instanceof R.d_2)) {
                r_2.I();
                throw null;
            }
            composer.Y();
            // composer.O decides between composer.o(nodeFactory) and composer.j0(). The same flag
            // also forces the key-hash update below, which otherwise runs only when the cached
            // value differs from compositeKeyHash.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            r_2.U(composer, z0.i.f, measurePolicy);
            r_2.U(composer, z0.i.e, localMap);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                t_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            t_2.w(0, materializer, new z0_2(composer), composer, 2058660585);
            R4.a_2.a(this.$projectName, null, false, false, null, ComposableLambdas.optionTwoLambda, null, null, null, new Z_2(0, 6, 21), null, true, 0, null, composer, 805502976, 48, 13790);
            R4.a_2.a(this.$appName, null, false, false, null, ComposableLambdas.optionThreeLambda, null, null, null, new Z_2(0, 6, 21), null, true, 0, null, composer, 805502976, 48, 13790);
            R4.a_2.a(this.$packageName, null, false, false, null, ComposableLambdas.optionFourLambda, null, null, null, new Z_2(0, 6, 21), null, true, 0, null, composer, 805502976, 48, 13790);
            R4.a_2.a(this.$targetSdk, null, false, false, null, ComposableLambdas.optionFiveLambda, null, null, null, new Z_2(0, 6, 21), null, true, 0, null, composer, 805502976, 48, 13790);
            Z.a_2 minSdkLabel = ComposableLambdas.optionSixLambda;
            Z_2 minSdkOptions = new Z_2(0, 7, 21);
            composer.V(-812707774);
            StateHolder path = this.$path;
            // The flags are joined with | rather than ||, so every composer.i and composer.g call
            // runs on each pass, whatever the earlier results were.
            boolean changed = composer.i(path) | composer.i(this.$projectName);
            FileOpener context = this.$context;
            boolean changed2 = changed | composer.i(context) | composer.i(this.$appName) | composer.i(this.$packageName) | composer.i(this.$targetSdk);
            StateHolder minSdk = this.$minSdk;
            boolean changed3 = changed2 | composer.i(minSdk) | composer.g(this.$onDismissRequest);
            Object remembered = composer.K();
            T_2 empty = R.l_2.a;
            // A new handler is built and stored with g0 only when a captured value changed, or
            // when the cache holds the R.l_2.a value. Otherwise the instance from an earlier pass
            // is reused as is.
            if (changed3 || remembered == empty) {
                remembered = new KeyboardActionHandler(path, this.$projectName, this.$appName, this.$packageName, this.$targetSdk, minSdk, this.$showFileAccessDialog$delegate, this.$context, this.$onDismissRequest);
                composer.g0(remembered);
            }
            composer.t(false);
            // The same handler fills all six Y_2 slots. This field's last integer is 12766, where
            // the four fields above use 13790.
            R4.a_2.a(this.$minSdk, null, false, false, null, minSdkLabel, null, null, null, minSdkOptions, new Y_2((f7.c_2) remembered, (f7.c_2) remembered, (f7.c_2) remembered, (f7.c_2) remembered, (f7.c_2) remembered, (f7.c_2) remembered), true, 0, null, composer, 805502976, 48, 12766);
            composer.V(-812701489);
            Object showFileDialogAction = composer.K();
            // This cache is filled only when it holds the R.l_2.a value, with no change test. The
            // kind-4 setter is therefore built once and reused on later passes.
            if (showFileDialogAction == empty) {
                showFileDialogAction = new DialogVisibilitySetter(this.$showFileDialog$delegate, 4);
                composer.g0(showFileDialogAction);
            }
            composer.t(false);
            androidtemplate.AndroidTemplate.PathField(path, (kotlin.jvm.functions.Function0) showFileDialogAction, composer, 48);
            t_2.y(composer, false, true, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
