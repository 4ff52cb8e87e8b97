/*
 * Runs as a coroutine body that first attaches each given span over the whole text, then merges
 * the given indent rules into the text's IndentRules span. The merge puts the existing rules first
 * and the given ones after, then drops duplicates. Only if the result differs from the current
 * list does it attach a new IndentRules and replace the IndentProcessor with one built from the
 * merged list. Example: existing [a, b] with given [b, c] merge to [a, b, c], which differs, so
 * both spans are replaced; given [a] merges to [a, b], which is equal, so nothing more changes.
 */
package app.editor.settings;

import app.code.indent.IndentProcessor;
import app.code.indent.IndentRules;
import kotlin.ResultKt;
import app.text.EditableText;

import text.span.BaseSpan;

import java.util.Collection;
import java.util.List;

public final class RuleSyncJob extends Y6.i implements f7.e_2 {

    public final List spans;

    public final EditableText text;

    public final List rules;

    public RuleSyncJob(List spans, EditableText text, List rules, W6.d_2 continuation) {
        super(2, continuation);
        this.spans = spans;
        this.text = text;
        this.rules = rules;
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object obj) {

        return new RuleSyncJob(this.spans, this.text, this.rules, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {

        return ((RuleSyncJob) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {

        ResultKt.throwOnFailure(obj);

        // The raw list is cast per element, so any element that is not a BaseSpan throws
        // ClassCastException before the rules are touched.
        for (final BaseSpan span : (Iterable<BaseSpan>) this.spans) {
            this.text.setSpanWholeText(span, 0);
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.text, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.rules, "rules");
        // With no IndentRules span, or a null rules list, the existing rules are taken as the
        // empty list S6.y_2.f.
        IndentRules textRules = (IndentRules) this.text.getLastSpan(IndentRules.class);

        List textRuleList = textRules != null ? textRules.rules : null;

        if (textRuleList == null) {
            textRuleList = S6.y_2.f;
        }

        // distinct keeps the first occurrence, so existing rules keep their order and their place
        // ahead of new ones.
        final List newRules = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus((Collection) textRuleList, (Iterable) this.rules));

        // Nothing changes the text between the two lookups, so this reads the same list the merge
        // started from.
        IndentRules lastRules = (IndentRules) this.text.getLastSpan(IndentRules.class);

        List lastRuleList = lastRules != null ? lastRules.rules : null;

        if (lastRuleList == null) {
            lastRuleList = S6.y_2.f;
        }

        // Only replace the rules span when the merged list actually differs
        if (!newRules.equals(lastRuleList)) {
            this.text.setSpanWholeText(new IndentRules(newRules), 0);
            // The rules' processor marks where they open and close indents (for CodeIndenter).
            IndentProcessor processor = (IndentProcessor) this.text.getLastSpan(IndentProcessor.class);
            if (processor != null) {
                this.text.removeSpan(processor);
            }
            this.text.setSpanWholeText(new IndentProcessor(newRules), 0);
        }

        return kotlin.Unit.INSTANCE;
    }
}
