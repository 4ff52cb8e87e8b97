/*
 * Supplies coroutine dispatchers to a component container. Each of the four shared instances
 * carries a kind code. create uses that code to look up the Executor registered under the matching
 * qualifier and wraps it in an ExecutorDispatcher. Kinds 0, 1 and 2 select the blocking,
 * lightweight and background executors, and every other value, including 3, falls to the UI
 * executor.
 */
package app.component;

import annotations.BackgroundQualifier;
import annotations.BlockingQualifier;
import annotations.LightweightQualifier;
import annotations.UiQualifier;

import components.ComponentFactory;
import components.Qualified;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ComponentContainer;

import coroutines.ExecutorDispatcher;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ComponentFactory {
    public static final ExecutorFactory blockingExecutor = new ExecutorFactory(0);
    public static final ExecutorFactory lightweightExecutor = new ExecutorFactory(1);
    public static final ExecutorFactory backgroundExecutor = new ExecutorFactory(2);
    public static final ExecutorFactory uiExecutor = new ExecutorFactory(3);
    /**
     * Picks the qualifier in create. It is set once by the constructor, and any value outside 0 to
     * 2 behaves like 3.
     */
    public final int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer c) {
        switch (this.kind) {
            case 0: {
                Object executor = c.get(new Qualified(BlockingQualifier.class, Executor.class));
                // Throws NullPointerException with this message if the container returns null, so
                // a missing binding fails here rather than later inside the dispatcher.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
            case 1: {
                Object executor = c.get(new Qualified(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
            case 2: {
                Object executor = c.get(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
            default: {
                Object executor = c.get(new Qualified(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);
            }
        }
    }
}
