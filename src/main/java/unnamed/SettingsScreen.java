package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the state holders, callbacks and fixed values that invoke reads while it builds the screen.
 * Every field is final and set once by the constructor. The oa1 fields are read through getValue
 * and cast to String, Boolean, List or SelectionMode, so each one must hold the type its use site
 * casts to.
 */
public final class SettingsScreen implements Function3 {
    public final String tag;
    public final oa1 query;
    public final oa1 enabled, loading;
    public final oa1 recentItems, pinnedItems, groupItems, historyItems;
    public final oa1 historyGroups;
    public final Set selectedIds;
    public final oa1 groupFilter, historyFilter;
    public final String title;
    public final oa1 summary;
    public final ShortcutTarget shortcutInfo;
    public final Context context;
    public final Function1 onAction;
    public final oa1 onPin;
    public final boolean darkTheme;
    public final oa1 filterMode;
    public final oa1 showHints;
    public final oa1 onClear;
    public final oa1 onRefresh;

    public SettingsScreen(
            oa1 query,
            oa1 enabled,
            oa1 recentItems,
            oa1 pinnedItems,
            Set selectedIds,
            oa1 groupItems,
            oa1 groupFilter,
            String title,
            oa1 summary,
            oa1 loading,
            oa1 historyItems,
            oa1 historyGroups,
            oa1 historyFilter,
            ShortcutTarget shortcutInfo,
            Context context,
            Function1 onAction,
            oa1 onPin,
            oa1 filterMode,
            oa1 showHints,
            boolean darkTheme,
            oa1 onClear,
            oa1 onRefresh,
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
     * closing buttons, and always returns Unit.INSTANCE. The three arguments must be a uh1, a zi0 and an
     * Integer; a null third argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        uh1 scope = (uh1) scopeObject;
        zi0 composer = (zi0) composerObject;
        int i = (Integer) changedObject;
        // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear: 4 if f(scope)
        // is true, 2 otherwise. With i = 0 and f(scope) true, i becomes 4.
        if ((i & 6) == 0) {
            i |= composer.f(scope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, so the second argument is false only when bits 1 and 4
        // are set and bit 0 is clear. For example i = 18 gives false, while i = 19 or i = 4 gives
        // true. When N returns false, only Q runs and nothing else is emitted.
        if (!composer.N(i & 1, (i & 19) != 18)) {
            composer.Q();
        } else {
            w71 baseModifier = w71.a;
            z71 modifier = i10.x(i10.J(jr0.G(i10.w(baseModifier, scope), jr0.l0), i10.D(composer)), 16.0F);
            // The 16.0F spacing matches the 16.0F passed for the column modifier just above.
            zh arrangement = new zh(16.0F, new vh((byte) 1));
            vk horizontalAlignment = p5.r;
            bu columnPolicy = zt.a(arrangement, horizontalAlignment, composer, 6);
            // The hash and locals are read before Y opens the node. The inner row and text column
            // below repeat the same read, open and set sequence.
            int hashCode = Long.hashCode(composer.T);
            uj1 locals = composer.l();
            z71 materialized = vp.D(composer, modifier);
            composer.Y();
            boolean inserting = composer.S;
            mm0 nodeFactory = ww0.T;
            // When S is true, k creates a node from nodeFactory; otherwise i0 is called. Both
            // paths then run the same setters.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            // The policy, locals, key and modifier setters are applied in this order for every
            // node this method opens.
            nw policySetter = p5.C;
            yq1.s(policySetter, composer, columnPolicy);
            xv localsSetter = p5.B;
            yq1.s(localsSetter, composer, locals);
            Integer hash = hashCode;
            nw keySetter = p5.D;
            yq1.s(keySetter, composer, hash);
            yq1.p(composer);
            xv modifierSetter = p5.A;
            yq1.s(modifierSetter, composer, materialized);

            String queryValue = (String) query.getValue();
            dd0 background = b32.a;
            boolean queryChanged = composer.f(query);
            Object queryHandler = composer.K();
            xg1 localize = uw.a;
            // Remembered callbacks are only rebuilt when their inputs change
            if (queryChanged || queryHandler == localize) {
                queryHandler = new TextChange(query, (byte) 11);
                composer.f0(queryHandler);
            }
            yo.i(
                    queryValue,
                    (Function1) queryHandler, background, false, null, SettingsParts.queryLabel, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464
            );
            String str = yp1.x(2131624193, composer);
            String str2 = yp1.x(2131624194, composer);
            boolean booleanValue = (Boolean) enabled.getValue();
            boolean enabledChanged = composer.f(enabled);
            Object enabledHandler = composer.K();
            if (enabledChanged || enabledHandler == localize) {
                enabledHandler = new TextChange(enabled, (byte) 16);
                composer.f0(enabledHandler);
            }
            lp.j(
                    str,
                    str2,
                    booleanValue,
                    (Function1) enabledHandler, composer, 0
            );
            boolean booleanValue2 = (Boolean) enabled.getValue();
            // The hint text is emitted only when enabled and loading are both false. Otherwise an
            // empty group is opened and closed.
            if (booleanValue2 || (Boolean) loading.getValue()) {
                // Each branch of these checks opens a group with V under its own key and closes it
                // with p(false). The branches differ only in content, never in group nesting.
                composer.V(-567615459);
                composer.p(false);
            } else {
                composer.V(-567737506);
                String str3 = yp1.x(2131624204, composer);
                yc2.b(
                        str3,
                        null,
                        ((qt) composer.j(st.a)).w,
                        0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                );
                composer.p(false);
            }
            boolean booleanValue3 = (Boolean) enabled.getValue();
            // Everything up to the matching p(false) in the else branch is emitted only while
            // enabled holds true.
            if (!booleanValue3) {
                composer.V(-565357667);
                composer.p(false);
            } else {
                composer.V(-567520878);
                String str4 = yp1.x(2131624206, composer);
                lp.h(str4, composer, 0);
                // Only the language of the first configured locale is used. It is one of the
                // inputs checked for the recent handler, so a language change rebuilds that
                // handler.
                String language = ((Configuration) composer.j(a8.a)).getLocales().get(0).getLanguage();
                List recentValue = (List) recentItems.getValue();
                // The bitwise | makes every f and h call run on each pass. With || the calls after
                // the first true result would be skipped.
                boolean recentChanged = composer.f(recentItems) | composer.f(pinnedItems) | composer.h(selectedIds)
                        | composer.f(query) | composer.f(language);
                Object recentHandler = composer.K();
                if (recentChanged || recentHandler == localize) {
                    recentHandler = new ItemFilter(recentItems, language, pinnedItems, selectedIds, query);
                    composer.f0(recentHandler);
                }
                jr0.h(
                        recentValue,
                        (Function1) recentHandler,
                        null, false, composer, 0, 12
                );
                List groupValue = (List) groupItems.getValue();
                String groupFilterValue = (String) groupFilter.getValue();
                boolean groupChanged = composer.f(groupItems) | composer.f(groupFilter);
                Object groupSelectHandler = composer.K();
                if (groupChanged || groupSelectHandler == localize) {
                    groupSelectHandler = new GroupSelect(groupItems, groupFilter, (byte) 2);
                    composer.f0(groupSelectHandler);
                }
                Function1 groupSelect = (Function1) groupSelectHandler;
                // These inputs match the check just above, yet each handler does its own check
                // against its own cached slot.
                boolean groupMoveChanged = composer.f(groupItems) | composer.f(groupFilter);
                Object groupMoveHandler = composer.K();
                if (groupMoveChanged || groupMoveHandler == localize) {
                    groupMoveHandler = new GroupRemove(groupItems, groupFilter, (byte) 1);
                    composer.f0(groupMoveHandler);
                }
                Function0 groupMove = (Function0) groupMoveHandler;
                boolean groupItemsChanged = composer.f(groupItems);
                Object groupUpdateHandler = composer.K();
                if (groupItemsChanged || groupUpdateHandler == localize) {
                    groupUpdateHandler = new TextChange(groupItems, (byte) 17);
                    composer.f0(groupUpdateHandler);
                }
                i10.d(groupValue,
                        groupFilterValue,
                        groupSelect,
                        groupMove,
                        (Function1) groupUpdateHandler,
                        null,
                        null, composer, 0, 96
                );
                wk verticalAlignment = p5.p;
                lt1 lt = kt1.a(
                        SettingsParts.rowArrangement,
                        verticalAlignment,
                        composer,
                        48
                );
                int rowHash = Long.hashCode(composer.T);
                uj1 rowLocals = composer.l();
                z71 modifier2 = vp.D(composer, baseModifier);
                composer.Y();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                yq1.s(policySetter, composer, lt);
                yq1.s(localsSetter, composer, rowLocals);
                k4.r(rowHash, composer, keySetter, composer);
                yq1.s(modifierSetter, composer, modifier2);
                mx0 weight = new mx0(1.0F, true);
                bu textColumnPolicy = zt.a(
                        SettingsParts.textColumnArrangement, horizontalAlignment,
                        composer, 0
                );
                int textColumnHash = Long.hashCode(composer.T);
                uj1 textColumnLocals = composer.l();
                z71 modifier4 = vp.D(composer, weight);
                composer.Y();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                yq1.s(policySetter, composer, textColumnPolicy);
                yq1.s(localsSetter, composer, textColumnLocals);
                k4.r(textColumnHash, composer, keySetter, composer);
                yq1.s(modifierSetter, composer, modifier4);
                String str5 = yp1.x(2131624197, composer);
                z80 objects = th2.a;
                yc2.b(
                        str5, null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((rh2) composer.j(objects)).j, composer, 0, 0, 131070
                );
                yc2.b(
                        yp1.x(2131624198, composer), null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((rh2) composer.j(objects)).l, composer, 0, 0, 131070
                );
                // Closes the text column. The p(true) after the hints switch closes the row, and
                // the last p(true) closes the outer column.
                composer.p(true);
                boolean booleanValue4 = (Boolean) showHints.getValue();
                boolean hintsChanged = composer.f(showHints);
                Object hintsHandler = composer.K();
                if (hintsChanged || hintsHandler == localize) {
                    hintsHandler = new TextChange(showHints, (byte) 18);
                    composer.f0(hintsHandler);
                }
                v82.a(
                        booleanValue4,
                        (Function1) hintsHandler, null, false, null,
                        composer, 0, 124
                );
                composer.p(true);
                lp.h(yp1.x(2131624207, composer), composer, 0);
                // No input is checked here, so the handler is built only while the slot holds
                // localize and is reused on every later pass. A different onClear supplied later
                // is not captured. The refresh handler below follows the same rule.
                Object clearHandler = composer.K();
                if (clearHandler == localize) {
                    clearHandler = new HeldAction(onClear, (byte) 14);
                    composer.f0(clearHandler);
                }
                g3.f(
                        (Function0) clearHandler,
                        background,
                        false,
                        null,
                        null,
                        null,
                        null,
                        uo.N(-328982975, new SettingsContent(onPin, (byte) 3), composer),
                        composer,
                        805306422, 508
                );
                String summaryValue = (String) summary.getValue();
                String titleValue = title;
                // z is true only when title is non-null, and trailing is null exactly when title
                // is null. Both go to the same yo.i call.
                boolean z = titleValue != null;
                ComposableLambda trailing;
                if (titleValue == null) {
                    composer.V(-565457240);
                    composer.p(false);
                    trailing = null;
                } else {
                    composer.V(-565457239);
                    trailing = uo.N(-515163755, new TextContent(titleValue, (byte) 6), composer);
                    composer.p(false);
                }
                boolean summaryChanged = composer.f(summary);
                Object summaryHandler = composer.K();
                if (summaryChanged || summaryHandler == localize) {
                    summaryHandler = new TextChange(summary, (byte) 12);
                    composer.f0(summaryHandler);
                }
                yo.i(
                        summaryValue,
                        (Function1) summaryHandler, background, false, null, SettingsParts.summaryLabel, null, null, null, trailing, z,
                        null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8376248
                );
                composer.p(false);
            }
            lp.h(yp1.x(2131624189, composer), composer, 0);
            String str8 = yp1.x(2131624187, composer);
            String str9 = yp1.x(2131624188, composer);
            boolean booleanValue5 = (Boolean) loading.getValue();
            boolean loadingChanged = composer.f(loading);
            Object loadingHandler = composer.K();
            if (loadingChanged || loadingHandler == localize) {
                loadingHandler = new TextChange(loading, (byte) 13);
                composer.f0(loadingHandler);
            }
            lp.j(
                    str8,
                    str9, booleanValue5,
                    (Function1) loadingHandler,
                    composer, 0
            );
            boolean booleanValue6 = (Boolean) loading.getValue();
            // The history list and its group picker are emitted only while loading holds true.
            if (!booleanValue6) {
                composer.V(-564297219);
                composer.p(false);
            } else {
                composer.V(-565099654);
                List historyValue = (List) historyItems.getValue();
                boolean historyChanged = composer.f(historyItems);
                Object historyHandler = composer.K();
                if (historyChanged || historyHandler == localize) {
                    historyHandler = new TextChange(historyItems, (byte) 14);
                    composer.f0(historyHandler);
                }
                jr0.a(
                        historyValue,
                        (Function1) historyHandler,
                        composer,
                        0
                );
                List historyGroupValue = (List) historyGroups.getValue();
                String historyFilterValue = (String) historyFilter.getValue();
                boolean historySelectChanged = composer.f(historyGroups) | composer.f(historyFilter);
                Object historySelectHandler = composer.K();
                if (historySelectChanged || historySelectHandler == localize) {
                    historySelectHandler = new GroupSelect(historyGroups, historyFilter, (byte) 1);
                    composer.f0(historySelectHandler);
                }
                Function1 historySelect = (Function1) historySelectHandler;
                boolean historyMoveChanged = composer.f(historyGroups) | composer.f(historyFilter);
                Object historyMoveHandler = composer.K();
                if (historyMoveChanged || historyMoveHandler == localize) {
                    historyMoveHandler = new GroupRemove(historyGroups, historyFilter, (byte) 0);
                    composer.f0(historyMoveHandler);
                }
                Function0 historyMove = (Function0) historyMoveHandler;
                boolean historyGroupsChanged = composer.f(historyGroups);
                Object historyUpdateHandler = composer.K();
                if (historyGroupsChanged || historyUpdateHandler == localize) {
                    historyUpdateHandler = new TextChange(historyGroups, (byte) 15);
                    composer.f0(historyUpdateHandler);
                }
                i10.d(historyGroupValue,
                        historyFilterValue,
                        historySelect,
                        historyMove,
                        (Function1) historyUpdateHandler,
                        yp1.x(2131623971, composer),
                        yp1.x(2131623972, composer),
                        composer,
                        0, 0
                );
                composer.p(false);
            }
            lp.h(yp1.x(2131624190, composer), composer, 0);
            yp1.d(
                    background, 0.0F,
                    uo.N(-2006293552, new SettingsContent(filterMode, (byte) 1), composer),
                    composer, 390
            );
            Object refreshHandler = composer.K();
            if (refreshHandler == localize) {
                refreshHandler = new HeldAction(onRefresh, (byte) 13);
                composer.f0(refreshHandler);
            }
            g3.f(
                    (Function0) refreshHandler,
                    background,
                    false,
                    null,
                    null,
                    null,
                    null,
                    uo.N(1981532883, new SettingsContent(pinnedItems, (byte) 2), composer),
                    composer,
                    805306422, 508
            );
            // The notice is emitted only when filterMode is ONLY_SELECTED and pinnedItems is
            // empty. Because || stops at the first true test, pinnedItems is read only in that
            // mode.
            if ((SelectionMode) filterMode.getValue() != SelectionMode.ONLY_SELECTED
                    || !((List) pinnedItems.getValue()).isEmpty()) {
                composer.V(-563317123);
                composer.p(false);
            } else {
                composer.V(-563435326);
                String str10 = yp1.x(2131624192, composer);
                yc2.b(
                        str10,
                        null,
                        ((qt) composer.j(st.a)).w,
                        0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138
                );
                composer.p(false);
            }
            ShortcutTarget info = shortcutInfo;
            // The && stops at a null shortcutInfo, so the ShortcutManager is queried only when
            // there is a target. The pin button also needs pin requests to be supported.
            if (info != null && context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
                composer.V(-563247032);
                boolean pinChanged = composer.h(context) | composer.h(info);
                Object pinHandler = composer.K();
                if (pinChanged || pinHandler == localize) {
                    pinHandler = new PinShortcut(
                            context,
                            info,
                            (byte) 27,
                            false
                    );
                    composer.f0(pinHandler);
                }
                g3.f(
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
                composer.p(false);
            } else {
                composer.V(-563042339);
                composer.p(false);
            }
            Function1 action = onAction;
            // All fifteen inputs checked here are also captured by SectionSave. tag is captured without
            // being checked, so a change to tag alone does not rebuild the handler.
            boolean saveChanged = composer.f(action) | composer.f(query) | composer.f(recentItems)
                    | composer.f(groupItems) | composer.f(groupFilter) | composer.f(onPin) | composer.f(summary)
                    | composer.f(filterMode) | composer.f(pinnedItems) | composer.f(showHints) | composer.f(enabled)
                    | composer.f(loading) | composer.f(historyItems) | composer.f(historyGroups)
                    | composer.f(historyFilter);
            Object saveHandler = composer.K();
            if (saveChanged || saveHandler == localize) {
                saveHandler = new SectionSave(action, tag, query, recentItems, groupItems, groupFilter, onPin, summary,
                        filterMode, pinnedItems, showHints, enabled, loading, historyItems, historyGroups,
                        historyFilter);
                composer.f0(saveHandler);
            }
            Function0 onClickMenuItem = (Function0) saveHandler;
            ComposableLambda modalProvider = SettingsParts.saveText;
            g3.a(
                    onClickMenuItem, background, darkTheme, null, null,
                    null, null, null, modalProvider, composer, 805306416, 504
            );
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
