/*
 * Builds one settings screen as an invocable that, when run with a scope, a composer and a change
 * mask, emits a scrollable column of fields, switches, lists and buttons bound to the State
 * objects held in its fields. The constructor stores every input once, and invoke then reads each
 * State through getValue to show its current value. Each control is paired with a handler kept on
 * the composer with rememberedValue and updateRememberedValue, and most handlers are rebuilt only
 * when an input they capture reports a change. Saving goes through one SectionSave handler that
 * captures onSave, tag and fourteen of the State fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;

import io.github.zenterio.dpimech.R;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the state holders, callbacks and fixed values that invoke reads while it builds the screen.
 * Every field is final and set once by the constructor. The State fields are read through getValue
 * and cast to String, Boolean, List or SelectionMode, so each one must hold the type its use site
 * casts to.
 */
public final class SettingsScreen implements Function3 {
    /**
     * Only passed into SectionSave. It is not among the inputs checked before that handler is
     * rebuilt, so a new tag on its own keeps the earlier handler.
     */
    public final String tag;
    /**
     * Read as a String for the first text field. It is also one of the inputs that rebuild the
     * hosts filter and the save handler.
     */
    public final State query;
    /**
     * Both are read as Boolean. Together they decide whether the bypass-off text, the hosts
     * section and the allowed-hosts and block-list section are emitted.
     */
    public final State bypassEnabled, blockingEnabled;
    /**
     * hosts, pinnedHosts, networks and allowedHosts are read as List. Only pinnedHosts has its
     * emptiness tested, and only when filterMode holds ONLY_SELECTED.
     */
    public final State hosts, pinnedHosts, networks, allowedHosts;
    public final State blockLists;
    /**
     * A plain Set, not a State, so it is checked with changedInstance rather than changed before
     * the hosts filter is rebuilt. It is not passed to SectionSave.
     */
    public final Set selectedIds;
    /**
     * Both are read as String and passed as the selected entry to SettingsLists.groups for
     * networks and block lists. Each one also goes into its list's GroupSelect and GroupRemove
     * handlers.
     */
    public final State selectedNetwork, selectedList;
    /**
     * May be null. When it is null, the strategy text field gets no trailing content and its
     * hasLabel argument is false.
     */
    public final String strategyLabel;
    public final State strategyArgs;
    /**
     * May be null, in which case the pin-shortcut button is never emitted and context is not asked
     * for a ShortcutManager.
     */
    public final ShortcutTarget shortcutInfo;
    /**
     * Used only when shortcutInfo is non-null: once to query ShortcutManager support, and again as
     * a captured input of PinShortcut.
     */
    public final Context context;
    public final Function1 onSave;
    /**
     * Although named like a callback, it is a State. It feeds the content lambda of the clear
     * button and is one of the save handler's checked inputs.
     */
    public final State onPin;
    /**
     * Passed straight into the save button call, in the slot where the other buttons pass false.
     */
    public final boolean saveEnabled;
    /**
     * Read as a SelectionMode. It drives the card content and, together with pinnedHosts, whether
     * the none-pinned notice appears.
     */
    public final State filterMode;
    public final State startOnBoot;
    /**
     * Captured by a HeldAction that is created only when no remembered value exists yet. Later
     * passes keep that first handler even if a different onClear object is supplied.
     */
    public final State onClear;
    /**
     * Handled the same way as onClear: captured once by the refresh button's HeldAction and never
     * checked for change.
     */
    public final State onRefresh;

