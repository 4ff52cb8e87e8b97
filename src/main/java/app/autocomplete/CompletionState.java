/*
 * Holds the per-text completion session as a span: which engine owns it, the full list of loaded
 * completions, the filtered suggestions, whether the popup may show, and the future of any
 * completion work still running. The owner, the suggestions and the visibility are Compose mutable
 * state, so renderCompletions recomposes when they change, while completions and pendingFuture are
 * plain fields. Each accessor asserts the main thread. renderCompletions draws the popup only when
 * it is visible, the list is non-empty, an editor view exists and an engine owns the session; on
 * every path it sets a restart block.
 */
package app.autocomplete;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.ActionTask;
import app.editor.input.EditorView;
import app.editor.input.EditorViewSpan;
import app.filemanager2.FileManagerDialogs;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.util.UtilsKt;

import kotlin.jvm.functions.Function0;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.StateMutationPolicy;

import kotlinx.collections.immutable.ImmutableList;

import utils.ThreadUtils;

import kotlin.collections.EmptyList;

import text.span.BaseSpan;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

import spans.SpanOwner;

import java.util.List;
import java.util.concurrent.Future;

public final class CompletionState extends BaseSpan implements SpanOwner, SpanFlag, SpanLifecycle {

    public final EditableText text;
    /**
     * Null means no engine owns the session, which makes every engine's owner check fail.
     */
    public final MutableState engineState;  // AutoCompletionEngine
    public final MutableState suggestions; //ImmutableList
    public final MutableState visible; //Boolean

    /**
     * Unfiltered results that refreshCompletions narrows into suggestions; empty until loaded and
     * again after reset.
     */
    public List completions;
    /**
     * Work that produces completions; reset cancels it with interruption and drops the reference.
     */
    public Future pendingFuture;

    public CompletionState(EditableText text) {
        super();
        this.text = text;
        ThreadUtils.checkMainThread();
        this.engineState = ComposeUtils.mutableStateOf(null, StateMutationPolicy.INSTANCE);
        this.completions = EmptyList.INSTANCE;
        this.suggestions = ComposeUtils.mutableStateOf(UtilsKt.getDefaultMode(), StateMutationPolicy.INSTANCE);
        this.visible = ComposeUtils.mutableStateOf(Boolean.FALSE, StateMutationPolicy.INSTANCE);

    }

    public final AutoCompletionEngine getEngine() {
        ThreadUtils.checkMainThread();
        return (AutoCompletionEngine) this.engineState.getValue();
    }

    public final ImmutableList getSuggestions() {
        ThreadUtils.checkMainThread();
        return (ImmutableList) this.suggestions.getValue();
    }

    public final void updateSuggestions(ImmutableList suggestionList) {
        Intrinsics.checkNotNullParameter(suggestionList, "value");
        ThreadUtils.checkMainThread();
        this.suggestions.setValue(suggestionList);
        // An empty list updates the state but leaves visibility untouched, so visibility is only
        // ever raised here; renderCompletions hides the popup for empty suggestions regardless.
        if (suggestionList.isEmpty()) {
            return;
        }
        Log.i("AutoCompletionEngine", "showing the auto completions");
        this.visible.setValue(true);
    }

    public final void reset() {
        ThreadUtils.checkMainThread();
        // Clearing the owner first makes every later owner check in the engines fail, so a late
        // refresh or cancel for this session does nothing.
        this.engineState.setValue(null);

        ThreadUtils.checkMainThread();
        Future future = this.pendingFuture;
        if (future != null) {
            future.cancel(true);
        }

        ThreadUtils.checkMainThread();
        this.pendingFuture = null;

        List list = EmptyList.INSTANCE;
        ThreadUtils.checkMainThread();
        this.completions = list;

        updateSuggestions(UtilsKt.getDefaultMode());
    }

    @Override
    public final int getSpanType() {
        return 7;
    }

    public final void renderCompletions(MutableSpannedText mutableSpannedText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        composer.startRestartGroup(-384096784);
        int dirty;
        // Two flag bits per input: with i 0 and neither the text nor this state changed, dirty is
        // 2 then 18, and 18 masked with 0x13 is 18, so the group is skipped. If the text changed,
        // dirty becomes 20, the masked value is 16, and the body runs.
        if ((i & 6) == 0) {
            dirty = (composer.changed(mutableSpannedText) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // skip the popup when no input changed since the last composition
        if ((((i & 0x30) == 0 ? dirty | (composer.changed(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each exit path, this one included, gives the restart scope a ProblemFixAction
            // carrying this state, the text and the flags, with a variant that differs per path.
            if (!((Boolean) this.visible.getValue()) || getSuggestions().isEmpty()) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ProblemFixAction(this, mutableSpannedText, i, 0);
                }
                return;
            }
            composer.startReplaceableGroup(312729303);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // The editor view is looked up only on first composition; later compositions reuse the
            // remembered value, even a remembered null, without looking again.
            if (rememberedValue == empty) {
                EditorViewSpan editorViewSpan = (EditorViewSpan) mutableSpannedText.getLastSpan(EditorViewSpan.class);
                if (editorViewSpan != null) {
                    rememberedValue = editorViewSpan.editorView;
                } else {
                    rememberedValue = null;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            EditorView editorView = (EditorView) rememberedValue;
            composer.end(false);

            if (editorView == null) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ProblemFixAction(this, mutableSpannedText, i, 1);
                }
                return;
            }
            AutoCompletionEngine engine = getEngine();
            if (engine == null) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ProblemFixAction(this, mutableSpannedText, i, 2);
                }
                return;
            }
            ImmutableList suggestions = getSuggestions();
            composer.startReplaceableGroup(312737908);
            boolean changed = composer.changed(this);
            Object rememberedValue2 = composer.rememberedValue();
            // The dismiss callback is rebuilt only when this state instance changes, so repeated
            // compositions hand the popup the same callback.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ActionTask(11, this);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onDismissRequest = (Function0) rememberedValue2;
            composer.end(false);

            int stability = EditorView.STABILITY;
            FileManagerDialogs.showCompletions(editorView, this.text, engine, suggestions, onDismissRequest, composer, 8);
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProblemFixAction(this, mutableSpannedText, i, 3);
        }
    }

}
