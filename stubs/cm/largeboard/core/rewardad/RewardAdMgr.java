// Stand-in for the reward-ad manager over the ad mediation SDK: no ad ever loads or shows, so every
// call answers false.
package cm.largeboard.core.rewardad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ad.AdCallback;
import app.ad.AdMgr;
import cm.logic.tool.CMSplashActivity;
import cm.tt.cmmediationchina.core.bean.AdItem;

public class RewardAdMgr implements AdMgr {
    @Override public String getSdkName() { return "none"; }
    @Override public boolean checkAdValid(Object adObj) { return false; }
    @Override public boolean reportAdShown(AdItem adData) { return false; }
    @Override public boolean loadAdWithSizeAndLimit(String adId, int w, int h, AdCallback callback) { return false; }
    @Override public boolean loadAdWithSize(String adId, int w, int h, AdCallback callback) { return false; }
    @Override public boolean loadAdWithCache(String adId, AdCallback callback, boolean needPreloadCache) { return false; }
    @Override public boolean loadAdWithPolicy(String adId, AdCallback callback, boolean usePolicy) { return false; }
    @Override public boolean loadAdWithTimeout(String tag, int adType, int timeout, AdCallback callback) { return false; }
    @Override public boolean loadAdWithRetry(String tag, int adType, AdCallback callback) { return false; }
    @Override public boolean loadAdWithFlag(String tag, int adType, boolean hideToast, AdCallback callback) { return false; }
    @Override public boolean requestAdWithParams(String tag, int adType, String source, int timeout, int retryTimes, AdCallback callback) { return false; }
    @Override public boolean bindBannerView(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean destroyAdView(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean bindFeedView(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean bindSplashView(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean hideAdView(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean showDrawAd(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean showAdWithFlag(AdItem adData, Activity activity, boolean hideToast) { return false; }
    @Override public boolean showBannerAd(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean showFeedAd(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean showAdInContainer(AdItem adData, ViewGroup container, Bundle bundle) { return false; }
    @Override public boolean showNativeAd(AdItem adData, ViewGroup container, Bundle bundle) { return false; }
    @Override public boolean showFullScreenAdInActivity(AdItem adData, Activity activity) { return false; }
    @Override public boolean showSplashAd(AdItem adData, Activity activity, boolean hideToast) { return false; }
    @Override public boolean showInterstitialAd(AdItem adData, Activity activity) { return false; }
    @Override public boolean showRewardAd(AdItem adData, Activity activity) { return false; }
    @Override public boolean showExpressAd(AdItem adData, ViewGroup container) { return false; }
    @Override public boolean onActivityAdResume(Activity activity, Object adObj) { return false; }
    @Override public boolean handleSplashIntent(CMSplashActivity activity, Intent targetIntent, Object systemWebView) { return false; }
    @Override public boolean hasInit() { return false; }
    @Override public boolean preloadAd(String tag, AdCallback callback) { return false; }
    @Override public boolean preloadSplashAd(String tag, AdCallback callback) { return false; }
    @Override public boolean loadSplashAd(String tag, AdCallback callback) { return false; }
    @Override public boolean loadInterstitialAd(String tag, int adType, int count, AdCallback callback) { return false; }
    @Override public boolean loadRewardAd(String tag, int adType, int count, AdCallback callback) { return false; }
    @Override public boolean loadBannerAd(String tag, AdCallback callback) { return false; }
    @Override public boolean loadFullScreenAd(String tag, AdCallback callback) { return false; }
}
