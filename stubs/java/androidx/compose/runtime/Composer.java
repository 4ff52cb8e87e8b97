// Stand-in for androidx.compose.runtime.Composer / ComposerImpl (Compose for Android is not served).
// A small composer: runs composable code in call order, keeps remembered values per call position
// (group key path and slot index) across recompositions, and builds a tree of LayoutNode for printing.
// The decompiled files reach it under many names (R.q_2, runtime.Composer, compose.UiComposer ...):
// each of those is a subclass in one chain, so the single composer object is an instance of all.
// The real member names and the shortened ones (B, P, V, K, g0, t, ...) are both here.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class Composer {
    /** Marker returned by rememberedValue for a slot that holds nothing yet. */
    public static final Object Empty = runtime.EmptySlot.EMPTY;

    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    /** One group of the slot table: its key, its remembered values, its child groups and node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final List<Object> slots = new ArrayList<>();
        List<Group> children = new ArrayList<>();
        LayoutNode node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** An open group during a composition pass. */
    private static final class Frame {
        final Group group;
        final List<Group> previous;
        final boolean[] used;
        final List<Group> next = new ArrayList<>();
        final boolean inserting;
        final boolean isNode;
        int slot;

        Frame(Group group, boolean inserting, boolean isNode) {
            this.group = group;
            this.previous = group.children;
            this.used = new boolean[previous.size()];
            this.inserting = inserting;
            this.isNode = isNode;
        }
    }

    /** The applier; an instance of every applier name the code tests for. */
    public final Object applier = new runtime.NodeTreeApplier();
    public final R.d_2 a = (R.d_2) applier;
    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int compoundKey;
    public int compositeKeyHash;
    public int keyHash;
    public int P;
    /** The slot reader (read position of the slot table); the stand-in keeps no table, so it is always at its end. */
    public final R.A0_2 F = new R.A0_2();

    private final Group root = new Group(0, null);
    private final List<Frame> frames = new ArrayList<>();
    private final List<LayoutNode> parents = new ArrayList<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private final Map<MutableState, Boolean> reads = new IdentityHashMap<>();
    private LayoutNode pendingParent;
    private Object content;
    private LayoutNode tree;
    private boolean invalid;
    private final runtime.RecomposeScope scope = new runtime.RecomposeScope();
    private final List<Runnable> afterComposition = new ArrayList<>();

    /** A remembered value that is told when its group leaves the composition (an effect, say). */
    public interface Forgotten {
        void onForgotten();
    }

    /** The composer that is composing on this thread, or null. */
    public static Composer current() {
        return CURRENT.get();
    }

    private Object context;

    /** Makes the composer that composes content (a composable lambda of (composer, changed)) for a host. */
    public static Composer create(Object content, Object host) {
        Composer composer = new runtime.ComposeTracker();
        composer.content = content;
        composer.context = host;
        return composer;
    }

    /** What the content is composed for (the activity), or null. */
    public final Object host() {
        return context;
    }

    /** A string resource of the host (an Android Context), or @string/id without one. */
    public final String string(int id) {
        if (context instanceof android.content.Context c) {
            return c.getString(id);
        }
        return "@string/" + id;
    }

    /** Runs the content from the top; remembered values are kept by call position. */
    public final LayoutNode compose() {
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        for (MutableState state : reads.keySet()) {
            state.readers.remove(this);
        }
        reads.clear();
        frames.clear();
        parents.clear();
        locals.clear();
        tree = new LayoutNode("Root");
        parents.add(tree);
        invalid = false;
        frames.add(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), false));
        syncFlags();
        try {
            invokeLambda(content, this, 0);
        } finally {
            Frame top = frames.get(0);
            forgetUnused(top);
            root.children = top.next;
            frames.clear();
            CURRENT.set(outer);
        }
        List<Runnable> effects = new ArrayList<>(afterComposition);
        afterComposition.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
        return tree;
    }

    /** Runs the action once the composition in progress has finished (how effects start). */
    public final void afterComposition(Runnable action) {
        afterComposition.add(action);
    }

    private static void forgetUnused(Frame f) {
        for (int i = 0; i < f.previous.size(); i++) {
            if (!f.used[i]) {
                forget(f.previous.get(i));
            }
        }
    }

    private static void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof Forgotten forgotten) {
                forgotten.onForgotten();
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    /** The tree of the last composition, after recomposing if a state it read has changed. */
    public final LayoutNode tree() {
        if (tree == null || invalid) {
            compose();
        }
        return tree;
    }

    final void stateRead(MutableState state) {
        reads.put(state, Boolean.TRUE);
        state.readers.add(this);
    }

    final void invalidate() {
        invalid = true;
    }

    // ---- lambdas ----

    /** Calls a function object of any of the program's function names with the given arguments. */
    public static Object invokeLambda(Object function, Object... args) {
        if (function == null) {
            return null;
        }
        if (function instanceof ComposableLambdaImpl lambda) {
            return lambda.call(args);
        }
        Method found = null;
        for (Method m : function.getClass().getMethods()) {
            if (m.getParameterCount() != args.length || m.getDeclaringClass() == Object.class
                    || m.getName().equals("equals") || m.isBridge()
                    || java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            if (found == null || m.getName().equals("invoke") || (m.getReturnType() == Object.class
                    && !found.getName().equals("invoke"))) {
                found = m;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("not a function of " + args.length + ": " + function.getClass());
        }
        try {
            found.setAccessible(true);
            return found.invoke(function, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException r) {
                throw r;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- groups ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void syncFlags() {
        boolean ins = top().inserting;
        inserting = ins;
        O = ins;
        int hash = 0;
        for (Frame f : frames) {
            hash = Integer.rotateLeft(hash, 3) ^ f.group.key;
        }
        compoundKeyHash = hash;
        compoundKey = hash;
        compositeKeyHash = hash;
        keyHash = hash;
        P = hash;
    }

    private void open(int key, Object dataKey, boolean isNode) {
        Frame f = top();
        Group found = null;
        for (int i = 0; i < f.previous.size(); i++) {
            Group g = f.previous.get(i);
            if (!f.used[i] && g.key == key && java.util.Objects.equals(g.dataKey, dataKey)) {
                f.used[i] = true;
                found = g;
                break;
            }
        }
        boolean ins = f.inserting || found == null;
        if (found == null) {
            found = new Group(key, dataKey);
        }
        f.next.add(found);
        frames.add(new Frame(found, ins, isNode));
        syncFlags();
    }

    private void close() {
        if (frames.size() <= 1) {
            return;
        }
        Frame f = frames.remove(frames.size() - 1);
        forgetUnused(f);
        f.group.children = f.next;
        if (f.isNode && parents.size() > 1) {
            parents.remove(parents.size() - 1);
        }
        syncFlags();
    }

    public final void startGroup(int key) {
        open(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        open(key, null, false);
    }

    public final void startReplaceGroup(int key) {
        open(key, null, false);
    }

    public final void V(int key) {
        open(key, null, false);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        open(key, dataKey, false);
    }

    public final void T(int key, Object dataKey) {
        open(key, dataKey, false);
    }

    public final Composer startRestartGroup(int key) {
        open(key, null, false);
        return this;
    }

    public final Composer W(int key) {
        return startRestartGroup(key);
    }

    public final void startDefaults() {
        open(-127, null, false);
    }

    public final void endDefaults() {
        close();
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final void endGroup() {
        close();
    }

    public final void endGroup(boolean isNode) {
        close();
    }

    public final void endReplaceableGroup() {
        close();
    }

    public final void endReplaceableGroup(boolean isNode) {
        close();
    }

    public final void endReplaceGroup() {
        close();
    }

    public final void end(boolean isNode) {
        close();
    }

    public final void t(boolean isNode) {
        close();
    }

    /** Closes the restart group; the scope takes the block that would recompose it. */
    public final runtime.RecomposeScope endRestartGroup() {
        close();
        return scope;
    }

    public final runtime.RecomposeScope v() {
        return endRestartGroup();
    }

    // ---- skipping: this composer always runs the body, so the tree is complete every time ----

    public final boolean getSkipping() {
        return false;
    }

    public final boolean isSkipping() {
        return false;
    }

    public final boolean skipping() {
        return false;
    }

    public final boolean canSkip() {
        return false;
    }

    public final boolean B() {
        return false;
    }

    public final void skipToGroupEnd() {
    }

    public final void skipGroup() {
    }

    public final void P() {
    }

    // ---- remembered values ----

    public final Object rememberedValue() {
        Frame f = top();
        int index = f.slot++;
        List<Object> slots = f.group.slots;
        return index < slots.size() ? slots.get(index) : Empty;
    }

    public final Object K() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        Frame f = top();
        int index = Math.max(f.slot - 1, 0);
        List<Object> slots = f.group.slots;
        while (slots.size() <= index) {
            slots.add(Empty);
        }
        slots.set(index, value);
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Empty || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean i(Object value) {
        return changedInstance(value);
    }

    public final boolean e(int value) {
        return changed(value);
    }

    public final boolean f(long value) {
        return changed(value);
    }

    public final boolean h(boolean value) {
        return changed(value);
    }

    public final boolean d(float value) {
        return changed(value);
    }

    // ---- composition locals ----

    /** The value provided for a composition local here, or its default. */
    public final Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local instanceof CompositionLocal l ? l.defaultValue() : null;
    }

    public final Object m(Object local) {
        return consume(local);
    }

    /** Provides values for composition locals to the content that follows. */
    public final void provide(Object local, Object value) {
        locals.put(local, value);
    }

    public final runtime.CompositionContext currentCompositionLocalMap() {
        return new runtime.CompositionContext(locals);
    }

    public final runtime.CompositionContext getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final runtime.CompositionContext currentLocals() {
        return currentCompositionLocalMap();
    }

    public final runtime.CompositionContext currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final runtime.CompositionContext p() {
        return currentCompositionLocalMap();
    }

    public final runtime.CompositionContext currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    // ---- nodes ----

    public final void startNode() {
        open(125, null, true);
    }

    public final void startReusableNode() {
        open(125, null, true);
    }

    public final void Y() {
        startReusableNode();
    }

    /** Creates the node of the open node group with the factory (a function of no arguments). */
    public final void createNode(Object factory) {
        Object made = invokeLambda(factory);
        LayoutNode node = made instanceof LayoutNode n ? n : new LayoutNode(String.valueOf(made));
        top().group.node = node;
        attach(node);
    }

    public final void o(Object factory) {
        createNode(factory);
    }

    /** Takes the node that the open node group made in the last composition. */
    public final void useNode() {
        LayoutNode node = top().group.node;
        if (node == null) {
            node = new LayoutNode("Layout");
            top().group.node = node;
        }
        node.children.clear();
        attach(node);
    }

    public final void j0() {
        useNode();
    }

    public final void endNode() {
        close();
    }

    public final void validateNode() {
        startReusableNode();
    }

    private void attach(LayoutNode node) {
        node.parent = parents.get(parents.size() - 1);
        node.parent.children.add(node);
        parents.add(node);
    }

    /** The node being built (the one the decompiled updaters write to). */
    public final LayoutNode currentNode() {
        return parents.get(parents.size() - 1);
    }

    /** Adds a node under the current one and runs its content (if any) inside it. */
    public final LayoutNode emit(LayoutNode node, Object content, Object... args) {
        node.parent = parents.get(parents.size() - 1);
        node.parent.children.add(node);
        if (content != null) {
            parents.add(node);
            open(node.kind.hashCode(), null, false);
            try {
                Object[] all = new Object[args.length + 2];
                System.arraycopy(args, 0, all, 0, args.length);
                all[args.length] = this;
                all[args.length + 1] = 0;
                invokeLambda(content, all);
            } finally {
                close();
                parents.remove(parents.size() - 1);
            }
        }
        return node;
    }

    /** Adds a node under the current one. */
    public final LayoutNode emit(String kind) {
        return emit(new LayoutNode(kind), null);
    }
}
