package app.editor.settings;

import kotlin.ResultKt;
import app.text.EditableText;
import app.textmate.TextMateConfig;
import app.textmate.TextMateGrammarSpan;
import app.ui.WindowEntry;

import functions.Function1;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body that puts the language's syntax highlighting on the text: with highlighting on,
 * the grammar config that loadConfig gives is attached as a TextMateGrammarSpan over the whole text,
 * styled by the theme's VSCode theme; with it off (or no grammar) the text's grammar span is taken
 * off.
 */
public final class ConfigSyncJob extends Y6.i implements f7.e_2 {

    public final EditableText text;

    public final WindowEntry theme;

    public final Function1 loadConfig;

    public final boolean enabled;

    public int label;

    public ConfigSyncJob(EditableText editableText, WindowEntry theme, Function1 loadConfig, boolean enabled, W6.d_2 continuation) {
        super(2, continuation);
        this.text = editableText;
        this.theme = theme;
        this.loadConfig = loadConfig;
        this.enabled = enabled;
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object obj) {

        return new ConfigSyncJob(this.text, this.theme, this.loadConfig, this.enabled, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {

        return ((ConfigSyncJob) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                if (!this.enabled || this.loadConfig == null) {
                    obj = null;
                    break;
                }
                this.label = 1;
                obj = this.loadConfig.l(this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TextMateConfig config = (TextMateConfig) obj;
        EditableText editableText = this.text;
        TextMateGrammarSpan current = (TextMateGrammarSpan) editableText.getLastSpanBefore(editableText.length(), TextMateGrammarSpan.class);
        if (config == null) {
            if (current != null) {
                editableText.removeSpan(current);
            }
            return kotlin.Unit.INSTANCE;
        }
        TextMateGrammarSpan span = new TextMateGrammarSpan(config, this.theme != null ? this.theme.icon() : null);
        // An equal span (same config and theme) stays, so the text is not marked again.
        if (!span.equals(current)) {
            if (current != null) {
                editableText.removeSpan(current);
            }
            editableText.setSpanWholeText(span, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
