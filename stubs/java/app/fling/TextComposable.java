// Stand-in for material3's TextKt (Text) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.fling.TextKt.
package app.fling;

public class TextComposable extends TextKt {
}
