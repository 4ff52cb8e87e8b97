// Stand-in for coil.request.ErrorResult under the name the decompiled code uses (Coil for Android is not served): a the
// error drawable (null when the request has none), b the request, c why it failed.
package Q2

import android.graphics.drawable.Drawable

class c_2(@JvmField val a: Drawable?, @JvmField val b: g_2, @JvmField val c: Throwable) : h_2()
