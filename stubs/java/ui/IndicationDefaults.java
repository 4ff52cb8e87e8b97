// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier a chain starts from) under the name the
// decompiled code uses (Compose for Android is not served).
package ui;

public class IndicationDefaults extends e0.m_2 {
    public static final IndicationDefaults INSTANCE = new IndicationDefaults();
}