    /**
     * Stores each argument unchanged, with no null or type checks. The parameter order differs
     * from the field order, with tag last, so callers must match this signature rather than the
     * field list.
     */
    public SettingsScreen(
            State query,
            State bypassEnabled,
            State hosts,
            State pinnedHosts,
            Set selectedIds,
            State networks,
            State selectedNetwork,
            String strategyLabel,
            State strategyArgs,
            State blockingEnabled,
            State allowedHosts,
            State blockLists,
            State selectedList,
            ShortcutTarget shortcutInfo,
            Context context,
            Function1 onSave,
            State onPin,
            State filterMode,
            State startOnBoot,
            boolean saveEnabled,
            State onClear,
            State onRefresh,
            String tag) {
        this.query = query;
        this.bypassEnabled = bypassEnabled;
        this.hosts = hosts;
        this.pinnedHosts = pinnedHosts;
        this.selectedIds = selectedIds;
        this.networks = networks;
        this.selectedNetwork = selectedNetwork;
        this.strategyLabel = strategyLabel;
        this.strategyArgs = strategyArgs;
        this.blockingEnabled = blockingEnabled;
        this.allowedHosts = allowedHosts;
        this.blockLists = blockLists;
        this.selectedList = selectedList;
        this.shortcutInfo = shortcutInfo;
        this.context = context;
        this.onSave = onSave;
        this.onPin = onPin;
        this.filterMode = filterMode;
        this.startOnBoot = startOnBoot;
        this.saveEnabled = saveEnabled;
        this.onClear = onClear;
        this.onRefresh = onRefresh;
        this.tag = tag;
    }

