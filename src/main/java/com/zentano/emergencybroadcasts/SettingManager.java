/*
 * Drives a three-level settings screen inside an Activity: the main view, a list of per-brand
 * permission options, and a detail page with a horizontal strip of guide images, a text and a
 * button that jumps to a system setting. initSettingView looks up the option rows, detects the
 * phone brand into deviceName and attaches this object as the click listener, while initDetailView
 * prepares the image list. A tap on an option row stores its view id in selectedOption and then
 * shows the detail page. Both the detail page and the row visibility read the static tables
 * optionImages and optionTexts, keyed by deviceName and then by option id. The two switch methods
 * slide views with shared animations, so the matching init methods must run before any show or
 * hide call.
 */
package com.zentano.emergencybroadcasts;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import device.BaseInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A single instance is the click listener for all ten views registered in initSettingView, and
 * onClick tells them apart by view id.
 */
public class SettingManager implements View.OnClickListener {
    public static final String TAG = SettingManager.class.getSimpleName();
    /**
     * Cast to Activity for every findViewById call, and to MainActivity when the jump button is
     * tapped, so it must be that Activity and not an application context.
     */
    public Context context = null;

    /**
     * Set at the end of initSettingView and cleared by removeClickListeners; while true and
     * settingView is non-null, initSettingView returns at once without looking views up again.
     */
    public boolean settingInitialized = false;
    /**
     * Guards initDetailView, so the spacing decoration is added to the RecyclerView only once
     * while it stays true.
     */
    public boolean detailInitialized = false;

    /**
     * Loaded once and shared by both switch methods; the same Animation object is attached to
     * whichever view slides in that direction.
     */
    public Animation topShowAnim;
    public Animation topHideAnim;
    public Animation bottomShowAnim;
    public Animation bottomHideAnim;
    /**
     * Shown when the option list is open. It is GONE when hidden, and only INVISIBLE while the
     * detail page covers it.
     */
    public View settingView;
    public View mainView;
    /**
     * The detail page; null until initDetailView, which keeps isDetailShowing false before then.
     */
    public View subSettingView;

    public RecyclerView recyclerView;
    public TextView detailTitle;
    public TextView detailText;
    /**
     * Replaced on every updateDetailContent; SpacingDecoration reads it to find the last item
     * position.
     */
    public DetailAdapter adapter;
    /**
     * Holds the same list object stored in optionImages, not a copy, so changing it would change
     * the static table for every later visit.
     */
    public ArrayList<Integer> detailImages;
    public SpacingDecoration itemDecoration;

    public ConstraintLayout deviceLayout;
    public ConstraintLayout locationLayout;
    public ConstraintLayout alertLayout;
    public ConstraintLayout backgroundRunLayout;
    public ConstraintLayout backgroundStartLayout;
    public ConstraintLayout clockLayout;
    public ConstraintLayout windowLayout;
    public ConstraintLayout batteryLayout;
    public ConstraintLayout clearLayout;
    public TextView deviceText;
    public Button gotoSettingButton;

    /**
     * A string resource id taken from deviceNames, 0 until initSettingView runs; it is the outer
     * key for optionImages and optionTexts and the text shown as the device name.
     */
    public int deviceName;
    /**
     * View id of the last tapped option row, 0 before the first tap; it picks the detail content
     * and the target of the jump button.
     */
    public int selectedOption;
    /**
     * Built on the first showDeviceDialog and reused afterwards, so its list selection carries
     * over between shows.
     */
    public AlertDialog dialog;
    /**
     * Index order 0 to 3 must match both the brand checks in initSettingView and the item order in
     * showDeviceDialog, because both work with positions in this list.
     */
    public final ArrayList<Integer> deviceNames = new ArrayList<>();

