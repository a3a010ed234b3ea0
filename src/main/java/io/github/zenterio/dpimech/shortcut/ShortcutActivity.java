/*
 * Trampoline activity for launcher shortcuts: it reports the shortcut as used, then stops the VPN,
 * switches to and starts the requested profile, or falls back to MainActivity. The STOP path and
 * the fallback both end with finish(). The profile path instead returns after launching
 * ProfileShortcutJob on a lazily created lifecycle scope, passing along the optional app to open.
 */
package io.github.zenterio.dpimech.shortcut;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Bundle;

import io.github.zenterio.dpimech.DpimechApp;
import io.github.zenterio.dpimech.engine.BypassVpnService;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BaseActivity;
import unnamed.ComposeHelpers;
import unnamed.ConnectedState;
import unnamed.Coroutines;
import unnamed.DefaultPool;
import unnamed.Jobs;
import unnamed.Log2;
import unnamed.MainDispatchers;
import unnamed.ParentJob;
import unnamed.Profile;
import unnamed.ProfileList;
import unnamed.ProfileShortcutJob;
import unnamed.ScopeHolder;
import unnamed.ScopeLaunchers;
import unnamed.ScopeRegistration;
import unnamed.ScopeSlot;
import unnamed.ScopeWorker;
import unnamed.ShortcutRepo;
import unnamed.ThreadPools;
import unnamed.VpnCallback;
import unnamed.VpnControl;
import unnamed.VpnObserver;
import unnamed.VpnStatus;

public final class ShortcutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        app.getClass();
        DpimechApp dpimechApp = (DpimechApp) app;

        Intent intent = getIntent();
        intent.getClass();
        String reportId;
        // The report id is action-off for STOP and profile-<id> otherwise, so a profile extra of
        // abc gives profile-abc. With neither an action nor an extra, nothing is reported.
        if (ComposeHelpers.objectsEqual(intent.getAction(), "io.github.exampledev.dpimech.shortcut.STOP")) {
            reportId = "action-off";
        } else {
            String profileId = getIntent().getStringExtra("shortcut_profile");
            reportId = profileId != null ? "profile-" + profileId : null;
        }
        if (reportId != null) {
            // Report the shortcut use; any failure here is ignored.
            try {
                getSystemService(ShortcutManager.class).reportShortcutUsed(reportId);
                Iterator iterator = ((ArrayList) ShortcutRepo.existingShortcuts(this)).iterator();
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        Collections.singletonList(reportId);
                        throw null;
                    }
                    throw new ClassCastException();
                }
            } catch (Throwable ignored) {
            }
        }

        if (ComposeHelpers.objectsEqual(getIntent().getAction(), "io.github.exampledev.dpimech.shortcut.STOP")) {
            Log2.instance.append("shortcut: turning off");
            VpnCallback callback = BypassVpnService.callback;
            // The VPN is stopped and the activity finished without looking at profiles or
            // permission.
            VpnControl.stopVpn(this);
            finish();
            return;
        }

        Iterable<Profile> items = ((ProfileList) dpimechApp.getProfiles().state.flow.getValue()).profiles;
        Profile profile = null;
        // Takes the first profile whose id equals the shortcut_profile extra; a missing extra or
        // an unknown id leaves profile null.
        for (Profile p : items) {
            if (ComposeHelpers.objectsEqual(p.id, getIntent().getStringExtra("shortcut_profile"))) {
                profile = p;
                break;
            }
        }
        String openApp = getIntent().getStringExtra("shortcut_open");
        // A null result from vpnPermissionPrompt is required here. A non-null one, which
        // BootReceiver treats as missing permission, falls through to MainActivity.
        if (profile != null && Jobs.vpnPermissionPrompt(this, "shortcut") == null) {
            String id = profile.id;
            // The profile is selected even when the VPN is already up, so the chosen profile
            // becomes current either way.
            dpimechApp.getProfiles().select(id);
            VpnObserver.INSTANCE.getClass();
            Object value = VpnStatus.state.flow.getValue();
            ConnectedState connected;
            if (value instanceof ConnectedState) {
                connected = (ConnectedState) value;
            } else {
                connected = null;
            }
            String profileName = null;
            if (connected != null) profileName = connected.profileName;
            // The restart is skipped only when the status is ConnectedState and its profileName
            // equals this profile's id. Any other state, including not connected, starts the VPN.
            if (!ComposeHelpers.objectsEqual(profileName, id)) {
                Log2.instance.append("shortcut: turning on \"" + profile.name + "\"");
                dpimechApp.startVpn(this, profile);
            }
            // Lazily create the lifecycle-bound scope; only the instance that wins the race gets started.
            ScopeHolder holder = this.scopeHolder;
            holder.getClass();
            ScopeSlot slot = holder.slot;
            ScopeWorker lifecycleScope;
            acquire:
            while (true) {
                lifecycleScope = (ScopeWorker) ((AtomicReference) slot.ref).get();
                if (lifecycleScope != null) {
                    break;
                }
                ParentJob parent = Jobs.newJob();
                DefaultPool defaultPool = ThreadPools.defaultPool;
                lifecycleScope = new ScopeWorker(holder, Coroutines.combine(parent, MainDispatchers.main.immediate));
                // If compareAndSet fails but the slot is still null, the inner loop retries. Once
                // another thread has filled the slot, the outer loop reads and reuses that scope,
                // and this candidate is dropped without being started.
                AtomicReference ref = (AtomicReference) slot.ref;
                do {
                    if (ref.compareAndSet(null, lifecycleScope)) {
                        DefaultPool pool = ThreadPools.defaultPool;
                        ScopeLaunchers.launchIn(lifecycleScope, MainDispatchers.main.immediate,
                                new ScopeRegistration(lifecycleScope, null, (byte) 1), 2);
                        break acquire;
                    }
                } while (ref.get() == null);
            }
            // Unlike the other paths, this one returns without finish(), leaving
            // ProfileShortcutJob to run in this activity's scope.
            ScopeLaunchers.launchIn(lifecycleScope, null, new ProfileShortcutJob(openApp, this, profile, null, (byte) 10), 3);
            return;
        }

        // Reached when the profile is unknown or permission is missing; in the unknown case
        // start_profile is null.
        startActivity(new Intent(this, MainActivity.class)
                .putExtra("start_profile", profile != null ? profile.id : null)
                .putExtra("open_app", openApp)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
