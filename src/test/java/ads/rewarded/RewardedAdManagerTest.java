package ads.rewarded;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdManagerTest {

    @Test
    public void admobRewardedVideoGrantsTheReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAdManager.rewardGranted = false;

        RewardedAdManager.loadRewardedAd(activity, "ADMOB", "local-rewarded-1", "local-rewarded-2");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RewardedAdManager.rewardGranted);

        RewardedAdManager.showRewardedAndLoad(activity, "ADMOB", "local-rewarded-1", "local-rewarded-2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardedAdManager.rewardGranted);
    }
}