    /**
     * Outer key is a device name string id, inner key an option row view id, value the drawable
     * ids in the order the strip shows them. Whether an inner key exists decides if refreshOptions
     * shows that row; for example Huawei has no clock key, so its clock row is hidden.
     */
    public static final HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> optionImages = new HashMap<Integer, HashMap<Integer, ArrayList<Integer>>>() {{
        put(R.string.setting_device_name_xiaomi, new HashMap<Integer, ArrayList<Integer>>() {{
            put(R.id.setting_option_location, new ArrayList<Integer>() {{
                add(R.drawable.huawei_location_5);
                add(R.drawable.huawei_location_6);
                add(R.drawable.huawei_location_7);
            }});
            put(R.id.setting_option_alert, new ArrayList<Integer>() {{
                add(R.drawable.xiaomi_alert_1);
                add(R.drawable.xiaomi_alert_2);
                add(R.drawable.xiaomi_alert_3);
                add(R.drawable.xiaomi_alert_4);
                add(R.drawable.xiaomi_alert_5);
            }});
            put(R.id.setting_option_backgroundrun, new ArrayList<Integer>() {{
                add(R.drawable.xiaomi_backgroundrun_1);
                add(R.drawable.xiaomi_backgroundrun_2);
                add(R.drawable.xiaomi_backgroundrun_3);
                add(R.drawable.xiaomi_backgroundrun_4);
                add(R.drawable.xiaomi_backgroundrun_5);
            }});
            put(R.id.setting_option_backgroundstart, new ArrayList<Integer>() {{
                add(R.drawable.xiaomi_backgroundstart_1);
                add(R.drawable.xiaomi_backgroundstart_2);
                add(R.drawable.xiaomi_backgroundstart_3);
                add(R.drawable.xiaomi_backgroundstart_4);
                add(R.drawable.xiaomi_backgroundstart_5);
                add(R.drawable.xiaomi_backgroundstart_6);
                add(R.drawable.xiaomi_backgroundstart_7);
            }});
            put(R.id.setting_option_clock, new ArrayList<Integer>() {{
                add(R.drawable.xiaomi_clock_1);
                add(R.drawable.xiaomi_clock_2);
                add(R.drawable.xiaomi_clock_3);
                add(R.drawable.xiaomi_clock_4);
                add(R.drawable.xiaomi_clock_5);
                add(R.drawable.xiaomi_clock_6);
                add(R.drawable.xiaomi_clock_7);
            }});
            put(R.id.setting_option_window, new ArrayList<Integer>() {{
                add(R.drawable.xiaomi_window_1);
                add(R.drawable.xiaomi_window_2);
                add(R.drawable.xiaomi_window_3);
                add(R.drawable.xiaomi_window_4);
                add(R.drawable.xiaomi_window_5);
                add(R.drawable.xiaomi_window_6);
                add(R.drawable.xiaomi_window_7);
            }});
            put(R.id.setting_option_battery, new ArrayList<Integer>() {{
                add(R.drawable.xiaomi_battery_1);
                add(R.drawable.xiaomi_battery_2);
                add(R.drawable.xiaomi_battery_3);
                add(R.drawable.xiaomi_battery_4);
                add(R.drawable.xiaomi_battery_5);
                add(R.drawable.xiaomi_battery_6);
            }});
            put(R.id.setting_option_clear, new ArrayList<Integer>() {{
                add(R.drawable.xiaomi_clear_1);
                add(R.drawable.xiaomi_clear_2);
            }});
        }});
        // Has no clock entry, so refreshOptions hides the clock row for this device.
        put(R.string.setting_device_name_huawei, new HashMap<Integer, ArrayList<Integer>>() {{
            put(R.id.setting_option_location, new ArrayList<Integer>() {{
                add(R.drawable.huawei_location_5);
                add(R.drawable.huawei_location_6);
                add(R.drawable.huawei_location_7);
            }});
            put(R.id.setting_option_alert, new ArrayList<Integer>() {{
                add(R.drawable.huawei_alert_1);
                add(R.drawable.huawei_alert_2);
                add(R.drawable.huawei_alert_3);
                add(R.drawable.huawei_alert_4);
                add(R.drawable.huawei_alert_5);
                add(R.drawable.huawei_alert_6);
            }});
            put(R.id.setting_option_backgroundrun, new ArrayList<Integer>() {{
                add(R.drawable.huawei_backgroundrun_1);
                add(R.drawable.huawei_backgroundrun_2);
                add(R.drawable.huawei_backgroundrun_3);
                add(R.drawable.huawei_backgroundrun_4);
                add(R.drawable.huawei_backgroundrun_5);
            }});
            put(R.id.setting_option_backgroundstart, new ArrayList<Integer>() {{
                add(R.drawable.huawei_backgroundstart_1);
                add(R.drawable.huawei_backgroundstart_2);
                add(R.drawable.huawei_backgroundstart_3);
                add(R.drawable.huawei_backgroundstart_4);
                add(R.drawable.huawei_backgroundstart_5);
                add(R.drawable.huawei_backgroundstart_6);
            }});
            put(R.id.setting_option_window, new ArrayList<Integer>() {{
                add(R.drawable.huawei_window_1);
                add(R.drawable.huawei_window_2);
                add(R.drawable.huawei_window_3);
                add(R.drawable.huawei_window_4);
                add(R.drawable.huawei_window_5);
                add(R.drawable.huawei_window_6);
            }});
            put(R.id.setting_option_battery, new ArrayList<Integer>() {{
                add(R.drawable.huawei_battery_1);
                add(R.drawable.huawei_battery_2);
                add(R.drawable.huawei_battery_3);
                add(R.drawable.huawei_battery_4);
            }});
            put(R.id.setting_option_clear, new ArrayList<Integer>() {{
                add(R.drawable.huawei_clear_1);
                add(R.drawable.huawei_clear_2);
                add(R.drawable.huawei_clear_3);
            }});
        }});
        // Has no background-run entry, so that row is hidden for this device.
        put(R.string.setting_device_name_oppo, new HashMap<Integer, ArrayList<Integer>>() {{
            put(R.id.setting_option_location, new ArrayList<Integer>() {{
                add(R.drawable.huawei_location_5);
                add(R.drawable.huawei_location_6);
                add(R.drawable.huawei_location_7);
            }});
            put(R.id.setting_option_alert, new ArrayList<Integer>() {{
                add(R.drawable.oppo_alert_1);
                add(R.drawable.oppo_alert_2);
                add(R.drawable.oppo_alert_3);
                add(R.drawable.oppo_alert_4);
                add(R.drawable.oppo_alert_5);
                add(R.drawable.oppo_alert_6);
            }});
            put(R.id.setting_option_backgroundstart, new ArrayList<Integer>() {{
                add(R.drawable.oppo_backgroundstart_1);
                add(R.drawable.oppo_backgroundstart_2);
                add(R.drawable.oppo_backgroundstart_3);
                add(R.drawable.oppo_backgroundstart_4);
            }});
            put(R.id.setting_option_clock, new ArrayList<Integer>() {{
                add(R.drawable.oppo_clock_1);
                add(R.drawable.oppo_clock_2);
                add(R.drawable.oppo_clock_3);
                add(R.drawable.oppo_clock_4);
                add(R.drawable.oppo_clock_5);
                add(R.drawable.oppo_clock_6);
                add(R.drawable.oppo_clock_7);
            }});
            put(R.id.setting_option_window, new ArrayList<Integer>() {{
                add(R.drawable.oppo_window_1);
                add(R.drawable.oppo_window_2);
                add(R.drawable.oppo_window_3);
                add(R.drawable.oppo_window_4);
                add(R.drawable.oppo_window_5);
            }});
            put(R.id.setting_option_battery, new ArrayList<Integer>() {{
                add(R.drawable.oppo_battery_1);
                add(R.drawable.oppo_battery_2);
                add(R.drawable.oppo_battery_3);
                add(R.drawable.oppo_battery_4);
            }});
            put(R.id.setting_option_clear, new ArrayList<Integer>() {{
                add(R.drawable.oppo_clear_1);
            }});
        }});
        put(R.string.setting_device_name_vivo, new HashMap<Integer, ArrayList<Integer>>() {{
            put(R.id.setting_option_location, new ArrayList<Integer>() {{
                add(R.drawable.huawei_location_5);
                add(R.drawable.huawei_location_6);
                add(R.drawable.huawei_location_7);
            }});

            put(R.id.setting_option_alert, new ArrayList<Integer>() {{
                add(R.drawable.oppo_alert_1);
                add(R.drawable.oppo_alert_2);
                add(R.drawable.oppo_alert_3);
                add(R.drawable.oppo_alert_4);
                add(R.drawable.oppo_alert_5);
                add(R.drawable.oppo_alert_6);
            }});
            // The key exists with an empty list, so the row stays visible and its detail page
            // shows the text with zero images.
            put(R.id.setting_option_backgroundrun, new ArrayList<Integer>() {{

            }});
            put(R.id.setting_option_backgroundstart, new ArrayList<Integer>() {{
                add(R.drawable.oppo_backgroundstart_1);
                add(R.drawable.oppo_backgroundstart_2);
                add(R.drawable.oppo_backgroundstart_3);
                add(R.drawable.oppo_backgroundstart_4);
            }});
            put(R.id.setting_option_clock, new ArrayList<Integer>() {{
                add(R.drawable.oppo_clock_1);
                add(R.drawable.oppo_clock_2);
                add(R.drawable.oppo_clock_3);
                add(R.drawable.oppo_clock_4);
                add(R.drawable.oppo_clock_5);
                add(R.drawable.oppo_clock_6);
                add(R.drawable.oppo_clock_7);
            }});
            put(R.id.setting_option_window, new ArrayList<Integer>() {{
                add(R.drawable.oppo_window_1);
                add(R.drawable.oppo_window_2);
                add(R.drawable.oppo_window_3);
                add(R.drawable.oppo_window_4);
                add(R.drawable.oppo_window_5);
            }});
            put(R.id.setting_option_battery, new ArrayList<Integer>() {{
                add(R.drawable.oppo_battery_1);
                add(R.drawable.oppo_battery_2);
                add(R.drawable.oppo_battery_3);
                add(R.drawable.oppo_battery_4);
            }});
            put(R.id.setting_option_clear, new ArrayList<Integer>() {{
                add(R.drawable.oppo_clear_1);
            }});
        }});
    }};


