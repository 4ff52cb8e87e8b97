/*
 * Adds or removes a marker's TaggedSpan on a text, depending on which constructor built the task.
 * Passing text first gives kind 0, which removes the marker's span. Passing the marker first gives
 * kind 1, which attaches a new one. RuleMarker.onAttach queues kind 1 and onDetach queues kind 0,
 * both through batchEdit.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import app.text.MutableSpannedText;
import coroutines.Dispatcher;
import kotlin.jvm.functions.Function0;
import app.holder.TaggedHolder;
import kotlin.Unit;
import sync.Mutex;

import java.util.Iterator;

public final class MarkerTask implements Function0 {

    public MarkerTask(MutableSpannedText text, RuleMarker owner) {
        this.kind = 0;
        this.text = text;
        this.owner = owner;
    }

    public MarkerTask(RuleMarker owner, MutableSpannedText text) {
        this.kind = 1;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableSpannedText text = this.text;
                Intrinsics.checkNotNullParameter(text, "$text");
                RuleMarker marker = this.owner;
                Intrinsics.checkNotNullParameter(marker, "this$0");
                // Scans every TaggedSpan and stops at the first one whose owner is this exact
                // marker object.
                Iterator it = text.getAllSpans(TaggedSpan.class).iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((TaggedSpan) obj).owner == marker) {
                        break;
                    }
                }
                TaggedSpan taggedSpan = (TaggedSpan) obj;
                // Only that first match is removed; if none is found the text is left as it is.
                if (taggedSpan != null) {
                    text.removeSpan(taggedSpan);
                }
                return Unit.INSTANCE;
            default:
                RuleMarker marker2 = this.owner;
                Intrinsics.checkNotNullParameter(marker2, "this$0");
                MutableSpannedText text2 = this.text;
                Intrinsics.checkNotNullParameter(text2, "$text");
                RuleMarker ruleMarker = this.owner;
                RuleGroup registry = ruleMarker.registry;
                TaggedHolder action = (TaggedHolder) ruleMarker.action;
                long j = ruleMarker.ruleId;
                String label = ruleMarker.label;
                Mutex mutex = ruleMarker.mutex;
                RuleMarker ruleMarker2 = this.owner;
                Dispatcher dispatcher = ruleMarker2.dispatcher;
                long j2 = ruleMarker2.delay;
                // The new span copies the marker's rule id, label, mutex, dispatcher, registry,
                // delay and action. It is set over the whole text with flags 0.
                text2.setSpanWholeText(new TaggedSpan(j, marker2, label, mutex, dispatcher, text2, registry, j2, action), 0);
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final RuleMarker owner;
    public final MutableSpannedText text;
}
