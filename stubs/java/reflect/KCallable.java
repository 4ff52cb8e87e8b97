// Stand-in for kotlin.reflect.KCallable under the name the decompiled code uses (a subinterface of it).
package reflect;

public interface KCallable<R> extends kotlin.reflect.KCallable<R> {
}
