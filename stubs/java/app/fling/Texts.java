// Stand-in for material3 TextKt (Text) under another name the decompiled code uses (Compose for Android is not served);
// one chain with material.TextKit, whose work is done by P.Text.
package app.fling;

public class Texts extends material.TextKit {
}
