/*
 * Emits the clickable element that starts project creation from the new-project dialog. The h
 * method builds a CreateProjectAction over the captured holders, or reuses one cached through
 * composer.K, and passes it as the first argument of s0_2.a. ComposableLambdas.buttonOneLambda is
 * passed as its content. A click therefore runs AndroidTemplate.createProject and dismisses only
 * on success, the same as the min SDK keyboard path in NewProjectForm.
 */
package app.wizard;

import app.ui2.StateHolder;

import P.s0_2;

import R.X_2;

import com.daltalin.core.FileOpener;

public final class ProjectDialogContent implements f7.e_2 {
    public final StateHolder $appName;
    public final FileOpener $context;
    public final StateHolder $minSdk;
    public final StateHolder $packageName;
    public final kotlin.jvm.functions.Function0 $onDismissRequest;
    public final StateHolder $path;
    public final StateHolder $projectName;
    public final X_2 $showFileAccessDialog$delegate;
    public final StateHolder $targetSdk;

    public ProjectDialogContent(StateHolder path, StateHolder projectName, StateHolder appName, StateHolder packageName, StateHolder targetSdk, StateHolder minSdk, X_2 showFileAccessDialog, FileOpener context, kotlin.jvm.functions.Function0 onDismissRequest) {
        this.$path = path;
        this.$projectName = projectName;
        this.$context = context;
        this.$appName = appName;
        this.$packageName = packageName;
        this.$targetSdk = targetSdk;
        this.$minSdk = minSdk;
        this.$onDismissRequest = onDismissRequest;
        this.$showFileAccessDialog$delegate = showFileAccessDialog;
    }

    @Override // f7.e_2
    public final Object h(Object composerObj, Object changedObj) {
        kotlin.jvm.functions.Function0 onClick;
        R.q_2 composer = (R.q_2) composerObj;
        // When the low two bits of the changed flags are 2 and composer.B() returns true, only
        // composer.P() runs and the action is neither built nor emitted.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            StateHolder path = this.$path;
            StateHolder projectName = this.$projectName;
            FileOpener context = this.$context;
            StateHolder appName = this.$appName;
            StateHolder packageName = this.$packageName;
            StateHolder targetSdk = this.$targetSdk;
            StateHolder minSdk = this.$minSdk;
            composer.V(1823444683);
            // Eight inputs feed the change test, joined with | so that every check runs.
            // showFileAccessDialog is not one of them, so replacing only that holder keeps the
            // cached action.
            boolean changed = composer.i(path) | composer.i(projectName) | composer.i(context) | composer.i(appName) | composer.i(packageName) | composer.i(targetSdk) | composer.i(minSdk) | composer.g(this.$onDismissRequest);
            Object remembered = composer.K();
            // R.l_2.a marks an empty cache. On the first pass the action is always built and
            // stored with g0.
            if (changed || remembered == R.l_2.a) {
                remembered = new CreateProjectAction(this.$path, this.$projectName, this.$appName, this.$packageName, this.$targetSdk, this.$minSdk, this.$showFileAccessDialog$delegate, this.$context, this.$onDismissRequest);
                composer.g0(remembered);
            }
            onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.t(false);
            s0_2.a(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.buttonOneLambda, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
