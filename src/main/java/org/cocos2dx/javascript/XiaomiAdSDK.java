/*
 * Static bridge that logs each call and forwards it to XiaomiSdk, apart from one privacy call that
 * goes to CommonSdk. Most ad methods come in pairs: one takes an explicit posId, and the other
 * uses a fixed value, the shared feed id, or the no-argument XiaomiSdk form. The feed methods
 * without a posId read Constants.AD_FEED_1000x500_ID at the moment of the call. saveNativeAdPosId
 * is the only method here that writes that field, so it must run first for those calls to use a
 * given id.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.mellador.common.CommonSdk;
import com.mellador.xiaomi.XiaomiSdk;

public class XiaomiAdSDK {
    private static final String TAG = "yjr-XiaomiAdSDK:";

    public static void lookPrivacyPolicy(){
        Log.v(TAG,"lookPrivacyPolicy");
        CommonSdk.getInstance().showPrivacyContent();
    }

    /**
     * Replaces the shared feed id only when the argument is non-empty. Passing "" keeps the
     * previous id, while any other string overwrites it for every later show or remove call that
     * takes no posId. A null argument throws NullPointerException at the length check.
     */
    public static void saveNativeAdPosId(String nativeAdPosId){
        Log.v(TAG,"saveNativeAdPosId 1: " + nativeAdPosId);

        if (nativeAdPosId.length() != 0) {
            Constants.AD_FEED_1000x500_ID = nativeAdPosId;
        }

        Log.v(TAG,"saveNativeAdPosId 2: " + Constants.AD_FEED_1000x500_ID);
    }

    /**
     * Takes no posId, so it ends in the no-argument XiaomiSdk.showBanner(), the same as calling
     * showBanner() directly.
     */
    public static void addBanner() {
        showBanner();
    }

    public static void addBanner(String posId) {
        Log.e(TAG,"-" + "addBanner:");
        showBanner(posId);
    }

    /**
     * Makes the same XiaomiSdk.removeBanner() call as removeBanner(), but declares a checked
     * Exception, so callers must catch or rethrow it.
     */
    public static void hideBanner()throws Exception {
        Log.e(TAG,"-" + "hideBanner:");
        XiaomiSdk.removeBanner();
    }

    /**
     * Goes through showFullScreen(String) with a fixed literal posId; showFullVideo does the same
     * with a different literal.
     */
    public static void showInterstitial()  {
        Log.e(TAG,"-" + "插屏图片:");
        showFullScreen("YOUR_INTERSTITIAL_POS_ID");
    }

    public static void showFullVideo() {
        Log.e(TAG,"-" + "全屏视频:");
        showFullScreen("YOUR_FULL_VIDEO_POS_ID");
    }

    public static void showFullScreen()   {
        Log.e(TAG,"showFullScreen ");
        XiaomiSdk.showFullScreen();
    }
    public static void showFullScreen(String posId)   {
        Log.e(TAG,"showFullScreen posId：" + posId);
        XiaomiSdk.showFullScreen(posId);
    }

    public static void showRewardVideo(){
        Log.i(TAG," showRewardVideo -");
        XiaomiSdk.showRewardVideo();
    }

    public static void showRewardVideo(String posId){
        Log.i(TAG," showRewardVideo --" + "posId:"+ posId);
        XiaomiSdk.showRewardVideo(posId);
    }

    public static void showBanner(){
        Log.i(TAG," showBanner --");
        XiaomiSdk.showBanner();
    }

    public static void showBanner(String posId){
        Log.i(TAG," showBanner --" + "posId:" + posId);
        XiaomiSdk.showBanner(posId);
    }

    public static void removeBanner(){
        Log.i(TAG," removeBanner --");
        XiaomiSdk.removeBanner();
    }

    public static void removeBanner(String posId){
        Log.i(TAG," removeBanner --" + "posId:" + posId);
        XiaomiSdk.removeBanner(posId);
    }

    /**
     * Uses the shared feed id as it stands at call time: whatever saveNativeAdPosId last stored,
     * or the field's initial value. Offsets and ratios are passed through unchanged, with no range
     * checks at this layer.
     */
    public static void showInterstitialFeed(int style,int offsetTopBottom,int offsetLeftRight,int ratio,int ratio2){
        Log.i(TAG," showInterstitialFeed -- style:" + style + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" +offsetLeftRight+ " ratio:" + ratio + " ratio2:" + ratio2);
        XiaomiSdk.showInterstitialFeed(Constants.AD_FEED_1000x500_ID,style,offsetTopBottom,offsetLeftRight,ratio,ratio2);
    }

    public static void showLargeFeed(int offsetTopBottom,int offsetLeftRight,int ratio){
        Log.i(TAG," showLargeFeed --  offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" +offsetLeftRight+ " ratio:" + ratio);
        XiaomiSdk.showLargeFeed(Constants.AD_FEED_1000x500_ID,offsetTopBottom,offsetLeftRight,ratio);
    }

    public static void showBannerFeed(int style,int offsetTopBottom,int offsetLeftRight,int ratio){
        Log.i(TAG," showBannerFeed -- style:" + style + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" +offsetLeftRight+ " ratio:" + ratio);
        XiaomiSdk.showBannerFeed(Constants.AD_FEED_1000x500_ID,style,offsetTopBottom,offsetLeftRight,ratio);
    }



    /**
     * The explicit-id overloads never read the shared field, so saveNativeAdPosId has no effect on
     * them.
     */
    public static void showInterstitialFeed(String posId,int style,int offsetTopBottom,int offsetLeftRight,int ratio,int ratio2){
        Log.i(TAG," showInterstitialFeed -- posId:" + posId+" style" + style + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" +offsetLeftRight+ " ratio:" + ratio + " ratio2:" + ratio2);
        XiaomiSdk.showInterstitialFeed(posId,style,offsetTopBottom,offsetLeftRight,ratio,ratio2);
    }

    public static void showLargeFeed(String posId,int offsetTopBottom,int offsetLeftRight,int ratio){
        Log.i(TAG," showLargeFeed -- posId:" + posId+" offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" +offsetLeftRight+ " ratio:" + ratio);
        XiaomiSdk.showLargeFeed(posId,offsetTopBottom,offsetLeftRight,ratio);
    }

    public static void showBannerFeed(String posId,int style,int offsetTopBottom,int offsetLeftRight,int ratio){
        Log.i(TAG," showBannerFeed -- posId:" + posId+" style" + style + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" +offsetLeftRight+ " ratio:" + ratio);
        XiaomiSdk.showBannerFeed(posId,style,offsetTopBottom,offsetLeftRight,ratio);
    }



    /**
     * Removes by the given id only; the shared field is not consulted.
     */
    public static void removeInterstitialFeed(String posId){
        Log.e(TAG,"removeInterstitialFeed posId"+posId);
        XiaomiSdk.removeInterstitialFeed(posId);
    }

    public static void removeLargePicFeed(String posId){
        Log.e(TAG,"removeLargePicFeed posId"+posId);
        XiaomiSdk.removeLargePicFeed(posId);
    }

    public static void removeBannerFeed(String posId){
        Log.e(TAG,"removeBannerFeed posId"+posId);
        XiaomiSdk.removeBannerFeed(posId);
    }

    /**
     * Removes using the shared field's current value. If saveNativeAdPosId ran after the feed was
     * shown, this targets the newly saved id rather than the one the feed was shown with.
     */
    public static void removeInterstitialFeed(){
        Log.e(TAG,"removeInterstitialFeed");
        XiaomiSdk.removeInterstitialFeed(Constants.AD_FEED_1000x500_ID);
    }

    public static void removeLargePicFeed(){
        Log.e(TAG,"removeLargePicFeed");
        XiaomiSdk.removeLargePicFeed(Constants.AD_FEED_1000x500_ID);
    }

    public static void removeBannerFeed (){
        Log.e(TAG,"removeBannerFeed");
        XiaomiSdk.removeBannerFeed(Constants.AD_FEED_1000x500_ID);
    }
}
