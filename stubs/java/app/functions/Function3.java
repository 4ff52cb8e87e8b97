// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses (see f7.Function3).
package app.functions;

public interface Function3 extends f7.Function3 {
}