    /**
     * The eight rows that refreshOptions shows or hides; the device row is not listed, so it stays
     * visible for every brand.
     */
    public static final ArrayList<Integer> optionIds = new ArrayList<Integer>() {{
        add(R.id.setting_option_location);
        add(R.id.setting_option_alert);
        add(R.id.setting_option_backgroundrun);
        add(R.id.setting_option_backgroundstart);
        add(R.id.setting_option_clock);
        add(R.id.setting_option_window);
        add(R.id.setting_option_battery);
        add(R.id.setting_option_clear);
    }};

    /**
     * Has the same inner keys per device as optionImages, so a text is found whenever
     * updateDetailContent finds an image list.
     */
    public static final HashMap<Integer, HashMap<Integer, Integer>> optionTexts = new HashMap<Integer, HashMap<Integer, Integer>>() {{
        put(R.string.setting_device_name_xiaomi, new HashMap<Integer, Integer>() {{
            put(R.id.setting_option_location, R.string.setting_sub_text_location_huawei);
            put(R.id.setting_option_alert, R.string.setting_sub_text_alert_xiaomi);
            put(R.id.setting_option_backgroundrun, R.string.setting_sub_text_backgroundrun_xiaomi);
            put(R.id.setting_option_backgroundstart, R.string.setting_sub_text_backgroundstart_xiaomi);
            put(R.id.setting_option_clock, R.string.setting_sub_text_clock_xiaomi);
            put(R.id.setting_option_window, R.string.setting_sub_text_window_xiaomi);
            put(R.id.setting_option_battery, R.string.setting_sub_text_battery_xiaomi);
            put(R.id.setting_option_clear, R.string.setting_sub_text_clear_xiaomi);
        }});
        put(R.string.setting_device_name_huawei, new HashMap<Integer, Integer>() {{
            put(R.id.setting_option_location, R.string.setting_sub_text_location_huawei);
            put(R.id.setting_option_alert, R.string.setting_sub_text_alert_huawei);
            put(R.id.setting_option_backgroundrun, R.string.setting_sub_text_backgroundrun_huawei);
            put(R.id.setting_option_backgroundstart, R.string.setting_sub_text_backgroundstart_huawei);
            put(R.id.setting_option_window, R.string.setting_sub_text_window_huawei);
            put(R.id.setting_option_battery, R.string.setting_sub_text_battery_huawei);
            put(R.id.setting_option_clear, R.string.setting_sub_text_clear_huawei);
        }});
        put(R.string.setting_device_name_oppo, new HashMap<Integer, Integer>() {{
            put(R.id.setting_option_location, R.string.setting_sub_text_location_oppo);
            put(R.id.setting_option_alert, R.string.setting_sub_text_alert_oppo);
            put(R.id.setting_option_backgroundstart, R.string.setting_sub_text_backgroundstart_oppo);
            put(R.id.setting_option_clock, R.string.setting_sub_text_clock_oppo);
            put(R.id.setting_option_window, R.string.setting_sub_text_window_oppo);
            put(R.id.setting_option_battery, R.string.setting_sub_text_battery_oppo);
            put(R.id.setting_option_clear, R.string.setting_sub_text_clear_oppo);
        }});
        put(R.string.setting_device_name_vivo, new HashMap<Integer, Integer>() {{
            put(R.id.setting_option_location, R.string.setting_sub_text_location_vivo);
            put(R.id.setting_option_alert, R.string.setting_sub_text_alert_vivo);
            put(R.id.setting_option_backgroundrun, R.string.setting_sub_text_backgroundrun_vivo);
            put(R.id.setting_option_backgroundstart, R.string.setting_sub_text_backgroundstart_vivo);
            put(R.id.setting_option_clock, R.string.setting_sub_text_clock_vivo);
            put(R.id.setting_option_window, R.string.setting_sub_text_window_vivo);
            put(R.id.setting_option_battery, R.string.setting_sub_text_battery_vivo);
            put(R.id.setting_option_clear, R.string.setting_sub_text_clear_vivo);
        }});
    }};

