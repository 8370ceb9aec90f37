// Stand-in for androidx.compose.runtime.ComposerImpl, the one Composer: it runs the content of one
// composition (CompositionImpl) and keeps, per group, what the content remembered (by place: the
// group path, then the order of the slots inside the group) so state survives each new run. Nodes
// that the content emits go into a fresh tree of androidx.compose.ui.node.LayoutNode on each run.
// It never skips content (getSkipping() is false), so the tree always shows the whole screen.
// It extends the alias classes of Composer that the code reads fields of (runtime.ComposeContext,
// runtime.ComposeSession, L.o_2, app.frame.Composer, app.frame.UiComposer,
// app.frame.ComposeContext, L.ComposerImpl) and implements the alias interfaces.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerImpl extends L.ComposerImpl implements L.Composer, frame.UiComposer {
    private static final ThreadLocal<ArrayList<ComposerImpl>> CURRENT = ThreadLocal.withInitial(ArrayList::new);

    /** The composer whose content runs on this thread now, or null. */
    public static ComposerImpl current() {
        ArrayList<ComposerImpl> stack = CURRENT.get();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;
    static final int DEFAULTS_KEY = -127;

    /** One group of the content: its key, its slots and its child groups, kept between runs. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Object, Object[]> keyed = new HashMap<>();
        ArrayList<Group> children = new ArrayList<>();
        Function0<?> nodeFactory;
        RecomposeScopeImpl scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A group being run now. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        PersistentCompositionLocalHashMap locals;
        int slot;
        int childCursor;
        final List<Group> oldChildren;
        final Set<Group> reused = Collections.newSetFromMap(new IdentityHashMap<>());
        final ArrayList<Group> newChildren = new ArrayList<>();
        final HashMap<Object, Integer> siteCounts = new HashMap<>();
        final HashMap<Object, Object> keyedUsed = new HashMap<>();
        boolean skipped;
        boolean node;
        LayoutNode layoutNode;

        Frame(Group group, boolean inserting, int hash, PersistentCompositionLocalHashMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.oldChildren = new ArrayList<>(group.children);
        }
    }

    final CompositionImpl composition;
    private final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0<Unit>> sideEffects = new ArrayList<>();
    private PersistentCompositionLocalHashMap rootLocals;

    public ComposerImpl(CompositionImpl composition, PersistentCompositionLocalHashMap locals) {
        this.composition = composition;
        this.rootLocals = locals == null ? PersistentCompositionLocalHashMap.EMPTY : locals;
    }

    // ---------------------------------------------------------------- one run of the content

    /** Starts a run of the content: this composer becomes the current one on this thread. */
    void beginComposition() {
        frames.clear();
        remembering.clear();
        forgetting.clear();
        sideEffects.clear();
        frames.add(new Frame(root, false, 0, rootLocals));
        CURRENT.get().add(this);
        sync();
    }

    /** Ends a run: drops what the content no longer reached; [failed] leaves the old groups alone. */
    void endComposition(boolean failed) {
        ArrayList<ComposerImpl> stack = CURRENT.get();
        stack.remove(stack.size() - 1);
        if (failed) {
            frames.clear();
            return;
        }
        while (frames.size() > 1) {
            endFrame();
        }
        closeFrame(frames.remove(0));
    }

    /** Runs the effects that the last run left: forgotten values first, then remembered, then side effects. */
    void applyChanges() {
        ArrayList<RememberObserver> forgot = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        ArrayList<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (int i = forgot.size() - 1; i >= 0; i--) {
            forgot.get(i).onForgotten();
        }
        for (RememberObserver o : remembered) {
            o.onRemembered();
        }
        for (Function0<Unit> e : effects) {
            e.invoke();
        }
    }

    /** Forgets everything that the content remembered (the composition is disposed). */
    void disposeAll() {
        forgetting.clear();
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        root.keyed.clear();
        ArrayList<RememberObserver> forgot = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = forgot.size() - 1; i >= 0; i--) {
            forgot.get(i).onForgotten();
        }
    }

    private Frame top() {
        if (frames.isEmpty()) {
            throw new IllegalStateException("no group is open: the content runs outside its composition");
        }
        return frames.get(frames.size() - 1);
    }

    /** Copies the state into the alias fields that the Java code reads (inserting, O, P ...). */
    private void sync() {
        if (frames.isEmpty()) {
            return;
        }
        Frame f = top();
        this.inserting = f.inserting;
        this.compoundKeyHash = f.hash;
        this.O = f.inserting;
        this.P = f.hash;
    }

    private void start(int key, Object dataKey, boolean node) {
        Frame parent = top();
        Group found = null;
        if (!parent.inserting) {
            // The first group of this key not used yet in this run, wherever it stands (as
            // Compose's pending keys find it): a group that a branch left out does not hide the
            // groups before it that carry the same key.
            List<Group> old = parent.oldChildren;
            for (int i = 0; i < old.size(); i++) {
                Group g = old.get(i);
                if (g.key == key && Objects.equals(g.dataKey, dataKey) && !parent.reused.contains(g)) {
                    found = g;
                    parent.childCursor = Math.max(parent.childCursor, i + 1);
                    break;
                }
            }
        }
        boolean inserting = found == null;
        Group group = inserting ? new Group(key, dataKey) : found;
        if (!inserting) {
            parent.reused.add(group);
        }
        parent.newChildren.add(group);
        int hash = Integer.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        Frame frame = new Frame(group, inserting, hash, parent.locals);
        frame.node = node;
        frames.add(frame);
        sync();
    }

    private void endFrame() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("end() without a matching start");
        }
        Frame f = frames.remove(frames.size() - 1);
        if (f.layoutNode != null) {
            LayoutNode.Companion.pop(f.layoutNode);
        }
        closeFrame(f);
        sync();
    }

    private void closeFrame(Frame f) {
        Group g = f.group;
        if (f.skipped) {
            return;
        }
        for (Group old : f.oldChildren) {
            if (!f.reused.contains(old)) {
                forgetGroup(old);
            }
        }
        g.children = f.newChildren;
        if (!f.inserting) {
            while (g.slots.size() > f.slot) {
                forgetValue(g.slots.remove(g.slots.size() - 1));
            }
        }
        Iterator<Map.Entry<Object, Object[]>> it = g.keyed.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Object[]> e = it.next();
            if (!f.keyedUsed.containsKey(e.getKey())) {
                forgetValue(e.getValue()[1]);
                it.remove();
            }
        }
    }

    private void forgetGroup(Group g) {
        for (Group c : g.children) {
            forgetGroup(c);
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
        for (Object[] e : g.keyed.values()) {
            forgetValue(e[1]);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver o = (RememberObserver) value;
            if (!remembering.remove(o)) {
                forgetting.add(o);
            }
        }
    }

    private void rememberValue(Object value) {
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    // ---------------------------------------------------------------- Kotlin remember (by call site)

    /**
     * A value remembered by Kotlin code, kept by [site] (the call site) and its order among the calls
     * of that site in the current group; worked out again when [keys] differ from the last run.
     */
    public Object rememberKeyed(Object site, Object[] keys, Function0<?> calculation) {
        Frame f = top();
        Integer n = f.siteCounts.get(site);
        int count = n == null ? 0 : n;
        f.siteCounts.put(site, count + 1);
        List<Object> slotKey = Arrays.asList(site, count);
        Object[] entry = f.group.keyed.get(slotKey);
        if (entry != null && Arrays.equals((Object[]) entry[0], keys)) {
            f.keyedUsed.put(slotKey, Boolean.TRUE);
            return entry[1];
        }
        if (entry != null) {
            forgetValue(entry[1]);
        }
        Object value = calculation.invoke();
        rememberValue(value);
        f.group.keyed.put(slotKey, new Object[] {keys, value});
        f.keyedUsed.put(slotKey, Boolean.TRUE);
        return value;
    }

    // ---------------------------------------------------------------- slots

    @Override
    public Object rememberedValue() {
        Frame f = top();
        if (f.inserting) {
            return Composer.Companion.getEmpty();
        }
        ArrayList<Object> slots = f.group.slots;
        int i = f.slot++;
        return i < slots.size() ? slots.get(i) : Composer.Companion.getEmpty();
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting) {
            slots.add(value);
            f.slot = slots.size();
        } else {
            int i = f.slot - 1;
            if (i < 0) {
                i = 0;
                f.slot = 1;
            }
            while (slots.size() <= i) {
                slots.add(Composer.Companion.getEmpty());
            }
            Object old = slots.set(i, value);
            if (old == value) {
                return;
            }
            forgetValue(old);
        }
        rememberValue(value);
    }

    private Object nextSlot() {
        return rememberedValue();
    }

    private void updateSlot(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting) {
            slots.add(value);
            f.slot = slots.size();
        } else {
            int i = Math.max(f.slot - 1, 0);
            while (slots.size() <= i) {
                slots.add(Composer.Companion.getEmpty());
            }
            slots.set(i, value);
        }
    }

    @Override
    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(char value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(byte value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(short value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(double value) {
        return changed((Object) value);
    }

    // ---------------------------------------------------------------- groups

    @Override
    public boolean getInserting() {
        return top().inserting;
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    /**
     * Fixed at false here, whereas Compose's ComposerImpl reports true whenever it is not
     * skipping, and this composer never skips.
     */
    @Override
    public boolean getDefaultsInvalid() {
        return false;
    }

    @Override
    public int getCompoundKeyHash() {
        return frames.isEmpty() ? 0 : top().hash;
    }

    @Override
    public PersistentCompositionLocalHashMap getCurrentCompositionLocalMap() {
        return frames.isEmpty() ? rootLocals : top().locals;
    }

    @Override
    public RecomposeScopeImpl getRecomposeScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            RecomposeScopeImpl s = frames.get(i).group.scope;
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return getRecomposeScope();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composition.getCoroutineContext();
    }

    @Override
    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    @Override
    public void endReplaceableGroup() {
        endFrame();
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    @Override
    public void endReplaceGroup() {
        endFrame();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    @Override
    public void endMovableGroup() {
        endFrame();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    @Override
    public void endReusableGroup() {
        endFrame();
    }

    @Override
    public void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    @Override
    public void endDefaults() {
        endFrame();
    }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        start(key, null, false);
        Group g = top().group;
        if (g.scope == null) {
            g.scope = new RecomposeScopeImpl(composition);
        }
        return this;
    }

    /**
     * Returns the group's scope on every run, whereas Compose's endRestartGroup returns null
     * unless the scope was used during the run; callers here therefore always get a scope to hand
     * to updateScope.
     */
    @Override
    public RecomposeScopeImpl endRestartGroup() {
        Frame f = top();
        RecomposeScopeImpl scope = f.group.scope;
        endFrame();
        return scope;
    }

    /** Keeps the rest of the current group as it was (its slots, children and remembered values). */
    @Override
    public void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
    }

    @Override
    public void skipCurrentGroup() {
        Frame parent = top();
        if (!parent.inserting && parent.childCursor < parent.oldChildren.size()) {
            Group g = parent.oldChildren.get(parent.childCursor++);
            parent.reused.add(g);
            parent.newChildren.add(g);
        }
    }

    // ---------------------------------------------------------------- nodes

    @Override
    public void startNode() {
        start(NODE_KEY, null, true);
    }

    @Override
    public void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        Frame f = top();
        f.group.nodeFactory = factory;
        attach(f, factory.invoke());
    }

    /**
     * Compose's useNode keeps the node made when the group was first inserted. Here the factory
     * saved by createNode runs again, or a plain LayoutNode is made if none was saved, so the node
     * is a new object on each run.
     */
    @Override
    public void useNode() {
        Frame f = top();
        Function0<?> factory = f.group.nodeFactory;
        attach(f, factory != null ? factory.invoke() : new LayoutNode(layoutKind()));
    }

    private void attach(Frame f, Object made) {
        LayoutNode node = made instanceof LayoutNode ? (LayoutNode) made : new LayoutNode(layoutKind());
        if ("Layout".equals(node.getKind())) {
            node.setKind(layoutKind());
        }
        LayoutNode parent = LayoutNode.Companion.getCurrent();
        if (parent != null) {
            parent.add(node);
        }
        f.layoutNode = node;
        LayoutNode.Companion.push(node);
    }

    /** The kind of layout that the groups around a new node stand for (from Compose's group keys). */
    private String layoutKind() {
        for (int i = frames.size() - 2, n = 0; i >= 0 && n < 3; i--, n++) {
            switch (frames.get(i).group.key) {
                case 693286680:
                    return "Row";
                case -483455358:
                    return "Column";
                case 733328855:
                    return "Box";
                case 1098475987:
                    return "FlowRow";
                case -1113030915:
                    return "Column";
                default:
                    break;
            }
        }
        return "Layout";
    }

    @Override
    public void endNode() {
        endFrame();
    }

    /** The node that the content is building now, or null. */
    public LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).layoutNode != null) {
                return frames.get(i).layoutNode;
            }
        }
        return LayoutNode.Companion.getCurrent();
    }

    /**
     * Runs the block on the current node at once, whereas Compose records it and applies it to the
     * node only when the composition's changes are applied; with no node being built, the block is
     * dropped.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        LayoutNode node = currentNode();
        if (node != null) {
            ((Function2<Object, Object, Object>) (Function2<?, ?, ?>) block).invoke(node, value);
        }
    }

    // ---------------------------------------------------------------- locals and effects

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return getCurrentCompositionLocalMap().get(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        Frame parent = top();
        PersistentCompositionLocalHashMap locals = parent.locals.plus(values);
        start(PROVIDER_KEY, null, false);
        top().locals = locals;
    }

    @Override
    public void endProviders() {
        endFrame();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    @Override
    public void endProvider() {
        endProviders();
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    @Override
    public CompositionContext buildContext() {
        return new CompositionContext(composition, getCurrentCompositionLocalMap());
    }
}
