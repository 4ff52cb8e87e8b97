package app.filemanager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ExtraKeys {

    /**
     * Same key scheme as ActionKeys: keys must stay unique and stable for Compose to match the
     * lambdas.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(800030347, ActionGroup.J, false);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-238554227, ActionGroup.K, false);
}