    /**
     * Looks up no views; initSettingView, and initDetailView for the detail page, must run before
     * any show, hide or refresh call.
     */
    public SettingManager(Context context) {
        this.context = context;
    }

    /**
     * Detaches the ten listeners and clears settingInitialized, so the next initSettingView looks
     * the views up again and reattaches. Before any initialization it does nothing.
     */
    public void removeClickListeners() {
        if (!settingInitialized || settingView == null) {
            return;
        }
        deviceLayout.setOnClickListener(null);
        locationLayout.setOnClickListener(null);
        alertLayout.setOnClickListener(null);
        backgroundRunLayout.setOnClickListener(null);
        backgroundStartLayout.setOnClickListener(null);
        clockLayout.setOnClickListener(null);
        windowLayout.setOnClickListener(null);
        batteryLayout.setOnClickListener(null);
        clearLayout.setOnClickListener(null);
        gotoSettingButton.setOnClickListener(null);
        settingInitialized = false;
    }

    /**
     * Hides the option list without sliding; settingView and mainView must already be assigned by
     * initSettingView.
     */
    public void hideSettingPanel() {
        switchMainAndSetting(false, false);
    }

    public void hideSettingPanel(boolean animation) {
        switchMainAndSetting(false, animation);
    }

    /**
     * Needs both init methods to have run, since it changes settingView and subSettingView.
     */
    public void hideDetailPanel() {
        switchSettingAndDetail(false, false);
    }

