package io.github.zenterio.dpimech;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;

import io.github.zenterio.dpimech.engine.BypassVpnService;
import io.github.zenterio.dpimech.shortcut.ShortcutActivity;
import io.github.zenterio.dpimech.tile.BypassTileService;
import io.github.zenterio.dpimech.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ConnectionStatus;
import unnamed.Views;
import unnamed.VpnStatus;

/**
 * The start command (README, "Start"), not a test: it runs the app in Robolectric, launches
 * MainActivity, takes the host actions of -Dactions (separated by ";": tap:TEXT, back, boot,
 * shortcut:stop, shortcut:PROFILE_ID, tile, lab), runs the services they start, prints the texts on
 * screen and writes a PNG of the window to -Dpng (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private final Map<String, Service> services = new HashMap<>();
    private int startId;
    private BypassTileService tile;

    @Test
    public void run() throws Exception {
        DpimechApp app = (DpimechApp) RuntimeEnvironment.getApplication();
        // the user has given the app the VPN permission
        ShadowVpnService.setPrepareResult(null);
        // Robolectric gives no native library folder: the engine and tunnel stand-ins are built there
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        // -Dqualifiers (e.g. "+w360dp-night") changes the window's width or theme
        if (System.getProperty("qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        for (String action : System.getProperty("actions", "").split(";")) {
            if (action.isBlank()) continue;
            String arg = action.substring(action.indexOf(':') + 1);
            System.out.println("> " + action);
            switch (action.split(":")[0]) {
                case "tap":
                    if (!Views.tap(main.getWindow().getDecorView(), arg)) System.out.println("no view shows \"" + arg + "\"");
                    break;
                case "back":
                    main.onBackPressed();
                    break;
                case "boot":
                    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
                    break;
                case "shortcut":
                    Intent shortcut = new Intent(app, ShortcutActivity.class);
                    if (arg.equals("stop")) shortcut.setAction("io.github.exampledev.dpimech.shortcut.STOP");
                    else shortcut.putExtra("shortcut_profile", arg);
                    Robolectric.buildActivity(ShortcutActivity.class, shortcut).setup();
                    break;
                case "tile":
                    // one tile service, listening from before its first click, as the system keeps it
                    if (tile == null) {
                        tile = Robolectric.buildService(BypassTileService.class).create().get();
                        tile.onStartListening();
                        settle();
                    }
                    tile.onClick();
                    settle();
                    System.out.println("tile: " + (tile.getQsTile().getState() == Tile.STATE_ACTIVE ? "active" : "inactive") + ", " + tile.getQsTile().getSubtitle());
                    break;
                case "lab":
                    main.runLab(java.util.Collections.emptyList());
                    break;
                default:
                    System.out.println("unknown action " + action);
            }
            settle();
        }
        Views.texts(main.getWindow().getDecorView()).forEach(System.out::println);
        View root = main.getWindow().getDecorView();
        // a device has run the check boxes' transitions by the time it shows them; the host has not
        root.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getAbsolutePath());
        // the host destroys the services when the process ends; the VPN's worker stops the engine
        for (Service service : services.values()) {
            service.onDestroy();
            if (service instanceof BypassVpnService) ((BypassVpnService) service).worker.awaitTermination(10, TimeUnit.SECONDS);
        }
    }

    /**
     * Runs the main looper and the services started meanwhile (printing the activities started), till all is done
     * and the VPN is no longer starting (at most 30 s).
     */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        for (int round = 0; round < 40 || starting() && System.currentTimeMillis() < end; round++) {
            // read before the looper runs, so that the screen has taken the status that follows Starting
            boolean starting = starting();
            shadowOf(Looper.getMainLooper()).idle();
            if (round % 10 == 9) Thread.sleep(100);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Intent activity = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (activity != null) System.out.println("activity started: " + activity + " " + activity.getExtras());
            if (intent == null) {
                if (activity == null && round >= 10 && !starting) return;
                continue;
            }
            System.out.println("service started: " + intent.getComponent().getShortClassName() + " " + intent.getAction());
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Service service = services.get(type.getName());
            if (service == null || shadowOf(service).isStoppedBySelf()) {
                if (service != null) service.onDestroy();
                service = Robolectric.buildService(type, intent).create().get();
                services.put(type.getName(), service);
            }
            service.onStartCommand(intent, 0, ++startId);
        }
    }

    private static boolean starting() {
        Object status = VpnStatus.state.getValue();
        return status instanceof ConnectionStatus && ((ConnectionStatus) status).text.equals("Starting");
    }
}
