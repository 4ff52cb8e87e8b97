/*
 * h runs b to store the argument in a fresh creator of arity 2 and then v, which returns a new
 * kind 0 LanguageSupport for that FileOpener.
 */
package app.editor;

import kotlin.ResultKt;

import kotlin.Unit;

import Y6.i;

import com.daltalin.core.FileOpener;

/**
 * A two-argument suspend factory that builds the kind 0 LanguageSupport from a FileOpener (the app context).
 */
public final class LanguageSupportCreator extends i implements f7.e_2 {

	/**
	 * Set only by b; v casts it to FileOpener, so any other argument type fails there.
	 */
	public Object context;

	public LanguageSupportCreator(int arity, W6.d_2 completion) {
		super(arity, completion);
	}

	@Override
	public final W6.d_2 b(W6.d_2 completion, Object value) {
		LanguageSupportCreator creator = new LanguageSupportCreator(2, completion);
		creator.context = value;
		return creator;
	}

	@Override
	public final Object v(Object result) {
		// A failed result is rethrown before the context is read.
		ResultKt.throwOnFailure(result);
		FileOpener coreContext = (FileOpener) this.context;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coreContext, "context");
		return new LanguageSupport(coreContext, 0);
	}

	@Override
	public final Object h(Object value, Object completion) {
		// The completion is used only to build the fresh creator.
		return ((LanguageSupportCreator) b((W6.d_2) completion, (FileOpener) value)).v(Unit.INSTANCE);
	}
}