    public void hideDetailPanel(boolean animation) {
        switchSettingAndDetail(false, animation);
    }

    /**
     * Returns early only when both the flag is set and settingView exists; otherwise it reloads
     * all views and listeners and detects the brand again.
     */
    public void initSettingView() {
        if (settingInitialized && settingView != null) {
            return;
        }

        // Each animation loads only when null, so after removeClickListeners the earlier instances
        // are kept and reused.
        if (null == topShowAnim) {
            topShowAnim = AnimationUtils.loadAnimation(context, R.anim.top_show_anim);
        }

        if (null == topHideAnim) {
            topHideAnim = AnimationUtils.loadAnimation(context, R.anim.top_hide_anim);
        }

        if (null == bottomShowAnim) {
            bottomShowAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_show_anim);
        }

        if (null == bottomHideAnim) {
            bottomHideAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_hide_anim);
        }

        // The ids must exist in the Activity's current layout; any missing one gives a null field
        // that the listener calls below would dereference.
        settingView = ((Activity)context).findViewById(R.id.setting_view);
        mainView = ((Activity)context).findViewById(R.id.main_view);

        deviceLayout = ((Activity)context).findViewById(R.id.setting_option_device);
        locationLayout = ((Activity)context).findViewById(R.id.setting_option_location);
        alertLayout = ((Activity)context).findViewById(R.id.setting_option_alert);
        backgroundRunLayout = ((Activity)context).findViewById(R.id.setting_option_backgroundrun);
        backgroundStartLayout = ((Activity)context).findViewById(R.id.setting_option_backgroundstart);
        clockLayout = ((Activity)context).findViewById(R.id.setting_option_clock);
        windowLayout = ((Activity)context).findViewById(R.id.setting_option_window);
        batteryLayout = ((Activity)context).findViewById(R.id.setting_option_battery);
        clearLayout = ((Activity)context).findViewById(R.id.setting_option_clear);
        deviceText = ((Activity)context).findViewById(R.id.setting_option_device_text);
        gotoSettingButton = ((Activity)context).findViewById(R.id.goto_setting);

        // All rows use this object as the listener, which routes each tap through onClick.
        deviceLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        alertLayout.setOnClickListener(this);
        backgroundRunLayout.setOnClickListener(this);
        backgroundStartLayout.setOnClickListener(this);
        clockLayout.setOnClickListener(this);
        windowLayout.setOnClickListener(this);
        batteryLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        gotoSettingButton.setOnClickListener(this);

        // Clearing first keeps exactly four entries at fixed indexes on every re-initialization,
        // instead of appending a second copy.
        deviceNames.clear();
        deviceNames.add(R.string.setting_device_name_xiaomi);
        deviceNames.add(R.string.setting_device_name_huawei);
        deviceNames.add(R.string.setting_device_name_oppo);
        deviceNames.add(R.string.setting_device_name_vivo);

        // Each run re-detects the brand and overwrites a choice made in the device dialog. When no
        // check matches, deviceName keeps its previous value, or takes the first device if it was
        // never set.
        if (BaseInfoUtil.isXiaomi()) {
            deviceName = deviceNames.get(0);
        } else if (BaseInfoUtil.isHuawei()) {
            deviceName = deviceNames.get(1);
        } else if (BaseInfoUtil.isOppo()) {
            deviceName = deviceNames.get(2);
        } else if (BaseInfoUtil.isVivo()){
            deviceName = deviceNames.get(3);
        } else if (deviceName == 0) {
            deviceName = deviceNames.get(0);
        }

        // setText with an int resolves the string resource, so deviceName must be a valid string
        // id here.
        deviceText.setText(deviceName);
        settingInitialized = true;
    }

    /**
     * Looks up the detail page views and sets a horizontal LinearLayoutManager with one spacing
     * decoration. The flag keeps a second call from adding another decoration.
     */
    public void initDetailView() {
        if (detailInitialized && subSettingView != null) {
            return;
        }

        subSettingView = ((Activity)context).findViewById(R.id.sub_setting_view);
        recyclerView = ((Activity)context).findViewById(R.id.setting_detail_image);
        detailTitle = ((Activity)context).findViewById(R.id.setting_detail_title);
        detailText = ((Activity)context).findViewById(R.id.setting_detail_text);

        // 30 pixels on each side of an item, and four times that, 120, at the outer edge of the
        // first and last items.
        itemDecoration = new SpacingDecoration(30);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // addItemDecoration appends rather than replaces, so without the guard each call would add
        // spacing again.
        recyclerView.addItemDecoration(itemDecoration);

        detailInitialized = true;
    }

    // options whose detail page shows the button that jumps to the system setting
    public final boolean hasSubSetting(int optionId) {
        // Battery and clear return false, so their detail pages hide the jump button; the six
        // listed options all have a branch in onClick.
        return optionId == R.id.setting_option_window ||
                optionId == R.id.setting_option_alert ||
                optionId == R.id.setting_option_backgroundstart||
                optionId == R.id.setting_option_backgroundrun||
                optionId == R.id.setting_option_clock ||
                optionId == R.id.setting_option_location;
    }

    /**
     * False before initSettingView, because settingView is still null then.
     */
    public boolean isSettingShowing() {
        return settingView != null && settingView.getVisibility() == View.VISIBLE;
    }

    public boolean isDetailShowing() {
        return subSettingView != null && subSettingView.getVisibility() == View.VISIBLE;
    }

    /**
     * Requires initSettingView, which assigns both views and all four animations. mainView becomes
     * INVISIBLE rather than GONE, so it keeps its layout space while covered, and the option list
     * becomes GONE when hidden.
     */
    public final void switchMainAndSetting(boolean settingShow, boolean animation) {
        if (animation) {
            if(settingShow) {
                // setAnimation followed by start plays the slide right away on this view; the
                // visibility change below runs without waiting for the animation to end.
                settingView.setAnimation(topShowAnim);
                topShowAnim.start();

                mainView.setAnimation(bottomHideAnim);
                bottomHideAnim.start();
            } else {
                settingView.setAnimation(topHideAnim);
                topHideAnim.start();

                mainView.setAnimation(bottomShowAnim);
                bottomShowAnim.start();
            }
        }

        // With settingShow true the main view is INVISIBLE and the option list VISIBLE; with false
        // the main view is VISIBLE and the option list GONE.
        mainView.setVisibility(settingShow ? View.INVISIBLE : View.VISIBLE);
        settingView.setVisibility(!settingShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Same pattern one level deeper: the detail page uses the top animations and the option list
     * the bottom ones, so both init methods must have run.
     */
    public final void switchSettingAndDetail(boolean detailShow, boolean animation) {
        if (animation) {
            if(detailShow) {
                subSettingView.setAnimation(topShowAnim);
                topShowAnim.start();

                settingView.setAnimation(bottomHideAnim);
                bottomHideAnim.start();
            } else {
                subSettingView.setAnimation(topHideAnim);
                topHideAnim.start();

                settingView.setAnimation(bottomShowAnim);
                bottomShowAnim.start();
            }
        }

        // The option list stays INVISIBLE under the detail page and returns to VISIBLE when the
        // page closes, while the page itself becomes GONE.
        settingView.setVisibility(detailShow ? View.INVISIBLE : View.VISIBLE);
        subSettingView.setVisibility(!detailShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The device row opens the brand picker and returns before the option switch, so
        // selectedOption keeps its value.
        if (view.getId() == R.id.setting_option_device) {
            showDeviceDialog();
            return;
        }

        // The jump button acts on selectedOption, the option whose detail page is open.
        if (view.getId() == R.id.goto_setting) {
            // The jump button is visible only for options in hasSubSetting. Location, window and
            // alert each get their own check; background start opens the brand's auto-start
            // screen, background run and clock the app's details page. Any other option falls
            // through to the location check. context must be a MainActivity here.
            if (selectedOption == R.id.setting_option_location) {
                ((MainActivity)context).permissionChecker.onCheckLocationEnable();
            } else if (selectedOption == R.id.setting_option_window) {
                ((MainActivity)context).permissionChecker.onCheckBackAlert();
            } else if (selectedOption == R.id.setting_option_alert) {
                ((MainActivity)context).permissionChecker.onCheckPopNotify();
            } else if (selectedOption == R.id.setting_option_backgroundstart) {
                ((MainActivity)context).permissionChecker.permissionHelper.openAutoStartSettings();
            } else if (selectedOption == R.id.setting_option_backgroundrun ||
                    selectedOption == R.id.setting_option_clock) {
                ((MainActivity)context).permissionChecker.permissionHelper.openAppDetailsSettings();
            }else {
                ((MainActivity)context).permissionChecker.onCheckLocationEnable();
            }
            // Ends here so the jump button neither changes selectedOption nor reopens the detail
            // page.
            return;
        }

        // An id not listed leaves selectedOption as it was, and the detail page still opens for
        // the previous option.
        switch (view.getId()) {
            case R.id.setting_option_backgroundrun:
                Log.d(TAG, "onClick: setting_option_backgroundrun");
                selectedOption = R.id.setting_option_backgroundrun;
                break;
            case R.id.setting_option_backgroundstart:
                Log.d(TAG, "onClick: setting_option_backgroundstart");
                selectedOption = R.id.setting_option_backgroundstart;
                break;
            case R.id.setting_option_window:
                Log.d(TAG, "onClick: setting_option_window");
                selectedOption = R.id.setting_option_window;
                break;
            case R.id.setting_option_location:
                selectedOption = R.id.setting_option_location;
                Log.d(TAG, "onClick: setting_option_location");
                break;
            case R.id.setting_option_battery:
                Log.d(TAG, "onClick: setting_option_battery");
                selectedOption = R.id.setting_option_battery;
                break;
            case R.id.setting_option_alert:
                Log.d(TAG, "onClick: setting_option_alert");
                selectedOption = R.id.setting_option_alert;
                break;
            case R.id.setting_option_clock:
                Log.d(TAG, "onClick: setting_option_clock");
                selectedOption = R.id.setting_option_clock;
                break;
            case R.id.setting_option_clear:
                Log.d(TAG, "onClick: setting_option_clear");
                selectedOption = R.id.setting_option_clear;
                break;
        }
        // Runs after selectedOption is set, because updateDetailContent reads it to pick images,
        // text and button visibility.
        showDetailView();
    }

    /**
     * Order matters: init assigns the views and deviceName, refreshOptions reads them, and only
     * then does the list slide in.
     */
    public void showSettingView() {
        initSettingView();
        refreshOptions();
        switchMainAndSetting(true, true);
    }

    /**
     * Lets the user override the detected brand; confirming stores the chosen name and refreshes
     * the visible rows.
     */
    public final void showDeviceDialog() {
        if (dialog == null) {
            // Item order matches deviceNames, so a list position from the dialog maps straight to
            // deviceName through deviceNames.get.
            String[] items = {context.getResources().getString(R.string.setting_device_name_xiaomi),
                    context.getResources().getString(R.string.setting_device_name_huawei),
                    context.getResources().getString(R.string.setting_device_name_oppo),
                    context.getResources().getString(R.string.setting_device_name_vivo)};
            // A one-element array so the anonymous listener can write the current choice back to
            // this method's local state.
            final int[] selection = new int[1];
            // start from the preselected device so confirming without a change keeps it
            selection[0] = Math.max(0, deviceNames.indexOf(deviceName));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.setting_device_change);
            // indexOf gives -1 when deviceName is not in the list, and then no item starts
            // checked; for a Huawei name it gives 1 and that item is checked.
            builder.setSingleChoiceItems(items, deviceNames.indexOf(deviceName), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    selection[0] = i;
                }
            });
            // Applies the choice only on confirm; tapping an item merely updates selection[0].
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // For example, picking the third item sets selection[0] to 2 and deviceName to
                    // the Oppo string id.
                    deviceName = deviceNames.get(selection[0]);
                    refreshOptions();
                    dialog.dismiss();
                }
            });
            // Kept in the field so later calls skip rebuilding and show the same dialog again.
            dialog = builder.create();
        }
        dialog.show();
    }

    // refresh setting panel's texts and buttons
    public final void refreshOptions() {
        // deviceName must be one of the four keys of optionImages, which initSettingView ensures,
        // because the lookup below is used without a null check.
        deviceText.setText(deviceName);

        for (Integer id : optionIds) {
            // Example: for Oppo the background-run id is not a key, so that row becomes GONE while
            // the other seven stay VISIBLE.
            if (optionImages.get(deviceName).keySet().contains(id)) {
                ((Activity)context).findViewById(id).setVisibility(View.VISIBLE);
            } else {
                ((Activity)context).findViewById(id).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the detail page for selectedOption. It relies on initSettingView as well, since
     * updateDetailContent uses gotoSettingButton and the switch uses settingView.
     */
    public void showDetailView() {
        initDetailView();
        updateDetailContent();
        switchSettingAndDetail(true, true);
    }

    /**
     * Fills the detail page from the two static tables for the current device and option and
     * decides whether the jump button shows.
     */
    public void updateDetailContent() {
        detailTitle.setText(deviceName);

        // Null covers an option the device has no entry for, or selectedOption still 0. An empty
        // list, such as Vivo background run, is non-null and takes the first branch.
        if (null != optionImages.get(deviceName).get(selectedOption)) {
            detailImages = optionImages.get(deviceName).get(selectedOption);
            detailText.setText(optionTexts.get(deviceName).get(selectedOption));
        } else {
            // A fresh empty list gives the adapter zero items, and a null text clears any text
            // left from an earlier option.
            this.detailImages = new ArrayList<>();
            detailText.setText(null);
        }
        // A new adapter each time makes the RecyclerView drop the old items and rebind from the
        // current detailImages.
        adapter = new DetailAdapter();
        recyclerView.setAdapter(adapter);

        // Shows the jump button only for options that onClick can route to a specific system
        // screen.
        if (hasSubSetting(selectedOption)) {
            gotoSettingButton.setVisibility(View.VISIBLE);
        } else {
            gotoSettingButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the outer detailImages field on every call instead of keeping its own list, so
     * detailImages must be assigned before this adapter is attached.
     */
    public class DetailAdapter extends RecyclerView.Adapter<ImageHolder> {
        @Override
        public int getItemCount() {
            return detailImages.size();
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int position) {
            // Each position maps to one drawable resource id from the list, loaded through the
            // Activity context.
            holder.image.setImageDrawable(context.getDrawable(detailImages.get(position)));
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the RecyclerView adds default layout params when it
            // attaches the item.
            View itemView = View.inflate(context,R.layout.item_list,null);
            return new ImageHolder(itemView);
        }
    }

    /**
     * Holds the image view of one inflated item so binding does not look it up again.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.setting_detail_item_image);
        }
    }

    /**
     * Adds horizontal gaps around each image, with a wider margin before the first and after the
     * last item.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;
        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Example with spacing 30: a middle item gets 30 on each side, the first gets 120 on
            // the left, the last 120 on the right, and a single item gets 120 on both sides.
            outRect.right = outRect.left = spacing;
            if(parent.getChildAdapterPosition(view) == 0) {
                outRect.left = spacing * 4;
            }
            // Uses the current adapter's count, so the wider right margin follows the list most
            // recently set by updateDetailContent.
            if(parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                outRect.right = spacing * 4;
            }
        }
    }
}
