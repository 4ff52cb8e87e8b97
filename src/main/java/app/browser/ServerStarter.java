/*
 * Suspend lambda that makes a random username and password once, then tries random ports until a
 * BasicAuthFileServer starts, and returns that running server. The same credentials are reused on
 * every retry. invoke builds a fresh instance and runs it directly with Unit.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Function2;
import app.headers.HttpServer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.random.Random;

import java.util.ArrayList;

public final class ServerStarter extends SuspendLambda implements Function2 {

    public ServerStarter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ServerStarter(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        ArrayList alphabet = BasicAuthFileServer.ALPHANUMERIC;
        String username = RandomStrings.randomString();
        String password = RandomStrings.randomString();
        // retry with another random port until the server starts
        while (true) {
            // The upper bound is exclusive, so ports run from 1024 to 65535, and the privileged
            // range below 1024 is never tried.
            int port = Random.Default.nextInt(1024, 65536);
            try {
                HttpServer basicAuthFileServer = new BasicAuthFileServer(username, password, port);
                basicAuthFileServer.start();
                return basicAuthFileServer;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerStarter) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
