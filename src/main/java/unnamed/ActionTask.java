/*
 * Dispatches one of many small actions chosen by a byte index, each acting on a receiver whose
 * type depends on that index. The constructor stores both values and invoke() switches on the
 * index, casts the receiver to the type that branch expects and runs it. Branches run purely for a
 * side effect return Unit.INSTANCE, while the others return the value they build or look up. A
 * receiver of the wrong type for its index throws ClassCastException when the branch casts it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.Network;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import io.github.zenterio.dpimech.engine.BypassVpnService;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ActionTask implements Disposable {
    /**
     * Selects the branch in invoke(); any value outside 0 to 28 falls to the default branch.
     */
    public final byte index;
    /**
     * The object each branch casts and works on, so its runtime type must match what the branch
     * for index expects.
     */
    public final Object receiver;

    public ActionTask(Object receiver, byte index) {
        this.index = index;
        this.receiver = receiver;
    }

    /**
     * Holds no state between calls beyond the two final fields, so repeated calls repeat the
     * action; for example index 6 hands out a new id each time.
     */
    @Override
    public final Object invoke() {
        // Set only by branch 8, to the first activity, input method service or application met
        // while walking the context chain.
        Context found = null;
        switch (this.index) {
            case 0:
                // Cancels the receiver's job with a null cause.
                Extensions.cancel(((JobOwner) this.receiver).job, null);
                return Unit.INSTANCE;
            case 1:
                Operations.perform((Operation) this.receiver);
                return Unit.INSTANCE;
            case 2:
                return ((ValueSource) this.receiver).compute();
            case 3:
                return Unit.INSTANCE;
            case 4:
                // The getClass() call below throws NullPointerException for a null array before
                // the wrapper is built.
                Object array = this.receiver;
                ((Object[]) array).getClass();
                return new ArrayView((Object[]) array);
            case 5:
                ((CompatNode) this.receiver).element.getClass();
                // This branch never returns: it dereferences element, so a null one throws
                // NullPointerException, and otherwise it throws ClassCastException.
                throw new ClassCastException();
            case 6:
                AtomicLong counter = ((IdGenerator) this.receiver).counter;
                // For a counter starting at 0, the first call reads 0, the loop reads again and 1
                // is returned. A counter that has wrapped past Long.MAX_VALUE skips 0 the same way
                // when it comes round.
                long id = counter.getAndIncrement();
                // Zero is never handed out as an id
                while (id == 0) {
                    id = counter.getAndIncrement();
                }
                return Long.valueOf(id);
            case 7:
                // Returns the receiver itself, typed as a StateValue.
                return (StateValue) this.receiver;
            case 8:
                ViewOwner viewOwner = (ViewOwner) this.receiver;
                // When this check is false, the branch skips all measuring and returns a zero size
                // at the end.
                boolean unspecified = PackedValues.areEqual(0L, 0L);
                View view = viewOwner.view;
                if (unspecified) {
                    Context context = view.getContext();
                    Context context2 = context;
                    // Walks the wrapper chain up to an activity, input method service or application
                    while (context2 instanceof ContextWrapper) {
                        if (context2 instanceof Activity || context2 instanceof InputMethodService || context2 instanceof Application) {
                            found = context2;
                            break;
                        }
                        ContextWrapper contextWrapper = (ContextWrapper) context2;
                        if (contextWrapper.getBaseContext() == null) {
                            break;
                        }
                        context2 = contextWrapper.getBaseContext();
                    }
                    // When such a context exists, window metrics come from the calculator for the
                    // running SDK: one for 34 and up, one for 30 to 33 and a legacy one below 30.
                    if (found != null) {
                        MetricsProvider.INSTANCE.getClass();
                        MetricsSettings settings = MetricsConfig.settings;
                        settings.getClass();
                        MetricsResult metrics = (Build.VERSION.SDK_INT >= 34 ? Api34MetricsCalculator.INSTANCE : Build.VERSION.SDK_INT >= 30 ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE).compute(found, settings.mode);
                        int width = metrics.getBounds().width();
                        // Width in the high 32 bits, height in the low 32 bits
                        long size = (0xffffffffL & metrics.getBounds().height()) | ((long) width << 32);
                        return new ScreenSize(size, DensityUtils.of(found).toDp(Extensions.toSize(size)));
                    }
                    // Without an activity, service or application in the chain, the size comes
                    // from the configuration's dp values, converted to pixels with the context's
                    // density.
                    Configuration configuration = context.getResources().getConfiguration();
                    DensityScale density = DensityUtils.of(context);
                    long dpSize = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxSize = density.toPx(dpSize);
                    // The pixel size holds two float bit patterns, so each half is read back as a
                    // float and truncated to an int. A half holding 1080.7f becomes 1080. The two
                    // ints are then repacked width-high, height-low.
                    int pxWidth = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    long intSize = (0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL))) | ((long) pxWidth << 32);
                    return new ScreenSize(intSize, dpSize);
                }
                // Reached only when the check at the start of this branch is false; the pixel size
                // is zero and the dp size is converted from that zero.
                return new ScreenSize(0L, DensityUtils.of(view.getContext()).toDp(Extensions.toSize(0L)));
            case 9:
                BaseStyle baseStyle = (BaseStyle) this.receiver;
                // Wraps the base style with an adjustment of 0.
                return new StyleAdjustment(baseStyle, 0.0f);
            case 10:
                return ((LazyValue) this.receiver).get();
            case 11:
                ((ClosableResource) this.receiver).close();
                return Unit.INSTANCE;
            case 12:
                EnumAdapter enumAdapter = (EnumAdapter) this.receiver;
                // The schema is sized to the number of constants, and each constant is added by
                // its name in the order of the values array.
                Schema schema = new EnumSchema(enumAdapter.values.length);
                for (Enum constant : enumAdapter.values) {
                    schema.addElement(constant.name(), false);
                }
                return schema;
            case 13:
                ((Invalidatable) this.receiver).invalidate();
                return Unit.INSTANCE;
            case 14:
                return ScopeFactory.create(((CoroutineScope) this.receiver).getContext());
            case 15:
                View inputView = (View) ((BlockListSet) this.receiver).target;
                // "input_method" is the input method service name; the getClass() call throws
                // NullPointerException when no service is returned, before the cast.
                Object inputService = inputView.getContext().getSystemService("input_method");
                inputService.getClass();
                return (InputMethodManager) inputService;
            case 16:
                View hostView = (View) ((InputHost) this.receiver).view;
                // Same lookup as branch 15, but through the view held by an InputHost.
                Object hostService = hostView.getContext().getSystemService("input_method");
                hostService.getClass();
                return (InputMethodManager) hostService;
            case 17:
                return ListUtils.copyOf((List) this.receiver);
            case 18:
                LayoutState layoutState = ((TreeNode) this.receiver).layoutState;
                // Flags a pending measure on the primary layout, and a pending layout on the
                // secondary one only when it exists.
                layoutState.primary.measurePending = true;
                SecondaryLayout secondary = layoutState.secondary;
                if (secondary != null) {
                    secondary.layoutPending = true;
                }
                return Unit.INSTANCE;
            case 19:
                ToggleController controller = (ToggleController) this.receiver;
                // Ends the session only while active is false; when active is true, nothing
                // happens.
                if (!((Boolean) controller.active.getValue()).booleanValue()) {
                    Session session = controller.session;
                    if (session != null) {
                        session.end();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 20:
                // The false argument makes this a connection that is not a full editor.
                return new BaseInputConnection(((InputTarget) this.receiver).view, false);
            case 21:
                ValuesStore store = (ValuesStore) ((StoreHolder) this.receiver).owner.store;
                // A closed store is skipped. A store already entered still reports an error, but
                // it is then installed again and stays marked as entered.
                if (!store.closed) {
                    if (store.entered) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.install();
                    store.entered = true;
                }
                return Unit.INSTANCE;
            case 22:
                MainActivity mainActivity = (MainActivity) this.receiver;
                int requestCode = MainActivity.REQUEST_CODE;
                VpnServiceCompanion companion = BypassVpnService.Companion;
                // Sends an intent with a ping action to BypassVpnService through startService; the
                // service decides how to answer it.
                mainActivity.startService(new Intent(mainActivity, (Class<?>) BypassVpnService.class).setAction("io.github.sampleuser.dpimech.PING"));
                return Unit.INSTANCE;
            case 23:
                ((Pipeline) this.receiver).trigger.fire();
                return Unit.INSTANCE;
            case 24:
                LocalManager manager = (LocalManager) this.receiver;
                // Clears the flag first, then handles removals before insertions and runs the
                // consumer updates only after both lists are drained.
                manager.invalidated = false;
                // A set, so a consumer reached through several nodes or keys is updated once.
                HashSet updates = new HashSet();
                ObjectList removed = manager.removed;
                if (removed != null) {
                    Object[] removedContent = removed.content;
                    int removedCount = removed.size;
                    for (int i = 0; i < removedCount; i++) {
                        TreeNode treeNode = (TreeNode) removedContent[i];
                        ObjectList removedKeys = manager.removedKeys;
                        if (removedKeys == null) {
                            removedKeys = new ObjectList();
                            manager.removedKeys = removedKeys;
                        }
                        // Keys are kept in a list parallel to the nodes: node i pairs with key i.
                        LocalKey key = (LocalKey) removedKeys.get(i);
                        AttachableNode head = treeNode.nodes.head;
                        // Only attached nodes have their consumers invalidated, but every entry is
                        // cleared afterwards either way.
                        if (head.attached) {
                            LocalManager.invalidateConsumers(head, key, updates);
                        }
                    }
                    removed.clear();
                    ObjectList clearedKeys = manager.removedKeys;
                    if (clearedKeys != null) {
                        clearedKeys.clear();
                    }
                }
                ObjectList inserted = manager.inserted;
                if (inserted != null) {
                    Object[] insertedContent = inserted.content;
                    int insertedCount = inserted.size;
                    // Same pairing as for removals: inserted node j goes with inserted key j.
                    for (int j = 0; j < insertedCount; j++) {
                        AttachableNode node = (CompatNode) insertedContent[j];
                        ObjectList insertedKeys = manager.insertedKeys;
                        if (insertedKeys == null) {
                            insertedKeys = new ObjectList();
                            manager.insertedKeys = insertedKeys;
                        }
                        LocalKey insertedKey = (LocalKey) insertedKeys.get(j);
                        if (node.attached) {
                            LocalManager.invalidateConsumers(node, insertedKey, updates);
                        }
                    }
                    // Both the inserted list and its key list are cleared, so the next call starts
                    // empty.
                    inserted.clear();
                    ObjectList clearedInsertedKeys = manager.insertedKeys;
                    if (clearedInsertedKeys != null) {
                        clearedInsertedKeys.clear();
                    }
                }
                for (Object element : updates) {
                    ((CompatNode) element).updateConsumer();
                }
                return Unit.INSTANCE;
            case 25:
                return (CoroutineScope) ((ScopeOwner) this.receiver).scope;
            case 26:
                return ((Computation) this.receiver).evaluate();
            case 27:
                Network network = (Network) this.receiver;
                LinkDetails details = NetworkMonitor.describe(network);
                // Applies only when details exist and the network is still the one being tracked,
                // so a callback for an older network changes nothing.
                if (details != null && Checks.areEqual(NetworkMonitor.network, network)) {
                    StateCell state = NetworkMonitor.state;
                    NetworkStatus status = (NetworkStatus) state.getValue();
                    if (status != null) {
                        // Copies the current status with the new details; a null status leaves the
                        // state and the log untouched.
                        NetworkStatus updated = NetworkStatus.copy(status, details, null, 23);
                        state.updateState(null, updated);
                        Log2 log = Log2.INSTANCE;
                        String label = NetworkMonitor.label(updated);
                        String name = details.getName();
                        String detail = details.detail;
                        // Logs the status label followed by the link name and detail in
                        // parentheses.
                        log.log(Strings.builder("network: ", label, " (", name, ", ").append(detail).append(")").toString());
                    }
                }
                return Unit.INSTANCE;
            case 28:
                return new SourceHandle((Source) this.receiver);
            default:
                // Any index not listed above lands here and builds a spacing from lerp over 24 and
                // 16 with the receiver's fraction.
                return new Spacing(MathUtils.lerp(24.0f, 16.0f, ((Progress) this.receiver).getFraction()));
        }
    }
}
