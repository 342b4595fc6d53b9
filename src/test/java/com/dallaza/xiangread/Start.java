package com.dallaza.xiangread;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the stand-in server runs, Robolectric creates App and launches the
 * launcher intent as a device does, each activity the app starts is followed, and every screen
 * reached is saved to target/screens/. It drives nothing: each case starts from what an earlier
 * use of the app left saved.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start extends JobTest {

    /** Nothing saved: the splash asks for consent and waits for the user. */
    @Test
    public void firstStart() throws Exception {
        run("first");
    }

    /** Consent given before, no reading preference yet: the guide. */
    @Test
    public void consentGiven() throws Exception {
        prefs("Authority_first").edit().putString("first_authority", "true").commit();
        run("consented");
    }

    /** Consent and a saved reading preference: the main screen on the book store. */
    @Test
    public void savedChoice() throws Exception {
        prefs("Authority_first").edit().putString("first_authority", "true").commit();
        prefs("Guide_Activity").edit().putString("first_start", "true").putString("guide_true", "true").commit();
        prefs("Guide_sex").edit().putString("guide_sex", "boy").commit();
        run("returning");
    }

    private void run(String name) throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        for (int step = 1; intent != null && step <= 8; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName(), true,
                    getClass().getClassLoader()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            waitForAnswers();
            String file = name + "-" + step + "-" + type.getSimpleName();
            save(activity.getWindow().getDecorView(), file);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), file + "-dialog");
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void waitForAnswers() {
        for (int i = 0; i < 8; i++) {
            settle();
        }
    }

    private static void save(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }

}
