// Stand-in for coil.request.SuccessResult under the name the decompiled code uses (Coil for Android is not served): a the
// drawable loaded, b the request.
package Q2

import android.graphics.drawable.Drawable

class n_2(@JvmField val a: Drawable, @JvmField val b: g_2) : h_2()
