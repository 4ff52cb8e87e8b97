/*
 * Bundles four unrelated one-argument callbacks selected by mode, storing their captured values in
 * four Object slots whose types depend on that mode. Mode 0 fills a lazy row with license items,
 * mode 1 acts on a keyboard action for a URL field, mode 2 reads one grammar key from an XML
 * reader, and every other mode fills a lazy column with completion items. The four-argument typed
 * constructor fixes mode 1; the general constructor serves the rest. Modes 0, 1 and other return
 * Unit, while mode 2 returns a Boolean.
 */
package app.ui2;

import android.content.Context;

import app.collections.w_2;
import xml.XmlReader;

import checks.Checks;
import app.autocomplete.AutoCompletionEngine;
import app.autocomplete.CompletionItemRenderer;
import dialogs.FailureDialogKt;
import app.lists.ItemLambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.persistent.ActionKey;
import lazy.ComposeNodeTypes;
import lazy.ListScope;
import lists.KeyLambda;
import runtime.ComposeNode;
import runtime.ValueState;
import kotlin.text.StringsKt;
import app.files.AppUtils;

public final class MultiActionCallback implements functions.Action1 {
    /**
     * 0 license row, 1 URL keyboard action, 2 grammar key reader, anything else completion list.
     */
    public final int mode;
    /**
     * Slot contents by mode: 0 node list, 1 Context, 2 name holder, other completions list.
     */
    public final Object context;
    /**
     * By mode: 0 click handler, 1 load function, 2 patterns holder, other editable text.
     */
    public final Object callback;
    /**
     * By mode: 0 a String, 1 dismiss function, 2 XmlReader, other completion engine.
     */
    public final Object extra;
    /**
     * By mode: 0 a List, 1 URL state, 2 the main repository map, other dismiss function.
     */
    public final Object state;

    public MultiActionCallback(Context context, Function1 load, Function0 onDismissRequest, ComposeNode urlState) {
        this.mode = 1;
        this.context = context;
        this.callback = load;
        this.extra = onDismissRequest;
        this.state = urlState;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                ListScope LazyRow = (ListScope) argument;
                ArrayList nodes = (ArrayList) this.context;
                Checks.checkParameter("$nodes", nodes);
                Function1 onClick = (Function1) this.callback;
                Checks.checkParameter("$onClick", onClick);
                Checks.checkParameter("$this$LazyRow", LazyRow);
                // The item count is the node list size read once here, so later changes to the
                // list do not alter this row's count.
                int size = nodes.size();
                KeyLambda keyLambda = new KeyLambda(10, nodes);
                // Each item renderer gets the whole node list, the string from extra, the click
                // handler cast to f7.c_2 and the list from state.
                LicenseListItem itemContent = new LicenseListItem(nodes, (String) this.extra, (f7.c_2) onClick, (List) this.state);
                ActionKey content = new ActionKey(-1282247532, itemContent, true);
                // The content type argument is always ComposeNodeTypes.DEFAULT_TYPE, so every row
                // item shares one type.
                LazyRow.items(size, keyLambda, ComposeNodeTypes.DEFAULT_TYPE, content);
                return Unit.INSTANCE;
            case 1:
                I.X_2 KeyboardActions = (I.X_2) argument;
                Context context = (Context) this.context;
                Checks.checkParameter("$context", context);
                Function1 load = (Function1) this.callback;
                Checks.checkParameter("$load", load);
                Function0 onDismiss = (Function0) this.extra;
                Checks.checkParameter("$onDismissRequest", onDismiss);
                // The URL state is read at each use, so the blank test and the load each see the
                // value current at that moment.
                ValueState urlState = (ComposeNode) this.state;
                Checks.checkParameter("$url$delegate", urlState);
                Checks.checkParameter("$this$KeyboardActions", KeyboardActions);
                // A blank URL only shows a message; otherwise it is loaded and the dialog closes.
                if (StringsKt.isBlank((String) urlState.getValue())) {
                    AppUtils.showToastResId(context, 2131886311);
                } else {
                    // load runs before onDismiss, so the URL is handed over before the dismiss
                    // callback fires.
                    load.invoke((String) urlState.getValue());
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // The argument is the key of the entry being read, checked by
                // Checks.checkParameter as "key".
                String key = (String) argument;
                w_2 name = (w_2) this.context;
                Checks.checkParameter("$name", name);
                XmlReader this_readCapture = (XmlReader) this.extra;
                Checks.checkParameter("$this_readCapture", this_readCapture);
                w_2 patterns = (w_2) this.callback;
                Checks.checkParameter("$patterns", patterns);
                HashMap mainRepository = (HashMap) this.state;
                Checks.checkParameter("$mainRepository", mainRepository);
                Checks.checkParameter("key", key);
                // Only "name" and "patterns" are consumed: each parses the reader into its
                // holder's f and returns TRUE; any other key returns FALSE and leaves both holders
                // as they were.
                if (key.equals("name")) {
                    name.f = app.editor.util.FailureDialogKt.parseString(this_readCapture);
                } else {
                    if (!key.equals("patterns")) {
                        return Boolean.FALSE;
                    }
                    // Patterns are parsed against mainRepository, so that map must be filled or
                    // shared before keys arrive.
                    patterns.f = app.editor.util.FailureDialogKt.parsePatterns(this_readCapture, mainRepository);
                }
                return Boolean.TRUE;
            default:
                ListScope LazyColumn = (ListScope) argument;
                List completions = (kotlinx.collections.immutable.ImmutableList) this.context;
                Checks.checkParameter("$completions", completions);
                AutoCompletionEngine engine = (AutoCompletionEngine) this.extra;
                Checks.checkParameter("$engine", engine);
                app.text.EditableText text = (app.text.EditableText) this.callback;
                Checks.checkParameter("$text", text);
                Function0 onDismissRequest = (Function0) this.state;
                Checks.checkParameter("$onDismissRequest", onDismissRequest);
                Checks.checkParameter("$this$LazyColumn", LazyColumn);
                // Unlike mode 0, the second argument of items is null here and ItemLambda kind 12
                // takes the third position.
                int size2 = completions.size();
                ItemLambda contentType = new ItemLambda(12, completions);
                // Each rendered completion has access to the engine, the text and the dismiss
                // callback through this renderer.
                CompletionItemRenderer renderer = new CompletionItemRenderer(completions, engine, text, onDismissRequest);
                LazyColumn.items(size2, null, contentType, new ActionKey(-632812321, renderer, true));
                return Unit.INSTANCE;
        }
    }

    /**
     * The second argument becomes extra and the third callback, e.g. mode 2 expects (name, reader,
     * patterns, mainRepository) and the completion mode (completions, engine, text,
     * onDismissRequest).
     */
    public MultiActionCallback(Object context, Object extra, Object callback, Object state, int mode) {
        this.mode = mode;
        this.context = context;
        this.extra = extra;
        this.callback = callback;
        this.state = state;
    }
}
