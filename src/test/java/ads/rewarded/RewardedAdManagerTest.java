package ads.rewarded;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.AdHelper;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdManagerTest {

    @Test
    public void admobRewardedVideoGrantsTheReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag is static and carries over between tests, so it is cleared first.
        RewardedAdManager.rewardGranted = false;

        RewardedAdManager.loadRewardedAd(activity, "ADMOB", "local-rewarded-1", "local-rewarded-2");
        shadowOf(Looper.getMainLooper()).idle();
        // Loading alone never grants the reward.
        assertFalse(RewardedAdManager.rewardGranted);

        RewardedAdManager.showRewardedAndLoad(activity, "ADMOB", "local-rewarded-1", "local-rewarded-2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardedAdManager.rewardGranted);
    }

    @Test
    public void houseAdFallbackGrantsTheRewardOnlyWhenItsAdReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The house ad loads under house-1, the id both fallbacks below receive.
        AdHelper.loadRewardedAd(activity, "house-1");
        shadowOf(Looper.getMainLooper()).idle();

        // Max has no ad ready, so the ALIEN-V house ad is shown instead.
        RewardedAdManager.maxRewardedAd = MaxRewardedAd.getInstance("max-unready", activity);
        RewardedAdManager.rewardGranted = false;
        RewardedAdManager.showMaxAndPreload(activity, "ALIEN-V", "max-unready", "house-1");
        // The reward is not granted during show but by a posted callback, which idle() runs.
        assertFalse(RewardedAdManager.rewardGranted);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardedAdManager.rewardGranted);

        // A discovery ad that has not loaded is not shown; the house ad is.
        RewardedAdManager.appLovinRewardedAd = AppLovinIncentivizedInterstitial.create("discovery-unready", null);
        RewardedAdManager.rewardGranted = false;
        ShadowLog.clear();
        RewardedAdManager.showAppLovinAndPreload(activity, "ALIEN-V", "discovery-2", "house-1");
        // This log line shows that the house ad, not the unloaded discovery ad, was shown.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("HouseAds RewardedAd2.show")));
        // As with Max, the reward waits for the looper.
        assertFalse(RewardedAdManager.rewardGranted);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardedAdManager.rewardGranted);
    }
}
