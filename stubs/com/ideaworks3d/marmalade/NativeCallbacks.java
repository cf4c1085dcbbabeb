// Stand-in for the engine's native side of s3eUnityAds: queues each callback for the game.
package com.ideaworks3d.marmalade;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "s3eUnityAds")
public class NativeCallbacks {
    public static final List<String> queue = new ArrayList<>();

    @Implementation protected void HideCallback() { queue.add("HideCallback"); }
    @Implementation protected void ShowCallback() { queue.add("ShowCallback"); }
    @Implementation protected void VideoStartedCallback() { queue.add("VideoStartedCallback"); }
    @Implementation protected void VideoCompletedCallback(String itemKey, boolean skipped) {
        queue.add("VideoCompletedCallback " + itemKey + " " + skipped);
    }
    @Implementation protected void FetchCompletedCallback() { queue.add("FetchCompletedCallback"); }
    @Implementation protected void FetchFailedCallback() { queue.add("FetchFailedCallback"); }
}
