/*
 * Runs the app once from system properties and reports what ends up on screen. Each click is
 * looked up by id name among the windows now shown, and the main looper is idled after it. Every
 * shown window root is then printed as text and painted onto one white bitmap the size of the
 * activity's decor view. Windows are taken in the window manager's list order, so roots later in
 * the list are painted over earlier ones.
 */
package com.zentano.emergencybroadcasts;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start, not a test: runs MainActivity under Robolectric, which stands in for the phone, as a
 * phone of the brand in -Dbrand, clicks the views whose id names -Dclicks lists (comma-separated,
 * in order), then prints each shown window's texts and writes target/screen.png.
 * The test command leaves it out; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dbrand the run uses the default manufacturer named here.
        ShadowBuild.setManufacturer(System.getProperty("brand", "Xiaomi"));
        // The phone's decoder: every sound is known to the host, one second long.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // An empty -Dclicks splits into one empty name, which the blank check skips. For example,
        // "a,,b" clicks a and then b.
        for (String name : System.getProperty("clicks", "").split(",")) {
            if (name.trim().isEmpty()) continue;
            View view = findShown(name.trim(), activity);
            // A name that resolves to no id, or only to views not shown, stops the run here.
            if (view == null) throw new IllegalArgumentException("No shown view with id " + name);
            view.performClick();
            shadowOf(getMainLooper()).idle();
        }

        View screen = activity.getWindow().getDecorView();
        // The white fill gives a background to any area no window root covers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            if (!root.isShown()) continue;
            System.out.println("== window: " + root.getClass().getSimpleName());
            printTexts(root);
            // A dialog's window is drawn in the middle of the screen, over the activity.
            int save = canvas.save();
            // Centring offsets: a full-screen root gets (0, 0), and a 600 by 400 dialog on a 1080
            // by 1920 screen is drawn at (240, 760). Restoring to the saved count undoes the shift
            // before the next window.
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        // FileOutputStream does not create folders, so target must already exist. PNG is lossless
        // and ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/screen.png");
    }

    private static List<View> windows() {
        // Reads the window manager's private root list by reflection, as no public call returns
        // every window root.
        return ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    }

    // The top window first, so that a dialog's buttons are found before the views under it.
    private static View findShown(String name, MainActivity activity) {
        // An id name is looked up in the app's package first, then in the platform's, so dialog
        // buttons such as button1 also resolve. A 0 from both means the name is unknown.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) id = activity.getResources().getIdentifier(name, "id", "android");
        List<View> roots = windows();
        // The loop does not run when id is 0, so an unknown name returns null without searching.
        for (int i = roots.size() - 1; id != 0 && i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    // Also ends the panels' slide animations, as a phone does within 300 ms: the host runs none,
    // and a hidden panel would still be drawn while its animation lasts.
    private static void printTexts(View view) {
        view.clearAnimation();
        // Only non-empty texts of shown views are printed, but every child is still visited so its
        // animation is cleared too.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
