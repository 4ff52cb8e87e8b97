package app.browser;

import app.coroutines.ContinuationHandle;
import app.functions.Callback2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.suspend.SuspendBlock;
import com.daltalin.core.ActivityHost;
import com.daltalin.core.FileOpener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Suspend block that builds the browser service UrlIntentPlugin for an opener, with the browser
 * plugins registered in the host's settings map.
 */
public final class PluginCollector extends SuspendBlock implements Callback2 {
    public Object result;
    public final ActivityHost config;

    public PluginCollector(ActivityHost config, ContinuationHandle continuation) {
        super(2, continuation);
        this.config = config;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        PluginCollector copy = new PluginCollector(this.config, continuation);
        copy.result = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileOpener context = (FileOpener) obj;
        return ((PluginCollector) create((ContinuationHandle) W6.d_2.adapt(obj2), context)).resume(Unit.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        ResultKt.throwOnFailure(obj);
        FileOpener context = (FileOpener) this.result;
        ActivityHost config = this.config;
        Intrinsics.checkNotNull(config, "<this>");
        HashMap parameters = config.settings;
        // An empty plugin list is registered on first use, so later plugins can add to it.
        ArrayList plugins = (ArrayList) parameters.get("com.daltalin.browser.key.plugins");
        if (plugins == null) {
            plugins = new ArrayList();
            parameters.put("com.daltalin.browser.key.plugins", plugins);
        }
        return new UrlIntentPlugin(context, plugins);
    }
}
