// Stand-in for androidx.compose.ui.node.LayoutNode (Compose for Android is not served): one node of
// what a screen shows. It records its kind, its text or label, the other values it was given and its
// handlers, so that a screen prints as an indented text tree and a handler runs by its label.
package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LayoutNode {
    public String kind;
    public String text;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final Map<String, Object> handlers = new LinkedHashMap<>();
    public final List<LayoutNode> children = new ArrayList<>();
    /** The node this one was added under (null for a root). */
    public LayoutNode parent;
    /** Where the shown text is read at print time, if it can change between compositions (a hosted view's). */
    public java.util.function.Supplier<String> textSource;
    /** Its modifier chain (the stand-in renderer leaves it empty). */
    public final chain.NodeChain nodes = new chain.NodeChain();

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    public LayoutNode() {
        this("Layout");
    }

    public final LayoutNode getParent() {
        return parent;
    }

    public final LayoutNode text(Object text) {
        this.text = text == null ? null : String.valueOf(text);
        return this;
    }

    public final LayoutNode prop(String name, Object value) {
        if (value != null) {
            props.put(name, value);
        }
        return this;
    }

    public final LayoutNode handler(String name, Object function) {
        if (function != null) {
            handlers.put(name, function);
        }
        return this;
    }

    /** The label a person reads: its text, else its content description, else its children's text. */
    public final String label() {
        if (text != null) {
            return text;
        }
        Object description = props.get("contentDescription");
        if (description != null) {
            return String.valueOf(description);
        }
        StringBuilder sb = new StringBuilder();
        for (LayoutNode child : children) {
            String l = child.label();
            if (l != null && !l.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : " ").append(l);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** The tree as indented lines: kind, "text" or [label], values, handler names. */
    public final String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        sb.append("  ".repeat(depth)).append(kind);
        String text = textSource != null ? textSource.get() : this.text;
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        for (Map.Entry<String, Object> e : props.entrySet()) {
            sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
        }
        for (String h : handlers.keySet()) {
            sb.append(" ").append(h).append("()");
        }
        sb.append('\n');
        for (LayoutNode child : children) {
            child.print(sb, depth + 1);
        }
    }

    /** The first node, depth first, that has a handler and whose label is the given one. */
    public final LayoutNode find(String label) {
        if (!handlers.isEmpty() && label.equals(label())) {
            return this;
        }
        for (LayoutNode child : children) {
            LayoutNode found = child.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the node's handler of that name (onClick, onCheckedChange, onValueChange ...) with the arguments. */
    public final Object invoke(String handler, Object... args) {
        Object function = handlers.get(handler);
        if (function == null) {
            throw new IllegalArgumentException(kind + " has no " + handler + "; it has " + handlers.keySet());
        }
        return Composer.invokeLambda(function, args);
    }

    @Override
    public String toString() {
        return kind + (text == null ? "" : " \"" + text + "\"");
    }
}
