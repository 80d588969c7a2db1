/*
 * Checks XiaomiAdSDK calls by reading back what lands in the activity's content frame. screen
 * renders each child as "text WxH at left,top;", where the text is the position id that loadAd put
 * on the view. The expected numbers follow from a 320 px wide, 470 px high content frame.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdSDKTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity and both SDK
     * inits run again.
     */
    private final ViewGroup content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);

    static String screen(ViewGroup content) {
        // Drains pending main-looper work, including the layout pass, so sizes and positions are
        // set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = "";
        for (int i = 0; i < content.getChildCount(); i++) {
            // The cast means only TextViews, as loadAd makes them, may be in the frame.
            TextView ad = (TextView) content.getChildAt(i);
            screen += ad.getText() + " " + ad.getWidth() + "x" + ad.getHeight() + " at " + ad.getLeft() + "," + ad.getTop() + ";";
        }
        return screen;
    }

    /**
     * Checks the given screen, runs the removal, then expects an empty frame.
     */
    private void assertShownThenGone(String shown, Runnable remove) {
        assertEquals(shown, screen(content));
        remove.run();
        assertEquals("", screen(content));
    }

    @Test
    public void privacyPolicyShowsDialog() {
        XiaomiAdSDK.lookPrivacyPolicy();
        assertEquals(content.getContext().getString(com.mellador.shyz.mi.R.string.privacy_content),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void savedFeedIdIsUsedAndAnEmptyOneKeepsIt() {
        XiaomiAdSDK.saveNativeAdPosId("feed-1");
        XiaomiAdSDK.saveNativeAdPosId("");
        // The expected 280x140 at 20,10 is 320 less 20 on each side, at half that width in height,
        // and 10 from the top.
        XiaomiAdSDK.showInterstitialFeed(0, 10, 20, 2, 1);
        assertEquals("feed-1 280x140 at 20,10;", screen(content));
    }

    @Test
    public void bannerShowsAtBottomReplacesOnlyOnLoadAndIsRemoved() {
        XiaomiAdSDK.showBanner("banner-1");
        XiaomiAdSDK.addBanner("banner-2");
        // An empty id loads nothing, so banner-2 stays; 429 = 470 - 41 puts its 41 px wrapped
        // height on the bottom edge.
        XiaomiAdSDK.showBanner("");
        assertShownThenGone("banner-2 320x41 at 0,429;", XiaomiAdSDK::removeBanner);
    }

    @Test
    public void fullScreenAndRewardVideoCoverScreenUntilTapped() {
        XiaomiAdSDK.showInterstitial();
        // Tapping a full-screen ad removes it, hence the empty frame after the click.
        assertShownThenGone("YOUR_INTERSTITIAL_POS_ID 320x470 at 0,0;", () -> content.getChildAt(0).performClick());
        XiaomiAdSDK.showRewardVideo();
        assertShownThenGone("YOUR_REWARD_VIDEO_POS_ID 320x470 at 0,0;", () -> content.getChildAt(0).performClick());
    }

    @Test
    public void interstitialFeedIsPlacedByStyleAndRemoved() {
        XiaomiAdSDK.showInterstitialFeed("feed-2", 1, 30, 10, 4, 3);
        // 300 = 320 - 2*10 and 225 = 300*3/4; style 1 sits at the bottom, so top = 470 - 30 - 225
        // = 215.
        assertShownThenGone("feed-2 300x225 at 10,215;", XiaomiAdSDK::removeInterstitialFeed);
    }

    @Test
    public void largeFeedSitsAtTopAndIsRemoved() {
        XiaomiAdSDK.showLargeFeed("feed-3", 30, 10, 2);
        // Ratio 2 gives 300x150, placed 30 from the top by the top margin.
        assertShownThenGone("feed-3 300x150 at 10,30;", XiaomiAdSDK::removeLargePicFeed);
    }

    @Test
    public void bannerFeedIsPlacedByStyleAndRemoved() {
        XiaomiAdSDK.showBannerFeed("feed-4", 1, 30, 10, 4);
        // 75 = 300/4; at the bottom with a 30 margin, top = 470 - 30 - 75 = 365.
        assertShownThenGone("feed-4 300x75 at 10,365;", XiaomiAdSDK::removeBannerFeed);
    }
}
