// Stand-in for androidx.vectordrawable.graphics.drawable.VectorDrawableCompat (published only as an AAR)
// under the name the decompiled code uses; the code only tests for it.
package graphics;

import android.graphics.drawable.Drawable;

public abstract class CompatVectorDrawable extends Drawable {
}
