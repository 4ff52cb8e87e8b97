/*
 * Rebuilds the grammar registry as a coroutine body: invokeSuspend takes the host activity as
 * context, fills a fresh HashMap by running SettingsAction action 0 on a RepositoryHolder around
 * it, then swaps TextMateSetup.grammars for a TaggedPair over that map. create copies the host
 * into a new instance, and invoke runs that instance at once.
 */
package app.theme;

import W6.Continuation;

import Y6.SuspendLambda;

import N1.BaseActivity;

import kotlin.ResultKt;
import app.holder2.TaggedPair;
import app.textmate.RepositoryHolder;

import com.daltalin.core.ActivityHost;

import f7.Function2;

import kotlin.jvm.internal.Intrinsics;

import x7.CoroutineScope;

import java.util.HashMap;

/**
 * Coroutine body that rebuilds the grammar registry from the activity's context and publishes it
 * in TextMateSetup.grammars.
 */
public final class GrammarRegistrySetup extends SuspendLambda implements Function2 {
    public final ActivityHost host;

    public GrammarRegistrySetup(ActivityHost activityHost, Continuation continuation) {
        // Arity 2: the scope and the continuation.
        super(2, continuation);
        this.host = activityHost;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GrammarRegistrySetup(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GrammarRegistrySetup setup = (GrammarRegistrySetup) create((Continuation) W6.d_2.adapt(obj2), (CoroutineScope) obj);
        setup.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any grammar is touched.
        ResultKt.throwOnFailure(result);
        BaseActivity context = this.host.activity;
        // Reads the current registry; the value itself is not used.
        TaggedPair previous = TextMateSetup.grammars;
        Intrinsics.checkNotNullParameter(context, "context");
        SettingsAction registerAll = new SettingsAction(context, 0);
        HashMap map = new HashMap<>();
        registerAll.invoke(new RepositoryHolder(map));
        // Assigned only after every grammar is registered, replacing rather than merging the old
        // registry.
        TextMateSetup.grammars = new TaggedPair(map);
        return kotlin.Unit.INSTANCE;
    }
}
