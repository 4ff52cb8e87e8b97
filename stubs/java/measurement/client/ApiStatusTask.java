// Stand-in for the suspend block of androidx.privacysandbox's MeasurementManagerFutures (getMeasurementApiStatusAsync; ads-adservices, served
// only as an AAR) under the name the decompiled code uses: it hands the call on to the client's MeasurementService.
package measurement.client;

import coroutines.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ApiStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasurementClient client;
    private int label;

    public ApiStatusTask(MeasurementClient client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ApiStatusTask(client, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ApiStatusTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // The call's value, or COROUTINE_SUSPENDED; then the value comes back as result.
            return client.measurementService.getMeasurementApiStatus(this);
        }
        return result;
    }
}
