// Stand-in for the library's Runnable lambda class A0.A_2 under the name the decompiled code uses;
// UiDispatcher posts it (kind 6) to run a function on the main looper.
package A0;

public final class A_2 implements Runnable {
    public final kotlin.jvm.functions.Function0<?> action;
    public final int kind;

    public A_2(kotlin.jvm.functions.Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
