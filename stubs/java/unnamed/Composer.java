package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Function;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Jetpack Compose's runtime Composer (androidx.compose.runtime). One instance type (ComposerImpl)
 * serves every composer name: Composer <- Composer2 <- UiComposer <- ComposerImpl. It runs every composable
 * (shouldExecute is always true), keeps remembered values in positional slots per group (groups are
 * matched by key), and recomposes the whole content on the main Looper when a State it read changes.
 * Nodes are Android Views: a node group holds its View across passes.
 */
public abstract class Composer {
    /** A group: its key, its positional slots, its child groups and, for a node group, its View. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        View view;
        long hash;
        int slot, kid;
        boolean keep;

        Group(int key) { this.key = key; }
    }

    static final class Frame {
        final View view;
        int next;

        Frame(View view) { this.view = view; }
    }

    /** A remembered value that is told when its group leaves the composition. */
    public interface Forgettable {
        void forget();
    }

    /** The composer composing right now on the main thread (state reads subscribe it). */
    public static Composer current;

    public final Context context;
    public final ViewGroup rootView;
    public Object content;
    /** Coroutine scope of the composition (main dispatcher), cancelled when it is disposed. */
    public final CoroutineScope scope;
    public boolean inserting;
    public long compoundKeyHash;
    final HashMap<Object, Object> provided = new HashMap<>();
    private final Group root = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private Group group;
    private boolean pending, disposed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected Composer(Context context, ViewGroup rootView) {
        this.context = context;
        this.rootView = rootView;
        kotlinx.coroutines.CoroutineScope s = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.scope = CoroutineScope.of(s.getCoroutineContext());
    }

