/*
 * Loads ad views through AdSdk.loadAd, puts them in the activity's content frame, and takes them
 * off again. Every public show method builds FrameLayout layout params and passes them to show,
 * which tags the view with a kind string. remove finds a view by that tag, so a new ad of a kind
 * replaces the one already shown. init must run first, since all of these methods use the stored
 * activity.
 */
package com.mellador.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout.LayoutParams;

import com.xiaomi.ad.AdSdk;

public class XiaomiSdk {
    /**
     * Shared by every method and null until init runs.
     */
    private static Activity activity;

    public static void init(Activity activity) {
        XiaomiSdk.activity = activity;
    }

    public static void showBanner() {
        showBanner("YOUR_BANNER_POS_ID");
    }

    public static void showBanner(String posId) {
        // Full width, height wrapped to the ad, pinned to the bottom edge of the content frame.
        show("banner", posId, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static void removeBanner() {
        remove("banner");
    }

    public static void removeBanner(String posId) {
        remove("banner");
    }

    public static void showFullScreen() {
        showFullScreen("YOUR_FULL_SCREEN_POS_ID");
    }

    public static void showFullScreen(String posId) {
        // A MATCH_PARENT height is what makes show attach a tap-to-close listener.
        show("fullScreen", posId, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void showRewardVideo() {
        showRewardVideo("YOUR_REWARD_VIDEO_POS_ID");
    }

    public static void showRewardVideo(String posId) {
        show("rewardVideo", posId, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void showInterstitialFeed(String posId, int style, int offsetTopBottom, int offsetLeftRight, int ratio, int ratio2) {
        showFeed("interstitialFeed", posId, style, offsetTopBottom, offsetLeftRight, ratio, ratio2);
    }

    public static void showLargeFeed(String posId, int offsetTopBottom, int offsetLeftRight, int ratio) {
        showFeed("largePicFeed", posId, 0, offsetTopBottom, offsetLeftRight, ratio, 1);
    }

    public static void showBannerFeed(String posId, int style, int offsetTopBottom, int offsetLeftRight, int ratio) {
        showFeed("bannerFeed", posId, style, offsetTopBottom, offsetLeftRight, ratio, 1);
    }

    public static void removeInterstitialFeed(String posId) {
        remove("interstitialFeed");
    }

    public static void removeLargePicFeed(String posId) {
        remove("largePicFeed");
    }

    public static void removeBannerFeed(String posId) {
        remove("bannerFeed");
    }

    /**
     * Sizes a feed ad from the screen width. The width is the screen width less both side offsets,
     * and the height is width * ratio2 / ratio in integer division. For example, a 320 px screen
     * with offset 10 and ratio 4 and ratio2 3 gives 300x225. Style 0 pins the ad to the top and
     * any other style to the bottom. ratio must not be zero, or the division throws.
     */
    private static void showFeed(String kind, String posId, int style, int offsetTopBottom, int offsetLeftRight, int ratio, int ratio2) {
        int width = activity.getResources().getDisplayMetrics().widthPixels - 2 * offsetLeftRight;
        LayoutParams params = new LayoutParams(width, width * ratio2 / ratio, style == 0 ? Gravity.TOP : Gravity.BOTTOM);
        // Only the left margin is set, but the width already subtracts both offsets, so the right
        // edge also ends offsetLeftRight in.
        params.leftMargin = offsetLeftRight;
        // One offset serves as both margins; only the margin that matches the gravity moves the
        // view.
        params.topMargin = params.bottomMargin = offsetTopBottom;
        show(kind, posId, params);
    }

    private static void show(String kind, String posId, LayoutParams params) {
        // Loading and attaching happen on the UI thread, because views may only be changed there.
        activity.runOnUiThread(() -> {
            View ad = AdSdk.loadAd(activity, posId);
            // With a null view, any ad of this kind already shown stays in place and only a log
            // line is written.
            if (ad == null) {
                Log.e("XiaomiSdk", kind + " failed to load: " + posId);
                return;
            }
            // This runs on the UI thread, so runOnUiThread performs the removal at once, before
            // the new view is added. The old ad is dropped only once a new one has loaded.
            remove(kind);
            // Full-screen kinds close themselves when tapped.
            if (params.height == LayoutParams.MATCH_PARENT) {
                ad.setOnClickListener(v -> remove(kind));
            }
            // This tag is the key remove searches for.
            ad.setTag(kind);
            content().addView(ad, params);
        });
    }

    private static void remove(String kind) {
        activity.runOnUiThread(() -> content().removeView(content().findViewWithTag(kind)));
    }

    private static ViewGroup content() {
        // The activity's android.R.id.content frame, which holds the setContentView content; ads
        // are added over it with FrameLayout params.
        return activity.findViewById(android.R.id.content);
    }
}
