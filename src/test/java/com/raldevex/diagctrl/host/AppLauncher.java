/*
 * The start: hosts DiagCtrl in Robolectric. Starts DiagCtrlApp and MainActivity with the manifest's
 * runtime permissions granted and the AndroidKeyStore stand-in installed, prints the screen as
 * text, then takes commands from standard input until EOF: click LABEL, type LABEL TEXT (a LABEL
 * with spaces in quotes), back, key CODE, touch X Y [X Y ...] (fingers down together), wait MS, dump.
 * What the app opens (share sheets, the document picker) is printed; documents go to target/documents.
 */
package com.raldevex.diagctrl.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;

import com.raldevex.diagctrl.MainActivity;

import java.io.BufferedReader;
import java.io.File;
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
import org.robolectric.shadows.ShadowActivity;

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

    /**
     * Says what the app asked the system to open (a share sheet, a document picker). The host is the
     * document picker: a document to create becomes a file under target/documents, named as asked.
     */
    private static void answerStartedActivities(Activity activity, ScreenDriver screen) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        for (Intent intent; (intent = shadow.getNextStartedActivity()) != null; ) {
            Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : intent;
            System.out.println("(opens " + shown.getAction() + " " + shown.getType() + ": "
                    + firstNonNull(shown.getStringExtra(Intent.EXTRA_TITLE), shown.getStringExtra(Intent.EXTRA_SUBJECT), shown.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class)) + ")");
        }
        for (ShadowActivity.IntentForResult asked; (asked = shadow.getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_CREATE_DOCUMENT.equals(asked.intent.getAction())) {
                File file = new File("target/documents", asked.intent.getStringExtra(Intent.EXTRA_TITLE));
                file.getParentFile().mkdirs();
                System.out.println("(picked " + file.getAbsolutePath() + ")");
                shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
                screen.waitMs(1000);
            }
        }
    }

    private static Object firstNonNull(Object... values) {
        for (Object value : values) {
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    @Test
    public void session() throws Exception {
        MainActivity activity = start();
        ScreenDriver screen = new ScreenDriver(activity);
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
                answerStartedActivities(activity, screen);
                System.out.println(screen.dump());
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }
}
