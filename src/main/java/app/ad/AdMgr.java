/*
 * Declares the contract of an ad manager built on ICMMgr. It reports an SDK name and its init
 * state, checks ad objects, and loads ads by id or by tag with an AdCallback for the result. It
 * then binds, shows, hides or destroys a loaded AdItem in a ViewGroup or an Activity. Every method
 * except getSdkName returns a boolean, and the interface holds no state, so each implementation
 * sets the call order.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import cm.lib.core.in.ICMMgr;
import cm.logic.tool.CMSplashActivity;
import cm.tt.cmmediationchina.core.bean.AdItem;

import androidx.annotation.Nullable;

public interface AdMgr extends ICMMgr {
    String getSdkName();

    boolean checkAdValid(Object adObj);

    boolean reportAdShown(AdItem adData);

    /**
     * These loads are keyed by a String adId and report through AdCallback, which is a separate
     * channel from the boolean they return.
     */
    boolean loadAdWithSizeAndLimit(String adId, int w, int h, AdCallback callback);

    boolean loadAdWithSize(String adId, int w, int h, AdCallback callback);

    boolean loadAdWithCache(String adId, AdCallback callback, boolean needPreloadCache);

    boolean loadAdWithPolicy(String adId, AdCallback callback, boolean usePolicy);

    /**
     * From here to requestAdWithParams, loads take a String tag plus an int adType in place of an
     * adId.
     */
    boolean loadAdWithTimeout(String tag, int adType, int timeout, AdCallback callback);

    boolean loadAdWithRetry(String tag, int adType, AdCallback callback);

    boolean loadAdWithFlag(String tag, int adType, boolean hideToast, AdCallback callback);

    boolean requestAdWithParams(String tag, int adType, String source, int timeout, int retryTimes, AdCallback callback);

    /**
     * The bind, destroy and hide calls pair an AdItem with a container that the caller supplies.
     */
    boolean bindBannerView(AdItem adData, ViewGroup container);

    boolean destroyAdView(AdItem adData, ViewGroup container);

    boolean bindFeedView(AdItem adData, ViewGroup container);

    boolean bindSplashView(AdItem adData, ViewGroup container);

    boolean hideAdView(AdItem adData, ViewGroup container);

    boolean showDrawAd(AdItem adData, ViewGroup container);

    boolean showAdWithFlag(AdItem adData, Activity activity, boolean hideToast);

    boolean showBannerAd(AdItem adData, ViewGroup container);

    boolean showFeedAd(AdItem adData, ViewGroup container);

    boolean showAdInContainer(AdItem adData, ViewGroup container, @Nullable Bundle bundle);

    boolean showNativeAd(AdItem adData, ViewGroup container, @Nullable Bundle bundle);

    boolean showFullScreenAdInActivity(AdItem adData, Activity activity);

    boolean showSplashAd(AdItem adData, Activity activity, boolean hideToast);

    boolean showInterstitialAd(AdItem adData, Activity activity);

    boolean showRewardAd(AdItem adData, Activity activity);

    boolean showExpressAd(AdItem adData, ViewGroup container);

    /**
     * Like checkAdValid, this takes the ad as a plain Object rather than an AdItem.
     */
    boolean onActivityAdResume(Activity activity, Object adObj);

    /**
     * The web view is typed only as Object.
     */
    boolean handleSplashIntent(
       CMSplashActivity activity, Intent targetIntent, Object systemWebView
    );

    boolean hasInit();

    boolean preloadAd(String tag, AdCallback callback);

    boolean preloadSplashAd(String tag, AdCallback callback);

    boolean loadSplashAd(String tag, AdCallback callback);

    /**
     * Interstitial and reward loads also take an int count alongside the tag and adType.
     */
    boolean loadInterstitialAd(String tag, int adType, int count, AdCallback callback);

    boolean loadRewardAd(String tag, int adType, int count, AdCallback callback);

    boolean loadBannerAd(String tag, AdCallback callback);

    boolean loadFullScreenAd(String tag, AdCallback callback);

}
