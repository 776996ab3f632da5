/*
 * Shared base for the app's Robolectric tests. start sets the manufacturer before building the
 * activity, so every brand check from onCreate on sees it. Only one activity lives at a time,
 * because start ends the previous one first. The helpers read views by id from the current
 * activity and grant permissions to its application.
 */
package com.zentano.emergencybroadcasts;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts MainActivity as a phone of a brand, and clicks as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void knowEverySound() {
        // Every sound source is given a 1000 ms duration and no preparation delay, so any raw
        // resource can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    // The app's singletons outlive an activity: each test ends it as the phone would.
    @After
    public void destroy() {
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    MainActivity start(String manufacturer) {
        destroy();
        ShadowBuild.setManufacturer(manufacturer);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return activity = controller.get();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Runs posted main-looper work, so the click's effects, such as dialogs or panel changes,
        // are in place before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    int imageOf(ImageView view) {
        // Gives the resource id the drawable was created from, so images are compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    void grant(String... permissions) {
        shadowOf(activity.getApplication()).grantPermissions(permissions);
    }
}