    /**
     * Emits one outer column holding the query field, the bypass and blocking sections and the
     * closing buttons, and always returns Unit.INSTANCE. The three arguments must be an InsetPadding, a ComposerImpl and an
     * Integer; a null third argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        InsetPadding scope = (InsetPadding) scopeObject;
        ComposerImpl composer = (ComposerImpl) composerObject;
        int i = (Integer) changedObject;
        // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear: 4 if changed(scope)
        // is true, 2 otherwise. With i = 0 and changed(scope) true, i becomes 4.
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, so the second argument is false only when bits 1 and 4
        // are set and bit 0 is clear. For example i = 18 gives false, while i = 19 or i = 4 gives
        // true. When shouldExecute returns false, only skipToGroupEnd runs and nothing else is emitted.
        if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // Reused further down as the modifier for the boot row, which therefore gets no
            // padding or width modifier of its own.
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The chain is built inside out: scope padding first, then full width at fullFraction,
            // then vertical scrolling with a scroll state remembered on this composer, and the 16
            // padding last.
            Modifier modifier = LayoutModifiers.padding(LayoutModifiers.verticalScroll(LayoutModifiers.fillMaxWidth(
                    LayoutModifiers.padding(baseModifier, scope), LayoutModifiers.fullFraction),
                    LayoutModifiers.rememberScrollState(composer)), 16.0F);
            // Children of the outer column are spaced 16 apart, the same value as the outer
            // padding. The horizontal alignment set up with it is reused for the inner text
            // column.
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new Checks((byte) 1));
            VerticalAlignment horizontalAlignment = ScopeHolders.columnAlignment;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 6);
            // The hash and locals are read before startReusableNode opens the node. The inner row and text column
            // below repeat the same read, open and set sequence.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            // These three values come from the composer's state before the node is opened. They
            // are then written to the node in the order policy, local map and key hash.
            ComposeState locals = composer.currentLocalMap();
            Modifier materialized = ModifierFactories.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            SearchFactory nodeFactory = ComposeLayouts.nodeFactory;
            // When inserting is true, createNode creates a node from nodeFactory; otherwise useNode is called. Both
            // paths then run the same setters.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NavItemBody policySetter = ScopeHolders.setMeasurePolicy;
            ComposeNodeSetters.set(policySetter, composer, columnPolicy);
            NodeSetter localsSetter = ScopeHolders.setLocalMap;
            ComposeNodeSetters.set(localsSetter, composer, locals);
            // The int hash is boxed here because the generic setter takes an Object value.
            Integer hash = hashCode;
            NavItemBody keySetter = ScopeHolders.setKeyHash;
            ComposeNodeSetters.set(keySetter, composer, hash);
            // In the outer column, the key hash is written with set followed by applyPending. The
            // two inner nodes use setCompositeKeyHash instead, and the modifier setter runs last
            // in all three.
            ComposeNodeSetters.applyPending(composer);
            NodeSetter modifierSetter = ScopeHolders.setModifier;
            ComposeNodeSetters.set(modifierSetter, composer, materialized);

            String queryValue = (String) query.getValue();
            // Used as the modifier for both text fields, every button and the card, even though
            // its name suggests a background.
            FillModifier background = LayoutModifiers.fillMaxWidthElement;
            // changed is called before rememberedValue because each remember site consumes the
            // next remembered slot in order. The calls must therefore stay in the same sequence on
            // every pass through a group.
            boolean queryChanged = composer.changed(query);
            Object queryHandler = composer.rememberedValue();
            // When rememberedValue returns this token, the slot holds nothing yet. Every remember
            // site below compares against it by identity, so a first pass always creates its
            // handler.
            EmptyToken localize = EmptyToken.EMPTY;
            // Remembered callbacks are only rebuilt when their inputs change
            if (queryChanged || queryHandler == localize) {
                queryHandler = new TextChange(query, (byte) 11);
                composer.updateRememberedValue(queryHandler);
            }
            // The query field passes true in the slot where the strategy field passes false, and
            // the two calls pass different trailing integer masks. With the same state object on
            // later passes, the TextChange from the first pass is kept.
            Components.textField(
                    queryValue,
                    (Function1) queryHandler, background, false, null, SettingsParts.queryLabel, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464
            );
            String bypassTitle = StringResources.stringResource(R.string.settings_bypass, composer);
            String bypassText = StringResources.stringResource(R.string.settings_bypass_text, composer);
            // The switch is drawn from this snapshot, while the tests just below call getValue
            // again on the same State.
            boolean bypassValue = (Boolean) bypassEnabled.getValue();
            boolean bypassChanged = composer.changed(bypassEnabled);
            Object bypassHandler = composer.rememberedValue();
            if (bypassChanged || bypassHandler == localize) {
                bypassHandler = new TextChange(bypassEnabled, (byte) 16);
                composer.updateRememberedValue(bypassHandler);
            }
            Components.switchRow(
                    bypassTitle,
                    bypassText,
                    bypassValue,
                    (Function1) bypassHandler, composer, 0
            );
            boolean bypassOn = (Boolean) bypassEnabled.getValue();
            // The bypass-off text is emitted only when bypassEnabled and blockingEnabled are both false. Otherwise an
            // empty group is opened and closed.
            if (bypassOn || (Boolean) blockingEnabled.getValue()) {
                // Each branch of these checks opens a group with startReplaceGroup under its own key and
                // closes it with endGroup(false). The branches differ only in content, never in group nesting.
                composer.startReplaceGroup(-567615459);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-567737506);
                String bypassOffText = StringResources.stringResource(R.string.settings_bypass_off, composer);
                Texts.text(
                        bypassOffText,
                        null,
                        ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).accentColor,
                        0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                );
                composer.endGroup(false);
            }
            // Reads bypassEnabled a third time, so the hosts section follows the state's current
            // value, not bypassValue.
            boolean hostsShown = (Boolean) bypassEnabled.getValue();
            // Everything up to the matching endGroup(false) in the else branch is emitted only while
            // bypassEnabled holds true.
            if (!hostsShown) {
                composer.startReplaceGroup(-565357667);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-567520878);
                String hostsHeader = StringResources.stringResource(R.string.settings_hosts_networks, composer);
                Components.sectionHeader(hostsHeader, composer, 0);
                // Only the language of the first configured locale is used. It is one of the
                // inputs checked for the hosts filter, so a language change rebuilds that
                // filter.
                String language = ((Configuration) composer.consume(ComposeLocals.CONFIGURATION)).getLocales().get(0)
                        .getLanguage();
                // The list handed to SettingsLists.items is the current value. The remembered
                // filter holds the State itself, so it can see later values too.
                List hostsValue = (List) hosts.getValue();
                // The bitwise | makes every changed and changedInstance call run on each pass. With || the
                // calls after the first true result would be skipped.
                boolean hostsChanged = composer.changed(hosts) | composer.changed(pinnedHosts)
                        | composer.changedInstance(selectedIds) | composer.changed(query) | composer.changed(language);
                Object hostsFilter = composer.rememberedValue();
                if (hostsChanged || hostsFilter == localize) {
                    // Captures exactly the five inputs checked above, so any one of them changing,
                    // such as a switch of language from en to de, yields a new ItemFilter.
                    hostsFilter = new ItemFilter(hosts, language, pinnedHosts, selectedIds, query);
                    composer.updateRememberedValue(hostsFilter);
                }
                SettingsLists.items(
                        hostsValue,
                        (Function1) hostsFilter,
                        composer
                );
                // Network list wiring: one select handler, one remove handler and one edit
                // handler, each remembered in its own slot.
                List networksValue = (List) networks.getValue();
                String selectedNetworkValue = (String) selectedNetwork.getValue();
                boolean networkSelectChanged = composer.changed(networks) | composer.changed(selectedNetwork);
                Object networkSelectHandler = composer.rememberedValue();
                if (networkSelectChanged || networkSelectHandler == localize) {
                    // Select and remove are checked against the same two states, but each has its
                    // own remember slot and therefore its own check.
                    networkSelectHandler = new GroupSelect(networks, selectedNetwork, (byte) 2);
                    composer.updateRememberedValue(networkSelectHandler);
                }
                Function1 networkSelect = (Function1) networkSelectHandler;
                boolean networkRemoveChanged = composer.changed(networks) | composer.changed(selectedNetwork);
                Object networkRemoveHandler = composer.rememberedValue();
                if (networkRemoveChanged || networkRemoveHandler == localize) {
                    networkRemoveHandler = new GroupRemove(networks, selectedNetwork, (byte) 1);
                    composer.updateRememberedValue(networkRemoveHandler);
                }
                Function0 networkRemove = (Function0) networkRemoveHandler;
                boolean networksChanged = composer.changed(networks);
                Object networksHandler = composer.rememberedValue();
                if (networksChanged || networksHandler == localize) {
                    networksHandler = new TextChange(networks, (byte) 17);
                    composer.updateRememberedValue(networksHandler);
                }
                // The two nulls sit where the block-list call below passes the move-up and
                // move-down strings.
                SettingsLists.groups(networksValue,
                        selectedNetworkValue,
                        networkSelect,
                        networkRemove,
                        (Function1) networksHandler,
                        null,
                        null, composer
                );
                VerticalAlignment verticalAlignment = ScopeHolders.rowAlignment;
                // Builds the horizontal row that pairs the boot text column with its switch. It
                // uses the shared row arrangement and the row alignment.
                RowPolicy lt = RowLayouts.rowMeasurePolicy(
                        SettingsParts.rowArrangement,
                        verticalAlignment,
                        composer,
                        48
                );
                // Same read-then-open sequence as the outer column, now for the row node, with the
                // plain baseModifier as its modifier.
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState rowLocals = composer.currentLocalMap();
                Modifier modifier2 = ModifierFactories.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetters.set(policySetter, composer, lt);
                ComposeNodeSetters.set(localsSetter, composer, rowLocals);
                ComposeNodeSetters.setCompositeKeyHash(rowHash, composer, keySetter, composer);
                ComposeNodeSetters.set(modifierSetter, composer, modifier2);
                // Weight 1 with the second argument true is applied to the text column, so it
                // takes the row width that the switch leaves over.
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnPolicy textColumnPolicy = ColumnLayouts.columnMeasurePolicy(
                        SettingsParts.textColumnArrangement, horizontalAlignment,
                        composer, 0
                );
                // The text column nested inside the row follows the same read, open and set steps
                // as the two nodes around it.
                int textColumnHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState textColumnLocals = composer.currentLocalMap();
                Modifier modifier4 = ModifierFactories.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetters.set(policySetter, composer, textColumnPolicy);
                ComposeNodeSetters.set(localsSetter, composer, textColumnLocals);
                ComposeNodeSetters.setCompositeKeyHash(textColumnHash, composer, keySetter, composer);
                ComposeNodeSetters.set(modifierSetter, composer, modifier4);
                String bootTitle = StringResources.stringResource(R.string.settings_boot, composer);
                // Typography is consumed twice from this key, once for the title style and once
                // for the body style of the two boot texts.
                CompositionLocalKey objects = TypographyLocals.LOCAL;
                Texts.text(
                        bootTitle, null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(objects)).titleStyle, composer, 0, 0, 131070
                );
                Texts.text(
                        StringResources.stringResource(R.string.settings_boot_text, composer), null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(objects)).bodyStyle, composer, 0, 0, 131070
                );
                // Closes the text column. The endGroup(true) after the hints switch closes the row, and
                // the last endGroup(true) closes the outer column.
                composer.endGroup(true);
                // Read after the text column is closed, so the switch becomes the row's second
                // child.
                boolean bootValue = (Boolean) startOnBoot.getValue();
                boolean bootChanged = composer.changed(startOnBoot);
                Object bootHandler = composer.rememberedValue();
                if (bootChanged || bootHandler == localize) {
                    bootHandler = new TextChange(startOnBoot, (byte) 18);
                    composer.updateRememberedValue(bootHandler);
                }
                // Its handler is a TextChange over startOnBoot, rebuilt only when that State
                // changes.
                Components.switchControl(
                        bootValue,
                        (Function1) bootHandler, null, false, null,
                        composer, 0, 124
                );
                composer.endGroup(true);
                // Shown only inside the hosts section, so the clear button and strategy field
                // below vanish when bypassEnabled is false.
                Components.sectionHeader(StringResources.stringResource(R.string.settings_actions, composer), composer, 0);
                // No changed check guards this site, so only the empty-slot test can create the
                // handler.
                Object clearHandler = composer.rememberedValue();
                if (clearHandler == localize) {
                    clearHandler = new HeldAction(onClear, (byte) 14);
                    composer.updateRememberedValue(clearHandler);
                }
                // The button's content is a composable lambda over onPin. The clear action itself
                // comes from the remembered HeldAction over onClear.
                Components.button(
                        (Function0) clearHandler,
                        background,
                        false,
                        null,
                        null,
                        null,
                        null,
                        ComposeLambdas.composableLambda(-328982975, new SettingsContent(onPin, (byte) 3), composer),
                        composer,
                        805306422, 508
                );
                // The current strategy arguments fill the second text field, whose trailing
                // content and hasLabel flag depend on strategyLabel below.
                String strategyArgsValue = (String) strategyArgs.getValue();
                // hasLabel is true only when strategyLabel is non-null, and trailing is null exactly when
                // strategyLabel is null. Both go to the same Components.textField call.
                boolean hasLabel = strategyLabel != null;
                ComposableLambda trailing;
                if (strategyLabel == null) {
                    composer.startReplaceGroup(-565457240);
                    composer.endGroup(false);
                    trailing = null;
                } else {
                    composer.startReplaceGroup(-565457239);
                    // The lambda is built inside the group's key, so its identity is tied to the
                    // non-null branch. For example, a null strategyLabel gives trailing null and
                    // hasLabel false.
                    trailing = ComposeLambdas.composableLambda(-515163755, new TextContent(strategyLabel, (byte) 6), composer);
                    composer.endGroup(false);
                }
                boolean strategyArgsChanged = composer.changed(strategyArgs);
                Object strategyArgsHandler = composer.rememberedValue();
                if (strategyArgsChanged || strategyArgsHandler == localize) {
                    strategyArgsHandler = new TextChange(strategyArgs, (byte) 12);
                    composer.updateRememberedValue(strategyArgsHandler);
                }
                Components.textField(
                        strategyArgsValue,
                        (Function1) strategyArgsHandler, background, false, null, SettingsParts.summaryLabel, null, null, null,
                        trailing, hasLabel, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8376248
                );
                // Closes the group opened with key -567520878 for the hosts section.
                composer.endGroup(false);
            }
            // The blocking header and switch are emitted whatever bypassEnabled holds.
            Components.sectionHeader(StringResources.stringResource(R.string.settings_blocking, composer), composer, 0);
            String blockListsTitle = StringResources.stringResource(R.string.settings_block_lists, composer);
            String blockListsText = StringResources.stringResource(R.string.settings_block_lists_text, composer);
            boolean blockingValue = (Boolean) blockingEnabled.getValue();
            boolean blockingChanged = composer.changed(blockingEnabled);
            Object blockingHandler = composer.rememberedValue();
            if (blockingChanged || blockingHandler == localize) {
                blockingHandler = new TextChange(blockingEnabled, (byte) 13);
                composer.updateRememberedValue(blockingHandler);
            }
            Components.switchRow(
                    blockListsTitle,
                    blockListsText, blockingValue,
                    (Function1) blockingHandler,
                    composer, 0
            );
            // Read again after the switch is emitted, rather than reusing blockingValue.
            boolean blockingShown = (Boolean) blockingEnabled.getValue();
            // The allowed hosts and the block lists' picker are emitted only while blockingEnabled holds true.
            if (!blockingShown) {
                composer.startReplaceGroup(-564297219);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-565099654);
                List allowedHostsValue = (List) allowedHosts.getValue();
                boolean allowedHostsChanged = composer.changed(allowedHosts);
                Object allowedHostsHandler = composer.rememberedValue();
                if (allowedHostsChanged || allowedHostsHandler == localize) {
                    allowedHostsHandler = new TextChange(allowedHosts, (byte) 14);
                    composer.updateRememberedValue(allowedHostsHandler);
                }
                // Allowed hosts are shown with SettingsLists.history, with a TextChange over
                // allowedHosts as the edit handler.
                SettingsLists.history(
                        allowedHostsValue,
                        (Function1) allowedHostsHandler,
                        composer
                );
                List blockListsValue = (List) blockLists.getValue();
                String selectedListValue = (String) selectedList.getValue();
                // These checks mirror the network wiring, with blockLists and selectedList in
                // place of networks and selectedNetwork.
                boolean listSelectChanged = composer.changed(blockLists) | composer.changed(selectedList);
                Object listSelectHandler = composer.rememberedValue();
                if (listSelectChanged || listSelectHandler == localize) {
                    listSelectHandler = new GroupSelect(blockLists, selectedList, (byte) 1);
                    composer.updateRememberedValue(listSelectHandler);
                }
                Function1 listSelect = (Function1) listSelectHandler;
                boolean listRemoveChanged = composer.changed(blockLists) | composer.changed(selectedList);
                Object listRemoveHandler = composer.rememberedValue();
                if (listRemoveChanged || listRemoveHandler == localize) {
                    listRemoveHandler = new GroupRemove(blockLists, selectedList, (byte) 0);
                    composer.updateRememberedValue(listRemoveHandler);
                }
                Function0 listRemove = (Function0) listRemoveHandler;
                boolean blockListsChanged = composer.changed(blockLists);
                Object blockListsHandler = composer.rememberedValue();
                if (blockListsChanged || blockListsHandler == localize) {
                    blockListsHandler = new TextChange(blockLists, (byte) 15);
                    composer.updateRememberedValue(blockListsHandler);
                }
                // Unlike the network call, this one passes the two move strings, resolved fresh on
                // each pass.
                SettingsLists.groups(blockListsValue,
                        selectedListValue,
                        listSelect,
                        listRemove,
                        (Function1) blockListsHandler,
                        StringResources.stringResource(R.string.history_move_up, composer),
                        StringResources.stringResource(R.string.history_move_down, composer),
                        composer
                );
                // Closes the group opened with key -565099654 for the blocking section.
                composer.endGroup(false);
            }
            // The host-choice header and card are emitted on every pass. The card content is a
            // composable lambda over filterMode.
            Components.sectionHeader(StringResources.stringResource(R.string.settings_host_choice, composer), composer, 0);
            Components.card(
                    background, 0.0F,
                    ComposeLambdas.composableLambda(-2006293552, new SettingsContent(filterMode, (byte) 1), composer),
                    composer, 390
            );
            // Created once from onRefresh, with no changed check, like the clear handler.
            Object refreshHandler = composer.rememberedValue();
            if (refreshHandler == localize) {
                refreshHandler = new HeldAction(onRefresh, (byte) 13);
                composer.updateRememberedValue(refreshHandler);
            }
            // The button content is a composable lambda over pinnedHosts, while the click goes to
            // the remembered refresh handler.
            Components.button(
                    (Function0) refreshHandler,
                    background,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposeLambdas.composableLambda(1981532883, new SettingsContent(pinnedHosts, (byte) 2), composer),
                    composer,
                    805306422, 508
            );
            // The notice is emitted only when filterMode is ONLY_SELECTED and pinnedHosts is
            // empty. Because || stops at the first true test, pinnedHosts is read only in that
            // mode.
            if ((SelectionMode) filterMode.getValue() != SelectionMode.ONLY_SELECTED
                    || !((List) pinnedHosts.getValue()).isEmpty()) {
                composer.startReplaceGroup(-563317123);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-563435326);
                String nonePinnedText = StringResources.stringResource(R.string.settings_none_pinned, composer);
                Texts.text(
                        nonePinnedText,
                        null,
                        ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).accentColor,
                        0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                );
                composer.endGroup(false);
            }
            // The && means getSystemService runs only when shortcutInfo is non-null. The support
            // check is repeated on every such pass, not remembered.
            if (shortcutInfo != null && context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
                composer.startReplaceGroup(-563247032);
                // context and shortcutInfo are plain objects, not State, so they are compared with
                // changedInstance.
                boolean pinChanged = composer.changedInstance(context) | composer.changedInstance(shortcutInfo);
                Object pinHandler = composer.rememberedValue();
                if (pinChanged || pinHandler == localize) {
                    // Captures context and shortcutInfo. For example, a new shortcutInfo instance
                    // on a later pass yields a new PinShortcut.
                    pinHandler = new PinShortcut(
                            context,
                            shortcutInfo,
                            (byte) 27,
                            false
                    );
                    composer.updateRememberedValue(pinHandler);
                }
                // Its content is the fixed pinText from SettingsParts rather than a lambda built
                // here.
                Components.button(
                        (Function0) pinHandler,
                        background,
                        false,
                        null,
                        null,
                        null,
                        null,
                        SettingsParts.pinText,
                        composer,
                        805306416, 508
                );
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-563042339);
                composer.endGroup(false);
            }
            // All fifteen inputs checked here are also captured by SectionSave. tag is captured without
            // being checked, so a change to tag alone does not rebuild the handler.
            boolean saveChanged = composer.changed(onSave) | composer.changed(query) | composer.changed(hosts)
                    | composer.changed(networks) | composer.changed(selectedNetwork) | composer.changed(onPin)
                    | composer.changed(strategyArgs) | composer.changed(filterMode) | composer.changed(pinnedHosts)
                    | composer.changed(startOnBoot) | composer.changed(bypassEnabled) | composer.changed(blockingEnabled)
                    | composer.changed(allowedHosts) | composer.changed(blockLists) | composer.changed(selectedList);
            // The save handler's slot comes after the shortcut group, so it is read in the same
            // position whichever shortcut branch ran.
            Object saveHandler = composer.rememberedValue();
            if (saveChanged || saveHandler == localize) {
                // Sixteen values go in. selectedIds, strategyLabel, shortcutInfo, context,
                // onClear, onRefresh and saveEnabled are not among them.
                saveHandler = new SectionSave(onSave, tag, query, hosts, networks, selectedNetwork, onPin, strategyArgs,
                        filterMode, pinnedHosts, startOnBoot, bypassEnabled, blockingEnabled, allowedHosts, blockLists,
                        selectedList);
                composer.updateRememberedValue(saveHandler);
            }
            // The label is the fixed saveText, and the click runs the remembered SectionSave.
            Components.filledTonalButton(
                    (Function0) saveHandler, background, saveEnabled, null, null,
                    null, null, null, SettingsParts.saveText, composer, 805306416, 504
            );
            composer.endGroup(true);
        }
        // Reached on both the skip path and the emit path, so the caller always gets the same
        // return value.
        return Unit.INSTANCE;
    }
}
