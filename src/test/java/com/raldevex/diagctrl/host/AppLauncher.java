/*
 * The start: hosts DiagCtrl in Robolectric. Starts DiagCtrlApp and MainActivity with the manifest's
 * runtime permissions granted and the AndroidKeyStore stand-in installed, prints the screen as
 * text, then takes commands from standard input until EOF: click LABEL, type LABEL TEXT (a LABEL
 * with spaces in quotes), back, key CODE, touch X Y [X Y ...] (fingers down together), wait MS, dump.
 */
package com.raldevex.diagctrl.host;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.raldevex.diagctrl.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "session"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Grants every runtime permission the manifest asks for, as the device's user would in settings. */
    public static void grantManifestPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);
    }

    /** Starts the app as the device would: the keystore in place, the permissions granted. */
    public static ActivityController<MainActivity> launch() throws Exception {
        AndroidKeyStoreProvider.install();
        grantManifestPermissions();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static MainActivity start() throws Exception {
        return launch().get();
    }

    @Test
    public void session() throws Exception {
        ScreenDriver screen = new ScreenDriver(start());
        screen.settle();
        System.out.println(screen.dump());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            System.out.println("> " + line);
            try {
                switch (words[0]) {
                    case "click": screen.click(rest); break;
                    case "type": {
                        // A label with spaces is quoted: type "PIN (6 to 12 digits)" 123456
                        int cut = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf(' ');
                        screen.type(rest.substring(0, cut).replace("\"", ""), rest.substring(cut).trim());
                        break;
                    }
                    case "back": screen.back(); break;
                    case "key": screen.key(rest.matches("\\d+") ? Integer.parseInt(rest) : KeyEvent.keyCodeFromString(rest)); break;
                    case "touch": {
                        String[] parts = rest.split("\\s+");
                        float[] xy = new float[parts.length];
                        for (int i = 0; i < parts.length; i++) {
                            xy[i] = Float.parseFloat(parts[i]);
                        }
                        screen.touch(xy);
                        break;
                    }
                    case "wait": screen.waitMs(Long.parseLong(rest)); break;
                    case "dump": break;
                    default: System.out.println("unknown command: " + words[0]); continue;
                }
                System.out.println(screen.dump());
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }
}
