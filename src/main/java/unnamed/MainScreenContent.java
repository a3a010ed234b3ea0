/*
 * Supplies the two composable bodies of the main activity, chosen by mode. Mode 0 collects the
 * settings flow and renders AppTheme with its theme setting, nesting a mode-1 instance as content;
 * any other mode builds the main screen. The main screen collects the catalog, connection status,
 * records, ISP detector, settings, log, location and service flows, and keeps saved state for the
 * selected tab, the opened profile id and three view flags. A pending DialogRequest is shown
 * first, then exactly one of the ISP dialog, profile dialog, log, detail screen or home scaffold.
 * Callbacks are cached in remembered slots and rebuilt when the states they capture change.
 */
package unnamed;

import android.telephony.TelephonyManager;

import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MainScreenContent implements Lambda2 {
    /**
     * Selects the body in invoke: 0 renders the theme wrapper, any other value renders the main
     * screen.
     */
    public final byte mode;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * arg1 is the Composer2 and arg2 the Integer flags; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    Composer2 composer = (Composer2) arg1;
                    int flags = (Integer) arg2;
                    int activityStability = MainActivity.stability;
                    // The second argument is false only when the low two flag bits are exactly 2;
                    // in that case the composer may take the skip path below instead of re-running
                    // the body.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        MainActivity activity = this.activity;
                        // The theme follows the collected settings' themeSetting, and the content
                        // is a new mode-1 instance for the same activity, so the main screen built
                        // by the default branch sits inside AppTheme.
                        AppTheme.render(((Settings) StateCollectors.collectAsState(
                                activity.getModels().getSettingsModel().settings, composer).getValue()).themeSetting,
                                Buffers.composableLambda(1177985416, new MainScreenContent(activity, (byte) 1), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    Composer2 composer = (Composer2) arg1;
                    int flags = (Integer) arg2;
                    int activityStability = MainActivity.stability;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        MainActivity activity = this.activity;
                        // Each flow becomes a state that is read through getValue below;
                        // settingsState and catalogState are also the inputs of the ISP dialog
                        // flag's initializer.
                        CollectedState catalogState = StateCollectors.collectAsState(
                                activity.getModels().getCatalogModel().catalog, composer);
                        ConnectionStatus.Companion.getClass();
                        CollectedState statusState = StateCollectors.collectAsState(ConnectionMonitor.status, composer);
                        CollectedState recordsState = StateCollectors.collectAsState(
                                activity.getModels().getRecordsModel().records, composer);
                        CollectedState ispState = StateCollectors.collectAsState(
                                activity.getModels().getIspDetector().state, composer);
                        State settingsState = StateCollectors.collectAsState(
                                activity.getModels().getSettingsModel().settings, composer);
                        // rememberedValue takes no key and returns the next remembered slot, so
                        // these remember blocks must keep their order and count on every pass. The
                        // initializer is stored the first time the slot holds EMPTY and reused
                        // afterwards. With an empty inputs array, no input invalidates the saved
                        // selected tab.
                        Object[] tabInputs = new Object[0];
                        Object tabFactory = composer.rememberedValue();
                        SentinelValue empty = ComposerSentinels.EMPTY;
                        if (tabFactory == empty) {
                            tabFactory = new Factories((byte) 23);
                            composer.updateRememberedValue(tabFactory);
                        }
                        State selectedTab = (State) SnapshotStateHelpers.rememberSaved(tabInputs, (Lambda0) tabFactory, composer, 48);
                        // Saved id of the opened profile; a non-null value selects the detail
                        // screen further down.
                        Object[] openedIdInputs = new Object[0];
                        Object openedIdFactory = composer.rememberedValue();
                        if (openedIdFactory == empty) {
                            openedIdFactory = new Factories((byte) 20);
                            composer.updateRememberedValue(openedIdFactory);
                        }
                        State openedProfileId = (State) SnapshotStateHelpers.rememberSaved(openedIdInputs,
                                (Lambda0) openedIdFactory, composer, 48);
                        Object[] ispDialogInputs = new Object[0];
                        // The ISP dialog flag's initializer reads the settings and catalog states,
                        // so a new DerivedStates initializer is stored whenever either state
                        // object changes.
                        boolean ispDialogInvalid = composer.changed(settingsState) | composer.changed(catalogState);
                        Object ispDialogFactory = composer.rememberedValue();
                        if (ispDialogInvalid || ispDialogFactory == empty) {
                            ispDialogFactory = new DerivedStates(settingsState, catalogState, (byte) 23);
                            composer.updateRememberedValue(ispDialogFactory);
                        }
                        State showIspDialog = (State) SnapshotStateHelpers.rememberSaved(ispDialogInputs,
                                (Lambda0) ispDialogFactory, composer, 0);
                        // Saved flags for the log view and the connected-profile dialog, each with
                        // its own remembered initializer.
                        Object[] logInputs = new Object[0];
                        Object logFactory = composer.rememberedValue();
                        if (logFactory == empty) {
                            logFactory = new Factories((byte) 21);
                            composer.updateRememberedValue(logFactory);
                        }
                        State showLog = (State) SnapshotStateHelpers.rememberSaved(logInputs, (Lambda0) logFactory, composer, 48);
                        Object[] profileDialogInputs = new Object[0];
                        Object profileDialogFactory = composer.rememberedValue();
                        if (profileDialogFactory == empty) {
                            profileDialogFactory = new Factories((byte) 22);
                            composer.updateRememberedValue(profileDialogFactory);
                        }
                        State showProfileDialog = (State) SnapshotStateHelpers.rememberSaved(profileDialogInputs,
                                (Lambda0) profileDialogFactory, composer, 48);
                        // dialogRequest is a plain remembered state, not a saved one, and starts
                        // at null; dialogAction and the dismiss callback below share it, and a
                        // non-null value is shown through DialogHost.
                        Object dialogHolder = composer.rememberedValue();
                        // foundEntry starts null and serves twice: as the null fallback when the
                        // SIM lookup fails in the ISP branch, and as the result of the
                        // opened-profile search in the detail branch. Only one of those branches
                        // runs per pass, so the first use still sees null.
                        Object foundEntry = null;
                        if (dialogHolder == empty) {
                            dialogHolder = Compose.stateOf(null);
                            composer.updateRememberedValue(dialogHolder);
                        }
                        State dialogRequest = (State) dialogHolder;
                        Log2 logStore = Log2.INSTANCE;
                        CollectedState logEntries = StateCollectors.collectAsState(Log2.INSTANCE.entries, composer);
                        CollectedState locationState = StateCollectors.collectAsState(LocationMonitor.location, composer);
                        StateCollectors.collectAsState(ServiceMonitor.running, composer);
                        // dialogAction captures the activity and dialogRequest and is rebuilt when
                        // the activity instance changes.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object dialogActionValue = composer.rememberedValue();
                        if (activityChanged || dialogActionValue == empty) {
                            dialogActionValue = new ActivityCallbacks(activity, dialogRequest, (byte) 0);
                            composer.updateRememberedValue(dialogActionValue);
                        }
                        Lambda0 dialogAction = (Lambda0) dialogActionValue;
                        State intentTargetState = StateCollectors.collectAsState(activity.intentTarget, composer);
                        String intentTarget = (String) intentTargetState.getValue();
                        // The effect captures the intent target state, opened profile id, log
                        // flag, selected tab and activity, and is rebuilt when any of them
                        // changes; launchedEffect is keyed by the current intent target string.
                        // Both branches leave tabState equal to selectedTab.
                        boolean effectInvalid = composer.changed(intentTargetState) | composer.changed(openedProfileId)
                                | composer.changed(showLog) | composer.changed(selectedTab)
                                | composer.changedInstance(activity);
                        Object rememberedEffect = composer.rememberedValue();
                        Object effect;
                        State tabState;
                        if (!effectInvalid && rememberedEffect != empty) {
                            effect = rememberedEffect;
                            tabState = selectedTab;
                        } else {
                            effect = new IntentTargetEffect(activity, intentTargetState, openedProfileId, showLog,
                                    tabState = selectedTab, null);
                            composer.updateRememberedValue(effect);
                        }
                        ComposeEffects.launchedEffect((Lambda2) effect, composer, intentTarget);
                        // Back handling is enabled while anything sits above the home tab view: an
                        // opened profile, the log, the profile dialog, or a tab other than HOME.
                        // Example: the HOME tab with nothing open gives false, and opening the log
                        // makes it true. The ISP dialog flag is not part of this test.
                        boolean backEnabled = (String) openedProfileId.getValue() != null || (Boolean) showLog.getValue()
                                || (Boolean) showProfileDialog.getValue() || (Tab) tabState.getValue() != Tab.HOME;
                        boolean backInvalid = composer.changed(openedProfileId) | composer.changed(showLog)
                                | composer.changed(showProfileDialog) | composer.changed(tabState);
                        Object backValue = composer.rememberedValue();
                        if (backInvalid || backValue == empty) {
                            backValue = new BackCallbacks(openedProfileId, showLog, showProfileDialog, tabState, (byte) 4);
                            composer.updateRememberedValue(backValue);
                        }
                        BackHandlers.handle(backEnabled, (Lambda0) backValue, composer, 0);
                        // The two replace groups get different keys so the composer can tell the
                        // pending-dialog structure from the empty one; both are closed by the
                        // single endGroup after the if.
                        DialogRequest pendingDialog = (DialogRequest) dialogRequest.getValue();
                        if (pendingDialog == null) {
                            composer.startReplaceGroup(-812173566);
                        } else {
                            composer.startReplaceGroup(-812173565);
                            // The dismiss callback is bound to dialogRequest and is built once,
                            // since dialogRequest is the same remembered object on every pass.
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new StateResetters(dialogRequest, (byte) 6);
                                composer.updateRememberedValue(dismissValue);
                            }
                            DialogHost.show(pendingDialog, (Lambda0) dismissValue, composer, 48);
                        }
                        composer.endGroup(false);
                        // The opened id is read before the chain below, which composes one view in
                        // priority order: ISP dialog, profile dialog, log, detail screen, home
                        // scaffold.
                        String openedId = (String) openedProfileId.getValue();
                        if ((Boolean) showIspDialog.getValue()) {
                            composer.startReplaceGroup(-1827308328);
                            IspState ispValue = (IspState) ispState.getValue();
                            LocationInfo location = (LocationInfo) locationState.getValue();
                            String countryCode;
                            // Country code fallback: the location's code, then the detected ISP's
                            // code, then the SIM country upper-cased with Locale.ROOT (e.g. "de"
                            // becomes "DE"). An empty SIM value, a missing TelephonyManager or any
                            // Throwable from the lookup ends as null.
                            if (location == null || (countryCode = location.getCountryCode()) == null) {
                                IspInfo ispInfo = ((IspState) ispState.getValue()).ispInfo;
                                if (ispInfo != null) {
                                    countryCode = ispInfo.countryCode;
                                } else {
                                    // Fall back to the SIM card's country
                                    Object simCountry;
                                    try {
                                        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
                                        if (telephony != null) {
                                            String simCountryIso = telephony.getSimCountryIso();
                                            if (simCountryIso != null) {
                                                String upperCountry = simCountryIso.toUpperCase(Locale.ROOT);
                                                simCountry = upperCountry;
                                                simCountry.getClass();
                                                if (upperCountry.length() == 0) {
                                                    simCountry = null;
                                                }
                                            } else {
                                                simCountry = null;
                                            }
                                        } else {
                                            simCountry = null;
                                        }
                                    } catch (Throwable error) {
                                        simCountry = new Failure(error);
                                    }
                                    countryCode = (String) (!(simCountry instanceof Failure) ? simCountry : foundEntry);
                                }
                            }
                            // Bound references to the detector's detectIsp and cancel are rebuilt
                            // only when getIspDetector returns a different instance.
                            IspDetector detector = activity.getModels().getIspDetector();
                            boolean detectorChanged = composer.changedInstance(detector);
                            Object detectValue = composer.rememberedValue();
                            if (detectorChanged || detectValue == empty) {
                                detectValue = new NoArgReference(0, detector, IspDetector.class, "detectIsp",
                                        "detectIsp()V", 0, (byte) 7);
                                composer.updateRememberedValue(detectValue);
                            }
                            Lambda0 onDetect = (Lambda0) (CallableRef) detectValue;
                            // The records callback captures the activity and the records state and
                            // is rebuilt when either changes.
                            boolean recordsInvalid = composer.changedInstance(activity) | composer.changed(recordsState);
                            Object recordsValue = composer.rememberedValue();
                            if (recordsInvalid || recordsValue == empty) {
                                recordsValue = new RecordsCallbacks(activity, recordsState, (byte) 5);
                                composer.updateRememberedValue(recordsValue);
                            }
                            ScreenContent onRecords = (ScreenContent) recordsValue;
                            IspDetector cancelTarget = activity.getModels().getIspDetector();
                            boolean cancelChanged = composer.changedInstance(cancelTarget);
                            Object cancelValue = composer.rememberedValue();
                            if (cancelChanged || cancelValue == empty) {
                                cancelValue = new NoArgReference(0, cancelTarget, IspDetector.class, "cancel",
                                        "cancel()V", 0, (byte) 8);
                                composer.updateRememberedValue(cancelValue);
                            }
                            Lambda0 onCancel = (Lambda0) (CallableRef) cancelValue;
                            // The confirm callback captures six values (activity, ISP dialog flag,
                            // tab, location, ISP state, opened id) and is rebuilt if any of them
                            // changes.
                            boolean confirmInvalid = composer.changedInstance(activity) | composer.changed(showIspDialog)
                                    | composer.changed(tabState) | composer.changed(locationState)
                                    | composer.changed(ispState) | composer.changed(openedProfileId);
                            Object confirmValue = composer.rememberedValue();
                            if (confirmInvalid || confirmValue == empty) {
                                IspDialogCallbacks callbacks = new IspDialogCallbacks(activity, showIspDialog, tabState,
                                        locationState, ispState, openedProfileId, (byte) 1);
                                composer.updateRememberedValue(callbacks);
                                confirmValue = callbacks;
                            }
                            Lambda1 onConfirm = (Lambda1) confirmValue;
                            // Dismissing the ISP dialog goes through ActivityCallbacks mode 1 with
                            // the activity and the ISP dialog flag, not through a StateResetters
                            // like the other views.
                            boolean dismissInvalid = composer.changedInstance(activity) | composer.changed(showIspDialog);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissInvalid || dismissValue == empty) {
                                dismissValue = new ActivityCallbacks(activity, showIspDialog, (byte) 1);
                                composer.updateRememberedValue(dismissValue);
                            }
                            UiKit.ispDialog(ispValue, countryCode, onDetect, onRecords, onCancel, onConfirm,
                                    (Lambda0) dismissValue, composer, 8);
                            composer.endGroup(false);
                        } else if ((Boolean) showProfileDialog.getValue()) {
                            composer.startReplaceGroup(-810429691);
                            // Only a ConnectedStatus carries a profile id; any other status leaves
                            // connectedEntry null, and the dialog then gets a null title.
                            ConnectionStatus status = (ConnectionStatus) statusState.getValue();
                            ConnectedStatus connected;
                            if (status instanceof ConnectedStatus) {
                                connected = (ConnectedStatus) status;
                            } else {
                                connected = null;
                            }
                            String connectedId;
                            CatalogEntry connectedEntry;
                            if (connected != null && (connectedId = connected.profileId) != null) {
                                // Linear search for the first catalog entry whose id equals the
                                // connected id; if none matches, candidate ends as null.
                                Iterator iterator = ((Catalog) catalogState.getValue()).entries.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!ComposeHelpers.objectsEqual(((CatalogEntry) candidate).id, connectedId));
                                connectedEntry = (CatalogEntry) candidate;
                            } else {
                                connectedEntry = null;
                            }
                            String entryTitle = connectedEntry != null ? connectedEntry.title : null;
                            // The select callback is rebuilt when the found entry instance or the
                            // activity changes, so it holds the entry found on this pass.
                            boolean selectInvalid = composer.changedInstance(connectedEntry) | composer.changedInstance(activity);
                            Object selectValue = composer.rememberedValue();
                            if (selectInvalid || selectValue == empty) {
                                selectValue = new ProfileCallbacks(connectedEntry, activity, (byte) 19);
                                composer.updateRememberedValue(selectValue);
                            }
                            Lambda1 onSelect = (Lambda1) selectValue;
                            boolean dismissChanged = composer.changed(showProfileDialog);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissChanged || dismissValue == empty) {
                                // Dismiss is a StateResetters bound to the profile dialog flag and
                                // is rebuilt if that state object changes.
                                dismissValue = new StateResetters(showProfileDialog, (byte) 10);
                                composer.updateRememberedValue(dismissValue);
                            }
                            ComposeHelpers.profileDialog(entryTitle, onSelect, (Lambda0) dismissValue, composer, 0);
                            composer.endGroup(false);
                        } else if ((Boolean) showLog.getValue()) {
                            composer.startReplaceGroup(-1827226774);
                            // The log branch reads the collected log entries, and dialogAction is
                            // handed to the log dialog as its third callback.
                            List entries = (List) logEntries.getValue();
                            Object clearValue = composer.rememberedValue();
                            // The clear reference is bound to the Log2 singleton, so it is
                            // built once and never invalidated.
                            if (clearValue == empty) {
                                clearValue = new NoArgReference(0, logStore, Log2.class, "clear", "clear()V", 0,
                                        (byte) 6);
                                composer.updateRememberedValue(clearValue);
                            }
                            Lambda0 onClear = (Lambda0) (CallableRef) clearValue;
                            boolean dismissChanged = composer.changed(showLog);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissChanged || dismissValue == empty) {
                                dismissValue = new StateResetters(showLog, (byte) 11);
                                composer.updateRememberedValue(dismissValue);
                            }
                            Screens.logDialog(entries, onClear, dialogAction, (Lambda0) dismissValue, composer, 0);
                            composer.endGroup(false);
                        } else {
                            if (openedId != null) {
                                composer.startReplaceGroup(-1827221876);
                                // Linear search for the first catalog entry with the opened id; if
                                // none matches, foundEntry stays null and the detail screen
                                // receives null.
                                Iterator iterator = ((Catalog) catalogState.getValue()).entries.iterator();
                                while (iterator.hasNext()) {
                                    Object candidate;
                                    Object current = candidate = iterator.next();
                                    if (ComposeHelpers.objectsEqual(((CatalogEntry) candidate).id, openedId)) {
                                        foundEntry = current;
                                        break;
                                    }
                                }
                                CatalogEntry openedEntry = (CatalogEntry) foundEntry;
                                List records = (List) recordsState.getValue();
                                // The action callback also captures statusState, so it is rebuilt
                                // when that state object changes as well as on activity or
                                // opened-id changes.
                                boolean actionInvalid = composer.changedInstance(activity) | composer.changed(openedProfileId)
                                        | composer.changed(statusState);
                                Object actionValue = composer.rememberedValue();
                                if (actionInvalid || actionValue == empty) {
                                    actionValue = new DetailCallbacks(activity, openedProfileId, statusState, (byte) 15);
                                    composer.updateRememberedValue(actionValue);
                                }
                                Lambda1 onAction = (Lambda1) actionValue;
                                boolean secondaryInvalid = composer.changedInstance(activity) | composer.changed(openedProfileId);
                                Object secondaryValue = composer.rememberedValue();
                                if (secondaryInvalid || secondaryValue == empty) {
                                    secondaryValue = new DetailActions(activity, openedProfileId, (byte) 0);
                                    composer.updateRememberedValue(secondaryValue);
                                }
                                Lambda1 onSecondary = (Lambda1) secondaryValue;
                                boolean closeChanged = composer.changed(openedProfileId);
                                Object closeValue = composer.rememberedValue();
                                if (closeChanged || closeValue == empty) {
                                    closeValue = new StateResetters(openedProfileId, (byte) 5);
                                    composer.updateRememberedValue(closeValue);
                                }
                                ProfileScreens.detail(openedEntry, records, onAction, onSecondary, (Lambda0) closeValue,
                                        composer, 0);
                                composer.endGroup(false);
                                // Returning here after closing the group skips the scaffold branch
                                // while keeping group starts and ends balanced.
                                return result;
                            }
                            // Home scaffold: BottomBarContent gets the selected tab state, and
                            // HomeContent gets the activity, the opened id, the ISP dialog, log
                            // and profile dialog flags, dialogAction and the tab.
                            composer.startReplaceGroup(-1827199056);
                            Compose.scaffold(null, null,
                                    Buffers.composableLambda(-1035589141, new BottomBarContent(tabState, (byte) 2), composer),
                                    null, null, 0, 0L, 0L, null,
                                    Buffers.composableLambda(1429908577, new HomeContent(activity, openedProfileId,
                                            showIspDialog, showLog, dialogAction, showProfileDialog, tabState), composer),
                                    composer, 805306752, 507);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
