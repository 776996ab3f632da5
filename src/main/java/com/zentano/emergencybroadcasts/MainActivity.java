/*
 * Shows the alert screen. Five buttons each stand for an alert type, and a click makes that type
 * current. The type's image, tips image and description are then shown, its sound starts, the
 * phone vibrates and a notification posts the description. The setting button hands control to
 * SettingManager, whose panels the back key closes one level at a time before the activity itself
 * leaves. MediaPlayerManager is a singleton that outlives the activity, so onCreate readies its
 * player and onDestroy releases it.
 */
package com.zentano.emergencybroadcasts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import alerts.AlertImage;
import alerts.AlertImageLoader;
import alerts.AlertTypeHolder;
import alerts.MediaPlayerManager;
import alerts.NotificationHelper;
import alerts.PermissionChecker;
import alerts.VibrationHelper;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    // In AlertImageLoader.loadImage's order: the index is the alert type.
    public static final int[] alertButtons = {R.id.alert_drowning, R.id.alert_earthquake,
            R.id.alert_fire, R.id.alert_stampede, R.id.alert_violence};
    /**
     * Length of each alert's vibration in milliseconds, one second.
     */
    public static final int VIBRATION_MS = 1000;

    public SettingManager settingManager;
    public PermissionChecker permissionChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        settingManager = new SettingManager(this);
        permissionChecker = new PermissionChecker(this);
        // The player must exist before any alert can sound. After a release, playMedia returns
        // false until the player is readied again.
        MediaPlayerManager.getInstance().initMediaPlayer(this);

        for (int id : alertButtons) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.stop_button).setOnClickListener(v -> MediaPlayerManager.getInstance().stopMedia());
        findViewById(R.id.setting_button).setOnClickListener(v -> settingManager.showSettingView());
    }

    @Override
    public void onClick(View view) {
        // The loop index is the type, so an id not in alertButtons shows nothing. The ids are
        // distinct resources, so a click shows at most one alert.
        for (int type = 0; type < alertButtons.length; type++) {
            if (alertButtons[type] == view.getId()) {
                showAlert(type);
            }
        }
    }

    public void showAlert(int type) {
        // Both fields take the type before loading, because loadCurrentImage reads the loader's
        // current type. For example, the fire button is index 2 and yields the fire images, text
        // and sound.
        AlertTypeHolder.getInstance().selectedType = type;
        AlertImageLoader.imageType = type;
        AlertImage alertImage = AlertImageLoader.getInstance().loadCurrentImage();

        ((ImageView) findViewById(R.id.alert_image)).setImageResource(alertImage.getImageResources()[0]);
        ((ImageView) findViewById(R.id.alert_tips_image)).setImageResource(alertImage.getImageResources()[1]);
        ((TextView) findViewById(R.id.alert_description)).setText(alertImage.getDescriptionResId());

        // While a sound plays, this call is refused and the earlier sound keeps going. After Stop,
        // a new call releases the old player and plays on a fresh one.
        MediaPlayerManager.getInstance().playMedia(alertImage.getAudioResId());
        VibrationHelper.getInstance().vibrate(this, VIBRATION_MS);
        // A new helper is made per alert, and the notification's title is the description text.
        new NotificationHelper(this).showAlertNotification(getString(alertImage.getDescriptionResId()));
    }

    @Override
    public void onBackPressed() {
        // The detail page sits over the settings panel, so it closes first. Each press closes one
        // level, and only with both closed does the activity leave.
        if (settingManager.isDetailShowing()) {
            settingManager.hideDetailPanel(true);
        } else if (settingManager.isSettingShowing()) {
            settingManager.hideSettingPanel(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player lives in a static singleton, so without this release it would stay alive
        // after the activity. Removing the listeners means the setting rows stop responding.
        settingManager.removeClickListeners();
        MediaPlayerManager.getInstance().releaseMedia();
        super.onDestroy();
    }
}
