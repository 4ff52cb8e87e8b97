// Stand-in for kotlin.ResultKt (throwOnFailure) under the name the decompiled code uses. The code also
// calls Compose members (icons, theme) through this name; those belong to the Compose stand-ins.
package B2;

public class f {
    protected f() {
    }

    /** Rethrows the failure a resumed coroutine was given; any other result passes. */
    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        Y(result);
    }

    /** kotlin.ResultKt.createFailure: the failed result of a throwable. */
    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    private static o0.f arrowBack;

    /** Icons.AutoMirrored.Filled.ArrowBack, built on first use. */
    public static o0.f y() {
        if (arrowBack == null) {
            o0.e_2 builder = new o0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            runtime.PathBuilder path = new runtime.PathBuilder(1);
            path.moveTo(20.0f, 11.0f);
            path.horizontalLineTo(7.83f);
            path.lineToRelative(5.59f, -5.59f);
            path.lineTo(12.0f, 4.0f);
            path.lineToRelative(-8.0f, 8.0f);
            path.lineToRelative(8.0f, 8.0f);
            path.lineToRelative(1.41f, -1.41f);
            path.lineTo(7.83f, 13.0f);
            path.horizontalLineTo(20.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            o0.e_2.a(builder, path.nodes, new k0.J_2(k0.r_2.b));
            arrowBack = builder.b();
        }
        return arrowBack;
    }

    /**
     * The app's theme wrapper (MaterialTheme with the given colour scheme; the activity's system bars follow
     * dark): a "Theme" node holding the content.
     */
    public static void e(android.app.Activity activity, boolean dark, boolean custom, P.k0_2 colors, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(new androidx.compose.ui.node.LayoutNode("Theme").prop("dark", dark).prop("custom", custom),
                content);
    }

    private static o0.f info;

    /** Icons.Outlined.Info, built on first use. */
    public static o0.f C() {
        if (info == null) {
            info = new vector.VectorIcon("Outlined.Info");
        }
        return info;
    }

    /** painterResource(id): the drawable as an icon named after its resource id. */
    public static o0.f J(androidx.compose.runtime.Composer composer, int id) {
        return new vector.VectorIcon("drawable/" + id);
    }

    /** The colour of a selected list row: the scheme's secondary container. */
    public static long E(P.k0_2 colors, androidx.compose.runtime.Composer composer) {
        return colors.secondaryContainer;
    }

    /** coil AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality): an Image node with the request's data. */
    public static void a(Q2.g_2 request, String contentDescription, G2.l_2 imageLoader, Object modifier, Object transform,
            Object onState, Object alignment, x0.K_2 contentScale, float alpha, Object colorFilter, int filterQuality,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.emit(new androidx.compose.ui.node.LayoutNode("Image").prop("data", request.data)
                .prop("placeholder", request.placeholderRes).prop("contentDescription", contentDescription)
                .prop("contentScale", contentScale.name), null);
    }
}
