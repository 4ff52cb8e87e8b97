// Stand-in for androidx.core.content.ContextCompat.getColor under the name the decompiled code uses (androidx.core is not
// served as a jar); the work is done by android.content.Context.
package content;

public class ColorResources {
    public static int getColor(android.content.Context context, int id) {
        return context.getColor(id);
    }
}
