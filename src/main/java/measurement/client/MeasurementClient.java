/*
 * Exposes measurement operations as ResultFuture values. Status lookup, source registration and
 * trigger registration each start a task object given this client in a scope on the background
 * dispatcher, pass the async result to B_2.M and return what it gives.
 */
package measurement.client;

import future.ResultFuture;

import android.net.Uri;
import android.view.InputEvent;

import measurementapi.DeletionRequest;
import measurementapi.MeasurementService;
import measurementapi.WebSourceRequest;
import measurementapi.WebTriggerRequest;

import com.google.android.gms.internal.play_billing.B_2;

import kotlin.jvm.internal.Intrinsics;

import coroutines.DispatcherRegistry;
import coroutines.ScopeBuilders;

public final class MeasurementClient
{
    /**
     * Service supplied at construction; the tasks receive this client rather than the service
     * itself.
     */
    public final MeasurementService measurementService;

    public ResultFuture deleteRegistrations(DeletionRequest deletionRequest)
    {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ResultFuture getMeasurementApiStatus()
    {
        // Each call builds a fresh scope on DispatcherRegistry.background and starts the task
        // there with async, returning without waiting for it.
        return B_2.M(ScopeBuilders.async(ScopeBuilders.scope(DispatcherRegistry.background), null, new ApiStatusTask(this, null), 3));
    }

    public ResultFuture registerSource(Uri uri, InputEvent inputEvent)
    {
        // The argument is checked under the name attributionSource, which is the name reported if
        // it is null.
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return B_2.M(ScopeBuilders.async(ScopeBuilders.scope(DispatcherRegistry.background), null, new RegisterSourceTask(this, uri, inputEvent, null), 3));
    }

    public ResultFuture registerTrigger(Uri uri)
    {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return B_2.M(ScopeBuilders.async(ScopeBuilders.scope(DispatcherRegistry.background), null, new RegisterTriggerTask(this, uri, null), 3));
    }

    public ResultFuture registerWebSource(WebSourceRequest request)
    {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ResultFuture registerWebTrigger(WebTriggerRequest request)
    {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public MeasurementClient(MeasurementService measurementService)
    {
        this.measurementService = measurementService;
    }
}
