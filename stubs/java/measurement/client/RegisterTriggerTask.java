// Stand-in for the suspend block of androidx.privacysandbox's MeasurementManagerFutures (registerTriggerAsync; ads-adservices, served
// only as an AAR) under the name the decompiled code uses: it hands the call on to the client's MeasurementService.
package measurement.client;

import coroutines.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RegisterTriggerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasurementClient client;
    public final android.net.Uri uri;
    private int label;

    public RegisterTriggerTask(MeasurementClient client, android.net.Uri uri, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.uri = uri;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RegisterTriggerTask(client, uri, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RegisterTriggerTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // The call's value, or COROUTINE_SUSPENDED; then the value comes back as result.
            return client.measurementService.registerTrigger(uri, this);
        }
        return result;
    }
}
