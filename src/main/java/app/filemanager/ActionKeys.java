package app.filemanager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Shared composable lambda instances.
public abstract class ActionKeys {

    /**
     * Each entry pairs a fixed integer key with a lambda body; the key identifies the lambda to
     * the Compose runtime across recompositions, so changing or reusing a key changes which group
     * state is attached to. The final false marks the lambda as not tracked for recomposition.
     * Instances are created once at class load and shared, so every caller gets the same object.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1490724650, ActionKind.B, false);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(398089448, ActionKind.I, false);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-2019277157, ActionGroup.C, false);
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(1330591997, ActionKind.T, false);
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(1619411387, ActionKind.U, false);
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-1908745111, ActionGroup.F, false);
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-509276838, ActionGroup.G, false);
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(179678715, ActionGroup.H, false);
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(692221630, ActionGroup.I, false);
    public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(154322326, ActionKind.C, false);
    public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(-468959276, ActionKind.D, false);
    /**
     * Bodies come from three sources (ActionKind, ActionGroup, ActionSet) and keys are not ordered
     * by source; each key must stay unique within this class and across ExtraKeys.
     */
    public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(-1099048958, ActionSet.Z, false);
    public static final ComposableLambdaImpl lambda13 = new ComposableLambdaImpl(-1390590943, ActionSet.a0, false);
    public static final ComposableLambdaImpl lambda14 = new ComposableLambdaImpl(-106678213, ActionKind.E, false);
    public static final ComposableLambdaImpl lambda15 = new ComposableLambdaImpl(1282615801, ActionKind.F, false);
    public static final ComposableLambdaImpl lambda16 = new ComposableLambdaImpl(2099836327, ActionSet.b0, false);
    public static final ComposableLambdaImpl lambda17 = new ComposableLambdaImpl(416602540, ActionSet.c0, false);
    public static final ComposableLambdaImpl lambda18 = new ComposableLambdaImpl(-2110614139, ActionKind.G, false);
    public static final ComposableLambdaImpl lambda19 = new ComposableLambdaImpl(877210759, ActionKind.H, false);
    public static final ComposableLambdaImpl lambda20 = new ComposableLambdaImpl(377344436, ActionSet.d0, false);
    public static final ComposableLambdaImpl lambda21 = new ComposableLambdaImpl(-1588601276, ActionKind.J, false);
    public static final ComposableLambdaImpl lambda22 = new ComposableLambdaImpl(1059003078, ActionKind.K, false);
    public static final ComposableLambdaImpl lambda23 = new ComposableLambdaImpl(-227840168, ActionSet.e0, false);
    public static final ComposableLambdaImpl lambda24 = new ComposableLambdaImpl(68327930, ActionKind.L, false);
    public static final ComposableLambdaImpl lambda25 = new ComposableLambdaImpl(350394440, ActionKind.M, false);
    public static final ComposableLambdaImpl lambda26 = new ComposableLambdaImpl(838441546, ActionKind.N, false);
    public static final ComposableLambdaImpl lambda27 = new ComposableLambdaImpl(1469041687, ActionKind.O, false);
    /**
     * Keys may be negative; only their identity matters, not their sign or size.
     */
    public static final ComposableLambdaImpl lambda28 = new ComposableLambdaImpl(762445081, ActionKind.P_3, false);
    public static final ComposableLambdaImpl lambda29 = new ComposableLambdaImpl(1774053931, ActionGroup.B, false);
    public static final ComposableLambdaImpl lambda30 = new ComposableLambdaImpl(426983767, ActionKind.Q, false);
    public static final ComposableLambdaImpl lambda31 = new ComposableLambdaImpl(209466731, ActionGroup.D, false);
    public static final ComposableLambdaImpl lambda32 = new ComposableLambdaImpl(-1549069337, ActionKind.R, false);
    public static final ComposableLambdaImpl lambda33 = new ComposableLambdaImpl(-1122514839, ActionKind.S, false);
    public static final ComposableLambdaImpl lambda34 = new ComposableLambdaImpl(-1963827140, ActionGroup.E, false);
}
