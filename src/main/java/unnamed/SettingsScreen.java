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
    public final String tag;
    public final State query;
    public final State enabled, loading;
    public final State recentItems, pinnedItems, groupItems, historyItems;
    public final State historyGroups;
    public final Set selectedIds;
    public final State groupFilter, historyFilter;
    public final String title;
    public final State summary;
    public final ShortcutTarget shortcutInfo;
    public final Context context;
    public final Function1 onAction;
    public final State onPin;
    public final boolean darkTheme;
    public final State filterMode;
    public final State showHints;
    public final State onClear;
    public final State onRefresh;

    public SettingsScreen(
            State query,
            State enabled,
            State recentItems,
            State pinnedItems,
            Set selectedIds,
            State groupItems,
            State groupFilter,
            String title,
            State summary,
            State loading,
            State historyItems,
            State historyGroups,
            State historyFilter,
            ShortcutTarget shortcutInfo,
            Context context,
            Function1 onAction,
            State onPin,
            State filterMode,
            State showHints,
            boolean darkTheme,
            State onClear,
            State onRefresh,
            String tag) {
        this.query = query;
        this.enabled = enabled;
        this.recentItems = recentItems;
        this.pinnedItems = pinnedItems;
        this.selectedIds = selectedIds;
        this.groupItems = groupItems;
        this.groupFilter = groupFilter;
        this.title = title;
        this.summary = summary;
        this.loading = loading;
        this.historyItems = historyItems;
        this.historyGroups = historyGroups;
        this.historyFilter = historyFilter;
        this.shortcutInfo = shortcutInfo;
        this.context = context;
        this.onAction = onAction;
        this.onPin = onPin;
        this.filterMode = filterMode;
        this.showHints = showHints;
        this.darkTheme = darkTheme;
        this.onClear = onClear;
        this.onRefresh = onRefresh;
        this.tag = tag;
    }

    /**
     * Emits one outer column holding the query field, the enabled and loading sections and the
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
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier modifier = LayoutModifiers.padding(LayoutModifiers.verticalScroll(LayoutModifiers.fillMaxWidth(
                    LayoutModifiers.padding(baseModifier, scope), LayoutModifiers.fullFraction),
                    LayoutModifiers.rememberScrollState(composer)), 16.0F);
            // The 16.0F spacing matches the 16.0F passed for the column modifier just above.
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new Checks((byte) 1));
            VerticalAlignment horizontalAlignment = ScopeHolders.columnAlignment;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 6);
            // The hash and locals are read before startReusableNode opens the node. The inner row and text column
            // below repeat the same read, open and set sequence.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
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
            // The policy, locals, key and modifier setters are applied in this order for every
            // node this method opens.
            NavItemBody policySetter = ScopeHolders.setMeasurePolicy;
            ComposeNodeSetters.set(policySetter, composer, columnPolicy);
            NodeSetter localsSetter = ScopeHolders.setLocalMap;
            ComposeNodeSetters.set(localsSetter, composer, locals);
            Integer hash = hashCode;
            NavItemBody keySetter = ScopeHolders.setKeyHash;
            ComposeNodeSetters.set(keySetter, composer, hash);
            ComposeNodeSetters.applyPending(composer);
            NodeSetter modifierSetter = ScopeHolders.setModifier;
            ComposeNodeSetters.set(modifierSetter, composer, materialized);

            String queryValue = (String) query.getValue();
            FillModifier background = LayoutModifiers.fillMaxWidthElement;
            boolean queryChanged = composer.changed(query);
            Object queryHandler = composer.rememberedValue();
            EmptyToken localize = EmptyToken.EMPTY;
            // Remembered callbacks are only rebuilt when their inputs change
            if (queryChanged || queryHandler == localize) {
                queryHandler = new TextChange(query, (byte) 11);
                composer.updateRememberedValue(queryHandler);
            }
            Components.textField(
                    queryValue,
                    (Function1) queryHandler, background, false, null, SettingsParts.queryLabel, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464
            );
            String str = StringResources.stringResource(R.string.settings_query_hint, composer);
            String str2 = StringResources.stringResource(R.string.settings_query_clear, composer);
            boolean booleanValue = (Boolean) enabled.getValue();
            boolean enabledChanged = composer.changed(enabled);
            Object enabledHandler = composer.rememberedValue();
            if (enabledChanged || enabledHandler == localize) {
                enabledHandler = new TextChange(enabled, (byte) 16);
                composer.updateRememberedValue(enabledHandler);
            }
            Components.switchRow(
                    str,
                    str2,
                    booleanValue,
                    (Function1) enabledHandler, composer, 0
            );
            boolean booleanValue2 = (Boolean) enabled.getValue();
            // The hint text is emitted only when enabled and loading are both false. Otherwise an
            // empty group is opened and closed.
            if (booleanValue2 || (Boolean) loading.getValue()) {
                // Each branch of these checks opens a group with startReplaceGroup under its own key and
                // closes it with endGroup(false). The branches differ only in content, never in group nesting.
                composer.startReplaceGroup(-567615459);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-567737506);
                String str3 = StringResources.stringResource(R.string.settings_empty, composer);
                Texts.text(
                        str3,
                        null,
                        ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).accentColor,
                        0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                );
                composer.endGroup(false);
            }
            boolean booleanValue3 = (Boolean) enabled.getValue();
            // Everything up to the matching endGroup(false) in the else branch is emitted only while
            // enabled holds true.
            if (!booleanValue3) {
                composer.startReplaceGroup(-565357667);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-567520878);
                String str4 = StringResources.stringResource(R.string.settings_enabled, composer);
                Components.sectionHeader(str4, composer, 0);
                // Only the language of the first configured locale is used. It is one of the
                // inputs checked for the recent handler, so a language change rebuilds that
                // handler.
                String language = ((Configuration) composer.consume(ComposeLocals.CONFIGURATION)).getLocales().get(0).getLanguage();
                List recentValue = (List) recentItems.getValue();
                // The bitwise | makes every changed and changedInstance call run on each pass. With || the calls after
                // the first true result would be skipped.
                boolean recentChanged = composer.changed(recentItems) | composer.changed(pinnedItems) | composer.changedInstance(selectedIds)
                        | composer.changed(query) | composer.changed(language);
                Object recentHandler = composer.rememberedValue();
                if (recentChanged || recentHandler == localize) {
                    recentHandler = new ItemFilter(recentItems, language, pinnedItems, selectedIds, query);
                    composer.updateRememberedValue(recentHandler);
                }
                SettingsLists.items(
                        recentValue,
                        (Function1) recentHandler,
                        composer
                );
                List groupValue = (List) groupItems.getValue();
                String groupFilterValue = (String) groupFilter.getValue();
                boolean groupChanged = composer.changed(groupItems) | composer.changed(groupFilter);
                Object groupSelectHandler = composer.rememberedValue();
                if (groupChanged || groupSelectHandler == localize) {
                    groupSelectHandler = new GroupSelect(groupItems, groupFilter, (byte) 2);
                    composer.updateRememberedValue(groupSelectHandler);
                }
                Function1 groupSelect = (Function1) groupSelectHandler;
                // These inputs match the check just above, yet each handler does its own check
                // against its own cached slot.
                boolean groupMoveChanged = composer.changed(groupItems) | composer.changed(groupFilter);
                Object groupMoveHandler = composer.rememberedValue();
                if (groupMoveChanged || groupMoveHandler == localize) {
                    groupMoveHandler = new GroupRemove(groupItems, groupFilter, (byte) 1);
                    composer.updateRememberedValue(groupMoveHandler);
                }
                Function0 groupMove = (Function0) groupMoveHandler;
                boolean groupItemsChanged = composer.changed(groupItems);
                Object groupUpdateHandler = composer.rememberedValue();
                if (groupItemsChanged || groupUpdateHandler == localize) {
                    groupUpdateHandler = new TextChange(groupItems, (byte) 17);
                    composer.updateRememberedValue(groupUpdateHandler);
                }
                SettingsLists.groups(groupValue,
                        groupFilterValue,
                        groupSelect,
                        groupMove,
                        (Function1) groupUpdateHandler,
                        null,
                        null, composer
                );
                VerticalAlignment verticalAlignment = ScopeHolders.rowAlignment;
                RowPolicy lt = RowLayouts.rowMeasurePolicy(
                        SettingsParts.rowArrangement,
                        verticalAlignment,
                        composer,
                        48
                );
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
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnPolicy textColumnPolicy = ColumnLayouts.columnMeasurePolicy(
                        SettingsParts.textColumnArrangement, horizontalAlignment,
                        composer, 0
                );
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
                String str5 = StringResources.stringResource(R.string.settings_hints_title, composer);
                CompositionLocalKey objects = TypographyLocals.LOCAL;
                Texts.text(
                        str5, null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(objects)).titleStyle, composer, 0, 0, 131070
                );
                Texts.text(
                        StringResources.stringResource(R.string.settings_hints_text, composer), null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(objects)).bodyStyle, composer, 0, 0, 131070
                );
                // Closes the text column. The endGroup(true) after the hints switch closes the row, and
                // the last endGroup(true) closes the outer column.
                composer.endGroup(true);
                boolean booleanValue4 = (Boolean) showHints.getValue();
                boolean hintsChanged = composer.changed(showHints);
                Object hintsHandler = composer.rememberedValue();
                if (hintsChanged || hintsHandler == localize) {
                    hintsHandler = new TextChange(showHints, (byte) 18);
                    composer.updateRememberedValue(hintsHandler);
                }
                Components.switchControl(
                        booleanValue4,
                        (Function1) hintsHandler, null, false, null,
                        composer, 0, 124
                );
                composer.endGroup(true);
                Components.sectionHeader(StringResources.stringResource(R.string.settings_actions, composer), composer, 0);
                // No input is checked here, so the handler is built only while the slot holds
                // localize and is reused on every later pass. A different onClear supplied later
                // is not captured. The refresh handler below follows the same rule.
                Object clearHandler = composer.rememberedValue();
                if (clearHandler == localize) {
                    clearHandler = new HeldAction(onClear, (byte) 14);
                    composer.updateRememberedValue(clearHandler);
                }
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
                String summaryValue = (String) summary.getValue();
                String titleValue = title;
                // z is true only when title is non-null, and trailing is null exactly when title
                // is null. Both go to the same Components.textField call.
                boolean z = titleValue != null;
                ComposableLambda trailing;
                if (titleValue == null) {
                    composer.startReplaceGroup(-565457240);
                    composer.endGroup(false);
                    trailing = null;
                } else {
                    composer.startReplaceGroup(-565457239);
                    trailing = ComposeLambdas.composableLambda(-515163755, new TextContent(titleValue, (byte) 6), composer);
                    composer.endGroup(false);
                }
                boolean summaryChanged = composer.changed(summary);
                Object summaryHandler = composer.rememberedValue();
                if (summaryChanged || summaryHandler == localize) {
                    summaryHandler = new TextChange(summary, (byte) 12);
                    composer.updateRememberedValue(summaryHandler);
                }
                Components.textField(
                        summaryValue,
                        (Function1) summaryHandler, background, false, null, SettingsParts.summaryLabel, null, null, null, trailing, z,
                        null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8376248
                );
                composer.endGroup(false);
            }
            Components.sectionHeader(StringResources.stringResource(R.string.settings_groups, composer), composer, 0);
            String str8 = StringResources.stringResource(R.string.settings_pinned, composer);
            String str9 = StringResources.stringResource(R.string.settings_recent, composer);
            boolean booleanValue5 = (Boolean) loading.getValue();
            boolean loadingChanged = composer.changed(loading);
            Object loadingHandler = composer.rememberedValue();
            if (loadingChanged || loadingHandler == localize) {
                loadingHandler = new TextChange(loading, (byte) 13);
                composer.updateRememberedValue(loadingHandler);
            }
            Components.switchRow(
                    str8,
                    str9, booleanValue5,
                    (Function1) loadingHandler,
                    composer, 0
            );
            boolean booleanValue6 = (Boolean) loading.getValue();
            // The history list and its group picker are emitted only while loading holds true.
            if (!booleanValue6) {
                composer.startReplaceGroup(-564297219);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-565099654);
                List historyValue = (List) historyItems.getValue();
                boolean historyChanged = composer.changed(historyItems);
                Object historyHandler = composer.rememberedValue();
                if (historyChanged || historyHandler == localize) {
                    historyHandler = new TextChange(historyItems, (byte) 14);
                    composer.updateRememberedValue(historyHandler);
                }
                SettingsLists.history(
                        historyValue,
                        (Function1) historyHandler,
                        composer
                );
                List historyGroupValue = (List) historyGroups.getValue();
                String historyFilterValue = (String) historyFilter.getValue();
                boolean historySelectChanged = composer.changed(historyGroups) | composer.changed(historyFilter);
                Object historySelectHandler = composer.rememberedValue();
                if (historySelectChanged || historySelectHandler == localize) {
                    historySelectHandler = new GroupSelect(historyGroups, historyFilter, (byte) 1);
                    composer.updateRememberedValue(historySelectHandler);
                }
                Function1 historySelect = (Function1) historySelectHandler;
                boolean historyMoveChanged = composer.changed(historyGroups) | composer.changed(historyFilter);
                Object historyMoveHandler = composer.rememberedValue();
                if (historyMoveChanged || historyMoveHandler == localize) {
                    historyMoveHandler = new GroupRemove(historyGroups, historyFilter, (byte) 0);
                    composer.updateRememberedValue(historyMoveHandler);
                }
                Function0 historyMove = (Function0) historyMoveHandler;
                boolean historyGroupsChanged = composer.changed(historyGroups);
                Object historyUpdateHandler = composer.rememberedValue();
                if (historyGroupsChanged || historyUpdateHandler == localize) {
                    historyUpdateHandler = new TextChange(historyGroups, (byte) 15);
                    composer.updateRememberedValue(historyUpdateHandler);
                }
                SettingsLists.groups(historyGroupValue,
                        historyFilterValue,
                        historySelect,
                        historyMove,
                        (Function1) historyUpdateHandler,
                        StringResources.stringResource(R.string.history_move_up, composer),
                        StringResources.stringResource(R.string.history_move_down, composer),
                        composer
                );
                composer.endGroup(false);
            }
            Components.sectionHeader(StringResources.stringResource(R.string.settings_history, composer), composer, 0);
            Components.card(
                    background, 0.0F,
                    ComposeLambdas.composableLambda(-2006293552, new SettingsContent(filterMode, (byte) 1), composer),
                    composer, 390
            );
            Object refreshHandler = composer.rememberedValue();
            if (refreshHandler == localize) {
                refreshHandler = new HeldAction(onRefresh, (byte) 13);
                composer.updateRememberedValue(refreshHandler);
            }
            Components.button(
                    (Function0) refreshHandler,
                    background,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposeLambdas.composableLambda(1981532883, new SettingsContent(pinnedItems, (byte) 2), composer),
                    composer,
                    805306422, 508
            );
            // The notice is emitted only when filterMode is ONLY_SELECTED and pinnedItems is
            // empty. Because || stops at the first true test, pinnedItems is read only in that
            // mode.
            if ((SelectionMode) filterMode.getValue() != SelectionMode.ONLY_SELECTED
                    || !((List) pinnedItems.getValue()).isEmpty()) {
                composer.startReplaceGroup(-563317123);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-563435326);
                String str10 = StringResources.stringResource(R.string.settings_loading, composer);
                Texts.text(
                        str10,
                        null,
                        ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).accentColor,
                        0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                );
                composer.endGroup(false);
            }
            ShortcutTarget info = shortcutInfo;
            // The && stops at a null shortcutInfo, so the ShortcutManager is queried only when
            // there is a target. The pin button also needs pin requests to be supported.
            if (info != null && context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
                composer.startReplaceGroup(-563247032);
                boolean pinChanged = composer.changedInstance(context) | composer.changedInstance(info);
                Object pinHandler = composer.rememberedValue();
                if (pinChanged || pinHandler == localize) {
                    pinHandler = new PinShortcut(
                            context,
                            info,
                            (byte) 27,
                            false
                    );
                    composer.updateRememberedValue(pinHandler);
                }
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
            Function1 action = onAction;
            // All fifteen inputs checked here are also captured by SectionSave. tag is captured without
            // being checked, so a change to tag alone does not rebuild the handler.
            boolean saveChanged = composer.changed(action) | composer.changed(query) | composer.changed(recentItems)
                    | composer.changed(groupItems) | composer.changed(groupFilter) | composer.changed(onPin) | composer.changed(summary)
                    | composer.changed(filterMode) | composer.changed(pinnedItems) | composer.changed(showHints) | composer.changed(enabled)
                    | composer.changed(loading) | composer.changed(historyItems) | composer.changed(historyGroups)
                    | composer.changed(historyFilter);
            Object saveHandler = composer.rememberedValue();
            if (saveChanged || saveHandler == localize) {
                saveHandler = new SectionSave(action, tag, query, recentItems, groupItems, groupFilter, onPin, summary,
                        filterMode, pinnedItems, showHints, enabled, loading, historyItems, historyGroups,
                        historyFilter);
                composer.updateRememberedValue(saveHandler);
            }
            Function0 onClickMenuItem = (Function0) saveHandler;
            ComposableLambda modalProvider = SettingsParts.saveText;
            Components.filledTonalButton(
                    onClickMenuItem, background, darkTheme, null, null,
                    null, null, null, modalProvider, composer, 805306416, 504
            );
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
