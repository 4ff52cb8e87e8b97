/*
 * Runs project creation as a no-argument function. It holds the six text holders, the file-access
 * flag, a FileOpener and a dismiss callback, all captured at construction, and invoke passes them
 * to AndroidTemplate.createProject. The stored onDismissRequest runs only when createProject
 * returns true, so a false result skips the dismiss step. ProjectDialogContent builds this object
 * as the first argument of s0_2.a. KeyboardActionHandler repeats the same checks and the same
 * call, so both entry points behave identically.
 */
package app.wizard;

import androidtemplate.AndroidTemplate;

import app.ui2.StateHolder;

import R.X_2;

import com.daltalin.core.FileOpener;

public final class CreateProjectAction implements kotlin.jvm.functions.Function0 {
    public final StateHolder $appName;
    public final FileOpener $context;
    public final StateHolder $minSdk;
    public final StateHolder $packageName;
    public final StateHolder $path;
    public final StateHolder $projectName;
    public final X_2 $showFileAccessDialog$delegate;
    public final StateHolder $targetSdk;
    public final kotlin.jvm.functions.Function0 $onDismissRequest;

    /**
     * The parameter order differs from the field order: path comes first and onDismissRequest
     * last. ProjectDialogContent passes its arguments in exactly this order.
     */
    public CreateProjectAction(StateHolder path, StateHolder projectName, StateHolder appName, StateHolder packageName, StateHolder targetSdk, StateHolder minSdk, X_2 showFileAccessDialog, FileOpener context, kotlin.jvm.functions.Function0 onDismissRequest) {
        this.$onDismissRequest = onDismissRequest;
        this.$path = path;
        this.$projectName = projectName;
        this.$context = context;
        this.$appName = appName;
        this.$packageName = packageName;
        this.$targetSdk = targetSdk;
        this.$minSdk = minSdk;
        this.$showFileAccessDialog$delegate = showFileAccessDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each field is copied to a local and checked with checkNotNullParameter. A null capture
        // therefore fails here, under the named label, before createProject is reached.
        kotlin.jvm.functions.Function0 onDismissRequest = this.$onDismissRequest;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
        StateHolder path = this.$path;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "$path");
        StateHolder projectName = this.$projectName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectName, "$projectName");
        FileOpener context = this.$context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        StateHolder appName = this.$appName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appName, "$appName");
        StateHolder packageName = this.$packageName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "$packageName");
        StateHolder targetSdk = this.$targetSdk;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetSdk, "$targetSdk");
        StateHolder minSdk = this.$minSdk;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minSdk, "$minSdk");
        X_2 showFileAccessDialog = this.$showFileAccessDialog$delegate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showFileAccessDialog, "$showFileAccessDialog$delegate");
        // createProject takes context third, between projectName and appName, which is not the
        // constructor's order. Only a true result triggers the dismiss callback.
        if (AndroidTemplate.createProject(path, projectName, context, appName, packageName, targetSdk, minSdk, showFileAccessDialog)) {
            onDismissRequest.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
