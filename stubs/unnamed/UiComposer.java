// Stand-in for Compose's runtime Composer: keeps remembered slots and groups from one composition to the next, skips where told and builds the node tree that records what each node shows.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class UiComposer {
    /** A value kept in a slot that must hear when the slot drops it (effects, remembered scopes). */
    interface Forgettable {
        void forgotten();
    }

    /** One group of the slot table: its key, its remembered slots, its child groups and, for a node group, the node. */
    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ComposedNode node;

        Group(int key) {
            this.key = key;
        }
    }

    /** Where the running composition stands inside one open group. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long parentKeyHash;
        int slot;
        int child;

        Frame(Group group, boolean inserting, long parentKeyHash) {
            this.group = group;
            this.inserting = inserting;
            this.parentKeyHash = parentKeyHash;
        }
    }

    // Compose opens every node under this group key.
    private static final int NODE_KEY = 125;

    public boolean inserting;
    public long compoundKeyHash;

    /** The context effects and remembered scopes run in. */
    final CoroutineContext effectContext;

    /** The node everything composed hangs under; its children are rebuilt after each composition. */
    public final ComposedNode root = new ComposedNode("root");

    private Group rootGroup;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private Frame current;
    private LocalMap locals = LocalMap.EMPTY;
    // Effects start, and dropped slots hear of it, only after the composition has run, as in Compose.
    private final ArrayList<Runnable> afterComposition = new ArrayList<>();

    public UiComposer(CoroutineContext effectContext) {
        this.effectContext = effectContext;
    }

    /** Runs one composition of content; the first inserts everything, later ones reuse what the groups kept. */
    public void compose(NullaryFunction content) {
        boolean first = this.rootGroup == null;
        if (first) {
            this.rootGroup = new Group(0);
        }
        this.locals = LocalMap.EMPTY;
        this.compoundKeyHash = 0;
        this.current = new Frame(this.rootGroup, first, 0);
        this.inserting = first;
        content.invoke();
        dropRest(this.current);
        this.current = null;
        this.inserting = false;
        this.root.children.clear();
        collectNodes(this.rootGroup, this.root.children);
        ArrayList<Runnable> pending = new ArrayList<>(this.afterComposition);
        this.afterComposition.clear();
        for (Runnable r : pending) {
            r.run();
        }
    }

    /** Runs once the current composition is done. */
    void afterComposition(Runnable action) {
        this.afterComposition.add(action);
    }

    /** The body runs when its parameters changed or there is nothing yet to keep; bit 0 of flags (a restart) changes nothing here. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // Compose also runs the body when its recompose scope was invalidated, as by a change to a
        // state it read, or when provided locals changed. Here only changed parameters or
        // inserting make it run.
        return parametersChanged || this.inserting;
    }

    public Object rememberedValue() {
        Frame f = this.current;
        if (f.inserting) {
            return SlotMarkers.EMPTY;
        }
        // A group that now reads more slots than it kept gets empty ones at its end.
        if (f.slot == f.group.slots.size()) {
            f.group.slots.add(SlotMarkers.EMPTY);
        }
        return f.group.slots.get(f.slot++);
    }

    /** Writes the slot just read; while inserting, appends a new one. */
    public void updateRememberedValue(Object value) {
        Frame f = this.current;
        if (f.inserting) {
            f.group.slots.add(value);
            f.slot++;
            return;
        }
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old != value && old instanceof Forgettable) {
            afterComposition(((Forgettable) old)::forgotten);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == SlotMarkers.EMPTY || !Checks.areEqual(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    /** Enters the group of this key at the current place; a group of another key there is dropped and a new one inserted. */
    public void startReplaceGroup(int key) {
        Frame parent = this.current;
        boolean inserting = parent.inserting;
        Group group = null;
        if (!inserting && parent.child < parent.group.children.size()) {
            Group old = parent.group.children.get(parent.child);
            if (old.key == key) {
                group = old;
            } else {
                parent.group.children.remove(parent.child);
                forget(old);
            }
        }
        if (group == null) {
            group = new Group(key);
            parent.group.children.add(parent.child, group);
            inserting = true;
        }
        parent.child++;
        this.frames.push(parent);
        this.current = new Frame(group, inserting, this.compoundKeyHash);
        this.inserting = inserting;
        this.compoundKeyHash = Long.rotateLeft(this.compoundKeyHash, 3) ^ key;
    }

    /** Leaves the current group; what the earlier composition left in it past this run is dropped. isNode closes a node's group. */
    public void endGroup(boolean isNode) {
        Frame f = this.current;
        dropRest(f);
        this.compoundKeyHash = f.parentKeyHash;
        this.current = this.frames.pop();
        this.inserting = this.current.inserting;
    }

    /** Keeps the rest of the current group as the earlier composition left it. */
    public void skipToGroupEnd() {
        Frame f = this.current;
        // Compose still recomposes any invalidated scopes inside the skipped group. This stub only
        // moves its slot and child positions to the ends of what the group kept.
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
    }

    /** Opens a node's group; createNode (while inserting) or useNode must follow. */
    public void startReusableNode() {
        startReplaceGroup(NODE_KEY);
    }

    public void createNode(NullaryFunction factory) {
        // Compose throws when createNode is called while not inserting. This stub sets the group's
        // node in any case, and a node kept from before is replaced.
        this.current.group.node = (ComposedNode) factory.invoke();
    }

    /** The node the group made in an earlier composition stays. */
    public void useNode() {
        if (this.current.group.node == null) {
            throw new IllegalStateException("no node to reuse");
        }
    }

    /** Hands value to setter together with the node open now. */
    void apply(Object value, BinaryFunction setter) {
        setter.invoke(this.current.group.node, value);
    }

    /** The node whose group is open now. */
    ComposedNode currentNode() {
        return this.current.group.node;
    }

    public Object consume(LocalKey key) {
        return this.locals.read(key);
    }

    public LocalMap currentLocalMap() {
        return this.locals;
    }

    /** Runs content with the provided value in force; what was in force before comes back after. */
    void provide(ProvidedLocal provided, Runnable content) {
        LocalMap before = this.locals;
        this.locals = before.plus(provided);
        try {
            content.run();
        } finally {
            this.locals = before;
        }
    }

    private void dropRest(Frame f) {
        List<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forgetValue(slots.remove(slots.size() - 1));
        }
        List<Group> children = f.group.children;
        while (children.size() > f.child) {
            forget(children.remove(children.size() - 1));
        }
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof Forgettable) {
            afterComposition(((Forgettable) value)::forgotten);
        }
    }

    private static void collectNodes(Group group, List<ComposedNode> into) {
        for (Group child : group.children) {
            if (child.node != null) {
                child.node.children.clear();
                collectNodes(child, child.node.children);
                into.add(child.node);
            } else {
                collectNodes(child, into);
            }
        }
    }
}
