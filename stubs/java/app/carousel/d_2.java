// Stand-in for com.google.android.material.carousel.KeylineState.Keyline (Material Components, an AAR not served) under
// the name the decompiled code uses: one keyline of a carousel; the code reads none of its members.
package app.carousel;

public final class d_2 {
}
