/*
 * Robolectric tests that drive s3eUnityAds and check two things it leaves behind: the callback
 * names queued by the NativeCallbacks shadow, and the last line UnityAds logged under its tag.
 * UnityAds and the queue both hold static state, so before each test the app is relaunched, any ad
 * still showing is hidden and the queue is cleared.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.ideaworks3d.marmalade.NativeCallbacks;
import com.unity3d.ads.android.UnityAds;
import com.zendatix.ctower_free.Main;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final s3eUnityAds ads = new s3eUnityAds();
    private final List<String> queue = NativeCallbacks.queue;

    @Before
    public void reset() throws Exception {
        Example.launch();
        // Hide may reach the listener and queue a HideCallback, so it must run before the queue is
        // cleared.
        UnityAds.hide();
        // UnityAds writes its init and show lines only in debug mode, and lastLog depends on those
        // lines.
        ads.s3eUnityAdsSetDebugMode(true);
        queue.clear();
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityAds");
        // This throws IndexOutOfBoundsException when nothing was logged under the tag.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launcherIntentStartsMain() throws Exception {
        assertSame(Example.launch(), LoaderActivity.m_Activity);
        assertTrue(LoaderActivity.m_Activity instanceof Main);
    }

    @Test
    public void startShowAndHideReachTheGame() {
        ads.s3eUnityAdsStart("game", "", "");
        assertTrue(ads.s3eUnityAdsIsSupported() && ads.s3eUnityAdsCanShow());
        ads.s3eUnitySetZoneWithItemKey("zone", "coins");
        ads.s3eUnityAdsShow();
        // show() passes no options, so the options part of the line logs as null.
        assertEquals("show zone coins null", lastLog());
        // After a show, fetched stays true but showing is set, so canShowAds holds while canShow
        // fails.
        assertTrue(ads.s3eUnityAdsCanShowAds() && !ads.s3eUnityAdsCanShow());
        ads.s3eUnityAdsHide();
        assertEquals(asList("FetchCompletedCallback", "ShowCallback", "VideoStartedCallback",
                "VideoCompletedCallback coins false", "HideCallback"), queue);
    }

    @Test
    public void emptyGameIdFailsFetchAndShowsNothing() {
        // An empty game id leaves fetched false, so show returns before any callback.
        ads.s3eUnityAdsStart("", "", "");
        ads.s3eUnityAdsShow();
        assertFalse(ads.s3eUnityAdsCanShowAds());
        assertEquals(asList("FetchFailedCallback"), queue);
    }

    @Test
    public void testIdsAndModesReachTheSdk() {
        ads.s3eUnityAdsSetTestMode(true);
        ads.s3eUnityAdsStart("game", "dev", "opt");
        ads.s3eUnityAdsStart("game", "", "");
        // This line comes from the second init, so the test expects its empty ids to leave dev and
        // opt in place.
        assertEquals("init game test true dev opt", lastLog());
    }

    @Test
    public void showOptionsDifferOnlyByOfferScreen() {
        ads.s3eUnitySetZone("zone");
        ads.s3eUnitySetRewardItemKey("gems");
        ads.s3eUnityAdsStart("game", "", "");
        ads.s3eUnityAdsShowNoOff();
        String noOff = lastLog();
        assertEquals("show zone gems {noOfferScreen=true, useDeviceOrientationForVideo=false, openAnimated=false, muteVideoSounds=false, sid=gom}", noOff);
        // Hide clears showing so that the second show is not turned back; the log line is written
        // before that check either way.
        ads.s3eUnityAdsHide();
        ads.s3eUnityAdsShowWithOff();
        assertEquals(noOff.replace("noOfferScreen=true, ", ""), lastLog());
    }

    @Test
    public void skippedVideoReachesTheGameAsSkipped() {
        // This calls the listener method directly, with no start, so only the passing on of the
        // skipped flag is checked.
        ads.onVideoCompleted("coins", true);
        assertEquals(asList("VideoCompletedCallback coins true"), queue);
    }
}
