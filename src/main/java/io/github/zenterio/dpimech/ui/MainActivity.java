/*
 * The main screen. It holds the models the screen reads (settings, the profiles as a catalog, the
 * ISP records, the ISP detector), the place its intent asks for (intentTarget: the extra screen, or
 * start_profile with the app to open after it), asks for the VPN permission before a profile
 * starts, pings the service on start so that it publishes its status, and sets MainScreenContent
 * kind 0 as its content.
 */
package io.github.zenterio.dpimech.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.github.zenterio.dpimech.DpimechApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ActionTask;
import unnamed.BaseActivity;
import unnamed.Catalog;
import unnamed.CatalogEntry;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ConnectedStatus;
import unnamed.ConnectionMonitor;
import unnamed.DataStore;
import unnamed.IspDetector;
import unnamed.IspInfo;
import unnamed.Jobs;
import unnamed.LocationMonitor;
import unnamed.Log2;
import unnamed.MainScreenContent;
import unnamed.ProfileList;
import unnamed.StateCell;
import unnamed.VpnControl;

public final class MainActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1;
    /** The Compose compiler's stability mark of this class; both names are one value. */
    public static final int stability = 0;
    public static final int STABILITY = stability;
    /** The ISP records the user confirmed in the ISP dialog, kept for the process. */
    static final StateCell records = new StateCell(Collections.emptyList());

    /** "test", "log" or another screen name, "profile:<id>", or null once the screen went there. */
    public final StateCell intentTarget = new StateCell(null);
    private Models models;
    private String pendingProfile;
    private String pendingApp;

    public final Models getModels() {
        return models;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        models = new Models((DpimechApp) getApplication());
        readTarget(getIntent());
        Composer.setContent(this, new MainScreenContent(this, (byte) 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readTarget(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LocationMonitor.refresh(this);
        new ActionTask(this, (byte) 22).invoke();
    }

    @Override
    protected void onDestroy() {
        models.ispDetector.cancel();
        CoroutineScopeKt.cancel(models.scope, null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String profileId = pendingProfile;
        pendingProfile = null;
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && profileId != null) {
            start(profileId, pendingApp);
        }
    }

    private void readTarget(Intent intent) {
        String screen = intent.getStringExtra("screen");
        String profileId = intent.getStringExtra("start_profile");
        if (profileId != null) {
            start(profileId, intent.getStringExtra("open_app"));
        }
        intentTarget.setValue(screen != null ? screen : profileId != null ? "profile:" + profileId : null);
    }

    /** Turns the profile off when the VPN runs it, else on. */
    public final void toggle(String profileId) {
        Object status = ConnectionMonitor.status.getValue();
        if (status instanceof ConnectedStatus && ComposeHelpers.objectsEqual(((ConnectedStatus) status).profileId, profileId)) {
            Log2.instance.append("main: turning off");
            VpnControl.stopVpn(this);
        } else {
            start(profileId, null);
        }
    }

    /** Makes the profile active and starts it, first asking for the VPN permission if it is missing. */
    public final void start(String profileId, String openApp) {
        Intent prompt = Jobs.vpnPermissionPrompt(this, "main");
        if (prompt != null) {
            pendingProfile = profileId;
            pendingApp = openApp;
            startActivityForResult(prompt, REQUEST_CODE);
            return;
        }
        DpimechApp app = (DpimechApp) getApplication();
        for (CatalogEntry entry : ((Catalog) models.catalog.getValue()).entries) {
            if (entry.id.equals(profileId)) {
                app.getProfiles().select(profileId);
                Log2.instance.append("main: turning on \"" + entry.title + "\"");
                app.startVpn(this, entry.profile);
                Intent launch = openApp != null ? getPackageManager().getLaunchIntentForPackage(openApp) : null;
                if (launch != null) startActivity(launch);
                return;
            }
        }
    }

    /** Tests the active profile's strategies in the lab, against the chosen packs' probes or else its hosts. */
    public final void runLab(List<String> packProbes) {
        Catalog catalog = (Catalog) models.catalog.getValue();
        for (CatalogEntry entry : catalog.entries) {
            if (entry.id.equals(catalog.activeId)) {
                ((DpimechApp) getApplication()).getLab().start(entry.profile.strategies(),
                        packProbes.isEmpty() ? entry.profile.hosts() : packProbes);
            }
        }
    }

    /** Adds an ISP record: the ISP and country confirmed for the active profile. */
    public final void addRecord(IspInfo isp, String countryCode) {
        List<IspInfo> list = new ArrayList<>((List<IspInfo>) records.getValue());
        list.add(new IspInfo(isp != null ? isp.name : null, countryCode, ((Catalog) models.catalog.getValue()).activeId));
        records.setValue(Collections.unmodifiableList(list));
    }

    /**
     * What the screen reads. The settings, catalog and records models are this one object: each
     * getter gives it.
     */
    public static final class Models {
        public final StateCell settings;
        public final StateCell catalog;
        public final StateCell records = MainActivity.records;
        public final IspDetector ispDetector;
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));

        Models(DpimechApp app) {
            DataStore profiles = app.getProfiles();
            settings = app.getSettings().state;
            catalog = new StateCell(Catalog.of((ProfileList) profiles.state.getValue()));
            ispDetector = new IspDetector(app.getSettings());
            // The catalog follows the profiles store.
            FlowKt.launchIn(FlowKt.onEach(profiles.state, (value, continuation) -> {
                catalog.setValue(Catalog.of((ProfileList) value));
                return kotlin.Unit.INSTANCE;
            }), scope);
        }

        public Models getSettingsModel() {
            return this;
        }

        public Models getCatalogModel() {
            return this;
        }

        public Models getRecordsModel() {
            return this;
        }

        public IspDetector getIspDetector() {
            return ispDetector;
        }
    }
}
