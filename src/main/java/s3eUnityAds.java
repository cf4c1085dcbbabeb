/*
 * Bridges native game code to the Unity Ads SDK on Android. Native code calls the public s3e
 * methods, each of which forwards straight to a static UnityAds call, so all ad state lives in the
 * SDK and this class keeps no fields. In the other direction, the SDK reports events to the
 * listener overrides, which forward them to native methods whose bodies come from a loaded native
 * library. s3eUnityAdsStart has to run first, because it is the one place that initializes the SDK
 * and registers this object as its listener.
 */
import com.ideaworks3d.marmalade.LoaderActivity;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.util.HashMap;
import java.util.Map;

class s3eUnityAds implements IUnityAdsListener {
    //--------------------------------------------------------------------------

    public void s3eUnityAdsStart(final String game_id, final String dev_id, final String options_id)
    {
        // An empty string means no test developer id, so the setter is skipped; null does not
        // equal "" and would be passed on to the SDK.
        if(!"".equals(dev_id))
        {
            UnityAds.setTestDeveloperId(dev_id);
        }

        // The test options id follows the same empty-string rule as the developer id.
        if(!"".equals(options_id))
        {
            UnityAds.setTestOptionsId(options_id);
        }

        // The test ids above are set before init, then init runs with the Marmalade loader's
        // activity, the game id, and this object as listener.
        UnityAds.init(LoaderActivity.m_Activity, game_id, this);
        UnityAds.setListener(this);
    }
    //--------------------------------------------------------------------------

    public void s3eUnityAdsSetDebugMode(final boolean mode)
    {
        UnityAds.setDebugMode(mode);
    }

    //--------------------------------------------------------------------------

    public void s3eUnityAdsSetTestMode(final boolean mode)
    {
        UnityAds.setTestMode(mode);
    }

    //--------------------------------------------------------------------------

    public void s3eUnityAdsShow()
    {
        UnityAds.show();
    }
    //--------------------------------------------------------------------------

    public void s3eUnityAdsShowNoOff()
    {
        // Sets noOfferScreen to true so the video plays without the offer screen; the other four
        // options match s3eUnityAdsShowWithOff.
        Map<String, Object> options = new HashMap<>();
        options.put("noOfferScreen", true);
        options.put("openAnimated", false);
        // The sid value is passed to the SDK as-is.
        options.put("sid", "gom");
        options.put("muteVideoSounds", false);
        options.put("useDeviceOrientationForVideo", false);
        UnityAds.show(options);
    }

    //--------------------------------------------------------------------------

    public void s3eUnityAdsShowWithOff()
    {
        // Uses the same options as s3eUnityAdsShowNoOff minus noOfferScreen, so the offer screen
        // follows the SDK's default.
        Map<String, Object> options = new HashMap<>();
        options.put("openAnimated", false);
        options.put("sid", "gom");
        options.put("muteVideoSounds", false);
        options.put("useDeviceOrientationForVideo", false);
        UnityAds.show(options);
    }


    //--------------------------------------------------------------------------

    public void s3eUnityAdsHide()
    {
        UnityAds.hide();
    }

    //--------------------------------------------------------------------------

    public boolean s3eUnityAdsCanShow()
    {
        return UnityAds.canShow();
    }
    //--------------------------------------------------------------------------

    public boolean s3eUnityAdsCanShowAds()
    {

        return UnityAds.canShowAds();
    }

    //--------------------------------------------------------------------------

    public boolean s3eUnityAdsIsSupported()
    {

        return UnityAds.isSupported();
    }

    //--------------------------------------------------------------------------

    public void s3eUnitySetRewardItemKey(final String item_key)
    {
        UnityAds.setRewardItemKey(item_key);
    }


    //--------------------------------------------------------------------------

    public void s3eUnitySetZone(final String zone)
    {
        UnityAds.setZone(zone);
    }
    //--------------------------------------------------------------------------

    public void s3eUnitySetZoneWithItemKey(final String zone, final String item_key)
    {
        // Sets the zone and the reward item key in one SDK call, rather than calling
        // s3eUnitySetZone and s3eUnitySetRewardItemKey separately.
        UnityAds.setZone(zone, item_key);
    }

   //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    @Override
    public void onHide()
    {
          HideCallback();
    }

    //--------------------------------------------------------------------------

    @Override
    public void onShow()
    {
        ShowCallback();
    }

    //--------------------------------------------------------------------------

    @Override
    public void onVideoStarted()
    {

        VideoStartedCallback();
    }

    //--------------------------------------------------------------------------

    @Override
    public void onVideoCompleted(String itemKey, boolean skipped)
    {
        // Passes on the item key and the skipped flag, so native code can decide whether to grant
        // a reward.
        VideoCompletedCallback(itemKey,skipped);
    }

    //--------------------------------------------------------------------------

    @Override
    public void onFetchCompleted()
    {

        FetchCompletedCallback();
    }

    //--------------------------------------------------------------------------

    @Override
    public void onFetchFailed()
    {
        FetchFailedCallback();
    }

    //--------------------------------------------------------------------------

    public native void HideCallback();
    /**
     * Each native declaration needs a matching JNI function for class s3eUnityAds, already loaded
     * by the time the SDK fires that event; otherwise the call throws UnsatisfiedLinkError.
     */
    public native void ShowCallback();
    public native void VideoStartedCallback();
    public native void VideoCompletedCallback(String itemKey, boolean skipped);
    public native void FetchCompletedCallback();
    public native void FetchFailedCallback();

    //--------------------------------------------------------------------------

}
