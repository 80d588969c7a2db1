/*
 * Runs a fixed sequence of XiaomiAdSDK calls against a Robolectric-built AppActivity and prints
 * the content frame after each one, with no assertions.
 */
package org.cocos2dx.javascript;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the game scripts' part, printing the screen after each call. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Sends android.util.Log output, such as load-failure lines, to the console next to the
        // screen lines.
        ShadowLog.stream = System.out;
        ViewGroup content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
        // Clicks whatever is the first child of the frame, so it relies on the call just before it
        // leaving the full-screen ad in that place.
        Runnable tap = () -> content.getChildAt(0).performClick();
        for (Runnable call : new Runnable[] {XiaomiAdSDK::lookPrivacyPolicy, () -> XiaomiAdSDK.saveNativeAdPosId("FEED_ID"),
                XiaomiAdSDK::showBanner, XiaomiAdSDK::removeBanner, XiaomiAdSDK::showFullScreen, tap, XiaomiAdSDK::showRewardVideo, tap,
                () -> XiaomiAdSDK.showInterstitialFeed(1, 20, 10, 4, 3), () -> XiaomiAdSDK.showLargeFeed(20, 10, 2),
                () -> XiaomiAdSDK.showBannerFeed(1, 20, 10, 4), XiaomiAdSDK::removeInterstitialFeed,
                XiaomiAdSDK::removeLargePicFeed, XiaomiAdSDK::removeBannerFeed}) {
            call.run();
            // screen idles the main looper first, so posted UI work and layout are done before
            // printing.
            System.out.println("screen: " + XiaomiAdSDKTest.screen(content));
        }
    }
}
