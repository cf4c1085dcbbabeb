// The start: Android launches the app, then the game's native code drives the ads extension.
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.ideaworks3d.marmalade.NativeCallbacks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Starts the app the way Android would: it reads this package's launcher intent from the
     * manifest, loads that component class as an Activity, and runs Robolectric's setup() through
     * create, start and resume.
     */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        // Echoes Robolectric's log output to stdout, so the UnityAds debug lines print beside this
        // output.
        ShadowLog.stream = System.out;
        System.out.println("launched " + launch().getClass().getName());
        s3eUnityAds ads = new s3eUnityAds();
        ads.s3eUnityAdsSetDebugMode(true);
        // A non-empty game id makes the fetch succeed.
        ads.s3eUnityAdsStart("1234567", "", "");
        System.out.println("supported " + ads.s3eUnityAdsIsSupported() + ", can show " + ads.s3eUnityAdsCanShow());
        ads.s3eUnitySetZoneWithItemKey("rewardedVideoZone", "coins");
        ads.s3eUnityAdsShowNoOff();
        ads.s3eUnityAdsHide();
        NativeCallbacks.queue.forEach(System.out::println);
    }
}
