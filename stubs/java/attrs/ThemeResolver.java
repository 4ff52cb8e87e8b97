// Stand-in for material-components' MaterialAttributes (resolve, resolveOrThrow) under the name the decompiled code uses
// (the library is not served); the work is done by android.content.res.Resources.Theme.
package attrs;

import android.content.Context;
import android.util.TypedValue;

public class ThemeResolver {
    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    public static TypedValue resolveAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The attribute's value; a theme that does not set it is an error naming the component that needs it. */
    public static TypedValue resolveAttrWithName(int attr, Context context, String componentName) {
        TypedValue value = resolveAttr(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
