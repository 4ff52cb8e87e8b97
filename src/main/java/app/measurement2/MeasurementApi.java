/*
 * Wraps the platform MeasurementManager in methods that take a Kotlin Continuation and return
 * either a value or the coroutine suspension marker. Each method first wraps the caller's
 * intercepted continuation in a CancellableContinuationImpl and calls initCancellability on it.
 * The methods that reach the manager then pass that wrapper inside a ResultCallback, and the
 * manager's answer comes back through that callback. They also pass a SwitchingExecutor in mode 0,
 * which runs the callback on the thread that delivers it. The manager is looked up once in the
 * constructor and shared by every later call on the instance.
 */
package app.measurement2;

import app.support.CoroutineUtils;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;

import callback.ResultCallback;

import continuation.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Adds suspend function APIs to {@link MeasurementManager}.
 */
public final class MeasurementApi {

    /**
     * Resolved once from the Context, so every call made through this instance goes to the same
     * system service object.
     */
    public final MeasurementManager manager;

    /**
     * Create instance of {@link MeasurementApi}.
     *
     * @param context Android Context
     */
    public MeasurementApi(Context context) {
        // A null context is rejected here, before any service lookup is attempted.
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        // getSystemService can return null when the service is not available, and this check
        // throws at construction rather than on the first API call.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager measurementManager = (MeasurementManager) systemService;
        Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
        this.manager = measurementManager;
    }

    /**
     * Deletes registrations matching a {@link DeletionRequest}.
     *
     * @param request delete registrations request
     */
    public Object deleteRegistrations(
            DeletionRequest request,
            Continuation<? super Unit> consumer
    ) {
        // Wraps the intercepted caller continuation, so the manager's answer resumes the caller
        // through that continuation rather than directly.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(
                1,
                CoroutineUtils.intercepted(consumer)
        );
        // Called before the continuation is handed to any callback; every method here keeps this
        // order.
        continuation.initCancellability();
        compat.UnsupportedApiStub.beginDeleteRegistrations();
        throw null;
    }

    /**
     * Checks measurement API status.
     */
    public Object getStatus(Continuation<? super Integer> consumer) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(
                1,
                CoroutineUtils.intercepted(consumer)
        );
        continuation.initCancellability();
        // The ResultCallback holds the continuation and is the only path by which the status value
        // returns to the caller.
        this.manager.getMeasurementApiStatus(
                new SwitchingExecutor(0),
                new ResultCallback(continuation)
        );
        // Returned unchanged, so the caller gets either the suspension marker or the status value
        // already delivered; unlike registerSource and registerTrigger, nothing is mapped to Unit
        // here.
        return continuation.getResult();
    }

    /**
     * Registers an attribution source {@link Uri} with the measurement manager.
     *
     * @param uri        source URI
     * @param inputEvent input event passed on to the measurement manager
     */
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl continuation2 = new CancellableContinuationImpl(
                1,
                CoroutineUtils.intercepted(continuation)
        );
        continuation2.initCancellability();
        // The URI and input event are passed through as given, with the same mode-0 executor and
        // callback pattern as getStatus.
        manager.registerSource(
                uri,
                inputEvent,
                new SwitchingExecutor(0),
                new ResultCallback(continuation2)
        );
        Object scopedContext = continuation2.getResult();
        // The marker must reach the caller unchanged so the coroutine suspends until the callback
        // resumes it; any other value means the result was already delivered, and it is replaced
        // by Unit because the declared result type is Unit.
        if (scopedContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scopedContext;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers an attribution trigger {@link Uri} with the measurement manager.
     *
     * @param uri trigger URI
     */
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl continuation2 = new CancellableContinuationImpl(
                1,
                CoroutineUtils.intercepted(continuation)
        );
        continuation2.initCancellability();
        // Same pattern as registerSource, without an input event.
        manager.registerTrigger(
                uri,
                new SwitchingExecutor(0),
                new ResultCallback(continuation2)
        );
        Object scopedContext = continuation2.getResult();
        // As in registerSource, the suspension marker passes through and any delivered value
        // becomes Unit.INSTANCE.
        if (scopedContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scopedContext;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers a {@link WebSourceRequest}.
     *
     * @param request source registration request
     */
    public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(
                1,
                CoroutineUtils.intercepted(continuation)
        );
        continuationImpl.initCancellability();
        compat.UnsupportedApiStub.beginRegisterWebSource();
        throw null;
    }

    /**
     * Registers a {@link WebTriggerRequest}.
     *
     * @param request trigger registration request
     */
    public Object registerWebTrigger(WebTriggerRequest request, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl continuation2 = new CancellableContinuationImpl(
                1,
                CoroutineUtils.intercepted(continuation)
        );
        continuation2.initCancellability();
        compat.UnsupportedApiStub.beginRegisterWebTrigger();
        throw null;
    }
}