    /**
     * Composes content (a 2-argument composable: composer, changed) as the activity's content view. The root is
     * the composition's owner (AndroidOwner): when it leaves the window the composition is disposed on its handler's thread.
     */
    public static ComposerImpl setContent(Activity activity, Object content) {
        FrameLayout root = new FrameLayout(activity);
        ComposerImpl composer = new ComposerImpl(activity, root);
        composer.content = content;
        SwitchLambda onDetach = new SwitchLambda(new AndroidOwner(root), (byte) 1);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { }
            @Override public void onViewDetachedFromWindow(View v) {
                onDetach.invoke((Disposable) () -> { composer.dispose(); return Unit.INSTANCE; });
            }
        });
        activity.setContentView(root);
        composer.compose();
        return composer;
    }

    /** Runs one pass over the content. */
    public final void compose() {
        pending = false;
        if (disposed) return;
        Composer previous = current;
        current = this;
        try {
            groups.clear();
            frames.clear();
            root.slot = root.kid = 0;
            group = root;
            compoundKeyHash = 0;
            frames.push(new Frame(rootView));
            invoke(content, this, 0);
            trim(root);
            popFrame();
        } finally {
            current = previous;
        }
    }

    /** Schedules a new pass on the main Looper (once, however often it is asked). */
    public final void invalidate() {
        if (pending || disposed) return;
        pending = true;
        handler.post(this::compose);
    }

    public final void dispose() {
        if (disposed) return;
        disposed = true;
        forget(root);
        kotlinx.coroutines.JobKt.cancel(scope.getCoroutineContext(), null);
    }

    /** Calls a composable lambda or any kotlin function object with the given arguments. */
    @SuppressWarnings("unchecked")
    public static Object invoke(Object block, Object... a) {
        switch (a.length) {
            case 0: return ((kotlin.jvm.functions.Function0) block).invoke();
            case 1: return ((kotlin.jvm.functions.Function1) block).invoke(a[0]);
            case 2: return ((kotlin.jvm.functions.Function2) block).invoke(a[0], a[1]);
            case 3: return ((kotlin.jvm.functions.Function3) block).invoke(a[0], a[1], a[2]);
            case 4: return ((kotlin.jvm.functions.Function4) block).invoke(a[0], a[1], a[2], a[3]);
            default: return ((kotlin.jvm.functions.Function5) block).invoke(a[0], a[1], a[2], a[3], a[4]);
        }
    }

    // ---- groups ----

    /** Opens a child group with this key: the next one in place, or a later sibling with the key, or a new one. */
    public final void startGroup(int key) {
        Group parent = group;
        Group found = null;
        for (int i = parent.kid; i < parent.kids.size(); i++) {
            if (parent.kids.get(i).key == key) {
                found = parent.kids.remove(i);
                break;
            }
        }
        inserting = found == null;
        if (found == null) found = new Group(key);
        parent.kids.add(parent.kid++, found);
        found.slot = found.kid = 0;
        found.keep = false;
        groups.push(parent);
        group = found;
        found.hash = compoundKeyHash = parent.hash * 31 + key;
    }

    /** Closes the current group; a node group also closes its View. */
    public final void endGroup(boolean node) {
        Group g = group;
        if (!g.keep) trim(g);
        if (node && g.view != null && !frames.isEmpty() && frames.peek().view == g.view) popFrame();
        group = groups.pop();
        compoundKeyHash = group.hash;
    }

    private void trim(Group g) {
        while (g.kids.size() > g.kid) forget(g.kids.remove(g.kids.size() - 1));
        while (g.slots.size() > g.slot) forgetValue(g.slots.remove(g.slots.size() - 1));
    }

    private static void forget(Group g) {
        for (Group kid : g.kids) forget(kid);
        for (Object value : g.slots) forgetValue(value);
    }

    private static void forgetValue(Object value) {
        if (value instanceof Forgettable) ((Forgettable) value).forget();
    }

    public final void startRestartGroup(int key) { startGroup(key); }
    public final ScopeUpdate endRestartGroup() { endGroup(false); return null; }
    public final void startReplaceGroup(int key) { startGroup(key); }
    public final void end(boolean node) { endGroup(node); }
    public final void startDefaults() { startGroup(-127); }
    public final void endDefaults() { endGroup(false); }
    public final boolean defaultsInvalid() { return true; }
    public final boolean getDefaultsInvalid() { return true; }
    /** Every composable runs: there is no skipping. */
    public final boolean shouldExecute(int restarted, boolean changed) { return true; }
    public final boolean isSkipping() { return false; }
    public final boolean getSkipping() { return false; }
    /** Keeps what the group held (called only where a body is not run). */
    public final void skipToGroupEnd() { group.keep = true; }

    // ---- slots ----

    public final Object rememberedValue() {
        Group g = group;
        if (g.slot == g.slots.size()) g.slots.add(EmptyToken.EMPTY);
        return g.slots.get(g.slot++);
    }

    public final void updateRememberedValue(Object value) {
        Object old = group.slots.set(group.slot - 1, value);
        if (old != value) forgetValue(old);
    }


    /** Remembers the value of factory on the first pass (or when invalid is true). */
    public final Object remember(boolean invalid, kotlin.jvm.functions.Function0 factory) {
        Object value = rememberedValue();
        if (invalid || value == EmptyToken.EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EmptyToken.EMPTY && Objects.equals(old, value)) return false;
        group.slots.set(group.slot - 1, value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        group.slots.set(group.slot - 1, value);
        return true;
    }

    public final boolean changed(boolean value) { return changed((Object) value); }
    public final boolean changed(int value) { return changed((Object) value); }
    public final boolean changed(long value) { return changed((Object) value); }
    public final boolean changed(float value) { return changed((Object) value); }
    public final boolean changed(double value) { return changed((Object) value); }
    public final boolean changedLong(long value) { return changed((Object) value); }
    public final boolean changedFloat(float value) { return changed((Object) value); }

    // ---- composition locals ----

    public final Object consume(Object key) {
        if (provided.containsKey(key)) return provided.get(key);
        return ((CompositionLocalKey) key).defaultValue(this);
    }

    /** Provides value for key while body runs (a CompositionLocalProvider). */
    public final void provide(Object key, Object value, Runnable body) {
        boolean had = provided.containsKey(key);
        Object old = provided.put(key, value);
        try {
            body.run();
        } finally {
            if (had) provided.put(key, old); else provided.remove(key);
        }
    }

    public final PersistentCompositionLocalMap currentLocalMap() { return PersistentCompositionLocalMap.INSTANCE; }
    public final PersistentCompositionLocalMap currentLocals() { return PersistentCompositionLocalMap.INSTANCE; }

    // ---- nodes (Views) ----

    public static final int NODE = 125;

    /** Opens a node group; {@link #inserting} tells whether it has no View yet. */
    public final void startReusableNode() {
        startGroup(NODE);
        inserting = group.view == null;
    }

    public final void startNode() { startReusableNode(); }

    /** Creates the group's layout View (a LinearLayout; setters set its orientation; a row aligns tops) and opens it. */
    public final void createNode(Object factory) {
        LinearLayout layout = Views.row(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        group.view = layout;
        useNode();
    }


    /** Reuses the group's View and opens it. */
    public final void useNode() {
        attach(group.view);
        frames.push(new Frame(group.view));
    }


    public final void endNode() { endGroup(true); }
    public final void endNode(boolean node) { endGroup(true); }

    /** Opens a node group with its own View (made by factory on the first pass); close it with endNode(). */
    @SuppressWarnings("unchecked")
    public final <V extends View> V startView(int key, Function<Context, V> factory) {
        startGroup(key);
        if (group.view == null) group.view = factory.apply(context);
        useNode();
        return (V) group.view;
    }

    /** A View without children. */
    public final <V extends View> V leaf(int key, Function<Context, V> factory) {
        V view = startView(key, factory);
        endNode();
        return view;
    }

    /** The index in the open View that the next child takes. */
    public final int nextChildIndex() {
        return frames.peek().next;
    }

    /** The View that children are added to now. */
    public final View parentView() {
        return frames.peek().view;
    }

    /** Hands a node setter's value to the open View: a layout policy or a modifier; others are ignored. */
    public final void applyToNode(Object value) {
        View view = parentView();
        if (value instanceof LayoutPolicy && view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(((LayoutPolicy) value).horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        } else if (value instanceof Modifier) {
            ((Modifier) value).applyTo(view);
        }
    }

    private void attach(View view) {
        Frame frame = frames.peek();
        if (!(frame.view instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) frame.view;
        int index = frame.next++;
        if (parent.getChildAt(index) == view) return;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, Math.min(index, parent.getChildCount()));
    }

    private void popFrame() {
        Frame frame = frames.pop();
        if (frame.view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) frame.view;
            while (parent.getChildCount() > frame.next) parent.removeViewAt(parent.getChildCount() - 1);
        }
    }
}
