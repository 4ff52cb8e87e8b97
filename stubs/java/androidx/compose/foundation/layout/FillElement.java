// Stand-in for androidx.compose.foundation.layout.FillElement (fill width/height/size); does nothing here under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.foundation.layout;

public class FillElement extends e0.m_2 {
}
