package E1;

import kotlin.ResultKt;
import app.theme.LoadGrammar;
import app.theme.TextMateSetup;
import app.textmate.TextMateConfig;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The editors' grammar loaders (suspend () -> TextMateConfig?), one kind a language: 1 Java,
 * 2 Kotlin, 3 shell script, 4 XML. Each gives the TextMate config of its language's scope, the one
 * cached in TextMateSetup.configs or else one loaded off the main thread (LoadGrammar); null while
 * the grammar registry is not set up or when it has no such scope.
 */
public final class f extends Y6.i implements f7.c_2 {
    public final int kind;
    public int label;

    public f(int arity, W6.d_2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override // Y6.i
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        return new f(1, completion, this.kind);
    }

    @Override // f7.c_2
    public final Object l(Object completion) {
        return ((f) b((W6.d_2) completion, null)).v(kotlin.Unit.INSTANCE);
    }

    @Override // Y6.i
    public final Object v(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String scopeName;
                switch (this.kind) {
                    case 1:
                        scopeName = "source.java";
                        break;
                    case 2:
                        scopeName = "source.kotlin";
                        break;
                    case 3:
                        scopeName = "source.shell";
                        break;
                    default:
                        scopeName = "text.xml";
                        break;
                }
                TextMateConfig cached = TextMateSetup.configs.get(scopeName);
                if (cached != null) {
                    return cached;
                }
                // The registry is set up when the activity starts; until then there is nothing to load.
                if (TextMateSetup.grammars == null) {
                    return null;
                }
                this.label = 1;
                Object loaded = checks.Checks.withContext(x7.I_2.b, new LoadGrammar(scopeName, null), this);
                if (loaded == suspended) {
                    return suspended;
                }
                return loaded;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
