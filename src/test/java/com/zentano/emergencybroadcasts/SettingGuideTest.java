/*
 * Checks the settings guide that SettingManager builds inside MainActivity. The brand label and
 * the rows shown follow the manufacturer, and the device dialog can switch the brand. A row opens
 * a detail page with brand-specific text and step images, and back walks from detail page to
 * settings to main before leaving. The last case checks that destroy unbinds the rows and frees
 * the player, and that both can be set up again on the same activity.
 */
package com.zentano.emergencybroadcasts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import alerts.MediaPlayerManager;

public class SettingGuideTest extends AppTestBase {

    @Test
    public void settingsButtonShowsTheBrandAndItsRows() {
        // The manufacturer is given in capitals, yet the label must show the guide's own spelling.
        start("OPPO");
        click(R.id.setting_button);
        assertEquals(View.VISIBLE, visibility(R.id.setting_view));
        assertEquals(View.INVISIBLE, visibility(R.id.main_view));
        assertEquals("Oppo", text(R.id.setting_option_device_text));
        // Rows differ by brand: this one has no background-run row but does have the clock row.
        assertEquals(View.GONE, visibility(R.id.setting_option_backgroundrun));
        assertEquals(View.VISIBLE, visibility(R.id.setting_option_clock));
    }

    @Test
    public void brandIsReadFromTheManufacturerCaseIgnored() {
        // Each pair is the manufacturer given and the label the guide must show. An unknown
        // manufacturer falls back to the default brand in the last pair.
        String[][] phones = {{"xiaomi", "Xiaomi"}, {"HUAWEI", "Huawei"}, {"vivo", "Vivo"}, {"Samsung", "Xiaomi"}};
        for (String[] phone : phones) {
            start(phone[0]);
            click(R.id.setting_button);
            assertEquals(phone[1], text(R.id.setting_option_device_text));
        }
        // Huawei's guide has no clock row.
        start("Huawei");
        click(R.id.setting_button);
        assertEquals(View.GONE, visibility(R.id.setting_option_clock));
    }

    @Test
    public void deviceDialogChangesTheBrandAndItsRows() {
        start("Oppo");
        click(R.id.setting_button);
        click(R.id.setting_option_device);
        AlertDialog dialog = activity.settingManager.dialog;
        assertTrue(dialog.isShowing());
        // Item 3 of the device list is the brand the label must then show, and the choice takes
        // effect on OK.
        shadowOf(dialog.getListView()).performItemClick(3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Vivo", text(R.id.setting_option_device_text));
        // Switching brands redraws the rows, so the background-run row hidden for the old brand
        // appears.
        assertEquals(View.VISIBLE, visibility(R.id.setting_option_backgroundrun));
    }

    @Test
    public void optionShowsItsDetailPage() {
        start("Xiaomi");
        click(R.id.setting_button);
        // A row on the settings panel brings up the detail page over it.
        click(R.id.setting_option_clock);
        assertEquals(View.VISIBLE, visibility(R.id.sub_setting_view));
        assertEquals(View.INVISIBLE, visibility(R.id.setting_view));
        assertEquals("Xiaomi", text(R.id.setting_detail_title));
        assertEquals(activity.getString(R.string.setting_sub_text_clock_xiaomi), text(R.id.setting_detail_text));
        RecyclerView images = activity.findViewById(R.id.setting_detail_image);
        // This brand's clock row has seven step images, and the first child shows the first one.
        assertEquals(7, images.getAdapter().getItemCount());
        assertEquals(R.drawable.xiaomi_clock_1, imageOf(images.getChildAt(0).findViewById(R.id.setting_detail_item_image)));
        assertEquals(View.VISIBLE, visibility(R.id.goto_setting));

        // The row is clicked although its panel is hidden, and the detail page updates in place.
        // The battery row offers no go-to button.
        click(R.id.setting_option_battery);
        assertEquals(activity.getString(R.string.setting_sub_text_battery_xiaomi), text(R.id.setting_detail_text));
        assertEquals(View.GONE, visibility(R.id.goto_setting));
    }

    @Test
    public void vivoBackgroundRunHasTextButNoImages() {
        start("vivo");
        click(R.id.setting_button);
        click(R.id.setting_option_backgroundrun);
        assertEquals(activity.getString(R.string.setting_sub_text_backgroundrun_vivo), text(R.id.setting_detail_text));
        // A row can have text and an empty image list yet still offer the go-to button.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.setting_detail_image)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visibility(R.id.goto_setting));
    }

    @Test
    public void backWalksDetailSettingsMainThenLeaves() {
        start("Huawei");
        click(R.id.setting_button);
        click(R.id.setting_option_alert);
        // The first back closes only the detail page, leaving the settings panel.
        activity.onBackPressed();
        assertEquals(View.GONE, visibility(R.id.sub_setting_view));
        assertEquals(View.VISIBLE, visibility(R.id.setting_view));
        activity.onBackPressed();
        assertEquals(View.GONE, visibility(R.id.setting_view));
        assertEquals(View.VISIBLE, visibility(R.id.main_view));
        // The main screen is reached without finishing, and only a third back leaves the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyUnbindsTheRowsAndReleasesThePlayer() {
        MainActivity shown = start("Xiaomi");
        click(R.id.setting_button);
        MediaPlayer player = MediaPlayerManager.mediaPlayer;
        // Destroys through the controller as the phone would, while the activity object stays
        // reachable through shown.
        destroy();
        // performClick returns false when no listener is set, so this shows the row was unbound.
        assertFalse(shown.findViewById(R.id.setting_option_location).performClick());
        assertNull(MediaPlayerManager.mediaPlayer);

        // Showing the settings view again binds the rows' listeners afresh.
        shown.settingManager.showSettingView();
        assertTrue(shown.findViewById(R.id.setting_option_location).performClick());
        // The player can be readied again after a release, as a new instance. It is released at
        // the end so the singleton does not carry it into the next test.
        MediaPlayerManager.getInstance().initMediaPlayer(shown);
        assertNotNull(MediaPlayerManager.mediaPlayer);
        assertNotSame(player, MediaPlayerManager.mediaPlayer);
        MediaPlayerManager.getInstance().releaseMedia();
    }
}
