// Stand-in for the Unity Ads SDK: reaches no network and answers the listener at once.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import java.util.Map;

public class UnityAds {
    private static IUnityAdsListener listener;
    private static boolean debugMode, testMode, fetched, showing;
    private static String testDeveloperId, testOptionsId, zone, rewardItemKey;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
        fetched = gameId != null && !gameId.isEmpty();
        if (debugMode) Log.d("UnityAds", "init " + gameId + " test " + testMode + " " + testDeveloperId + " " + testOptionsId);
        // Here the fetch result is decided at once from the game id alone, whereas the real SDK
        // reports it later, after loading ads.
        if (fetched) listener.onFetchCompleted(); else listener.onFetchFailed();
    }

    public static void setListener(IUnityAdsListener listener) { UnityAds.listener = listener; }
    public static boolean canShowAds() { return fetched; }
    public static boolean canShow() { return fetched && !showing; }
    public static boolean isSupported() { return Build.VERSION.SDK_INT >= 9; }
    public static void show() { show(null); }

    public static void show(Map<String, Object> options) {
        if (debugMode) Log.d("UnityAds", "show " + zone + " " + rewardItemKey + " " + options);
        if (!canShow()) return;
        showing = true;
        // No video plays: the stub reports show, start and an unskipped completion immediately.
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(rewardItemKey, false);
    }

    public static void hide() {
        if (!showing) return;
        showing = false;
        listener.onHide();
    }

    public static void setRewardItemKey(String key) { rewardItemKey = key; }
    public static void setZone(String zone) { UnityAds.zone = zone; }
    public static void setZone(String zone, String key) { UnityAds.zone = zone; rewardItemKey = key; }
    public static void setDebugMode(boolean mode) { debugMode = mode; }
    public static void setTestMode(boolean mode) { testMode = mode; }
    public static void setTestDeveloperId(String id) { testDeveloperId = id; }
    public static void setTestOptionsId(String id) { testOptionsId = id; }
}
