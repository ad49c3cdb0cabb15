/*
 * Shows the coin balance on a reward screen, preloads a rewarded ad in onCreate for the network
 * that AppConfig.adNetwork names, and plays that ad when the hover image is tapped. The balance
 * lives in the static AppConfig.coins and is saved under key "id" in the private "Settings"
 * preferences. Crediting follows one of two paths chosen by AppConfig.adType, a setting separate
 * from the network label. When adType is ALIEN-V, grantCoinReward adds a coin right after the show
 * call. Otherwise onResume adds one when RewardedAdManager.rewardGranted has been set, and clears
 * that flag.
 */
package com.lannenia.rezawibi.ui.newui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.ironsource.mediationsdk.IronSource;

import app.telemetry.AppConfig;

import ads.rewarded.RewardedAdManager;

public class RewardActivityNew extends AppCompatActivity {

    /**
     * Balance label; it is assigned in onCreate, which runs before onResume and before any tap can
     * reach grantCoinReward, so both can write to it.
     */
    public TextView t_coins;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reward_new);
        final Toolbar toolbar = findViewById(R.id.toolbar3);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardActivityNew.this.finish();
            }
        });
        setTitle(getString(R.string.reward));

        TextView video = findViewById(R.id.txtVideo);
        // The label advertises one coin per video, which matches the single increment made on each
        // credit.
        video.setText("Video (1) " + getString(R.string.coins_text));


        ImageView hover4 = findViewById(R.id.imgHover4);
        hover4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GETCOIN(v);

            }
        });

        // FACEBOOK is grouped with the APPLOVIN-M labels and uses the same preload call; a label
        // with no case here preloads nothing.
        switch (AppConfig.adNetwork) {
            case "ALIEN-M" : {
                RewardedAdManager.initRewardedAd(this, AppConfig.adType, AppConfig.placementId);
                break;
            }

            case "ALIEN-V" : {
                RewardedAdManager.preloadAlienVAds(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                break;
            }

            case "ADMOB": {
                RewardedAdManager.loadRewardedAd(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                break;
            }

            case "GOOGLE-ADS": {
                RewardedAdManager.preloadAdManagerAd(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                break;
            }

            case "FACEBOOK":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB": {
                RewardedAdManager.preloadMaxAds(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                break;
            }

            case "APPLOVIN-D":
            case "APPLOVIN-D-NB": {
                RewardedAdManager.preloadAppLovinAds(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                break;
            }

            case "IRON" : {
                RewardedAdManager.initIronSourceAd(this, AppConfig.adType, AppConfig.placementId);
                break;
            }

            case "STARTAPP": {
                RewardedAdManager.initStartAppAd(this, AppConfig.adType, AppConfig.placementId);
                break;
            }

        }

        t_coins = findViewById(R.id.txtCoins);
        // The leading space appears only on first display; later updates write the bare number.
        t_coins.setText(" " + AppConfig.coins);

        CardView cv_survey = findViewById(R.id.cdSurvey);
        // The survey card is hidden every time this screen is created.
        cv_survey.setVisibility(View.GONE);

    }

    @Override
    public final void onResume() {
        // Credits one coin when a rewarded ad reported completion while the screen was away.
        if (AppConfig.adType.equals("ALIEN-V")) {
            // Under ALIEN-V the coin was already added in grantCoinReward, so here the flag is
            // only reset and no second coin is added.
            RewardedAdManager.rewardGranted = false;
        }else if (RewardedAdManager.rewardGranted) {
            RewardedAdManager.rewardGranted = false;
            // Example: with a balance of 4 and the flag set on return, the balance becomes 5, is
            // stored as "id" = 5 and is shown as "5". The flag was cleared first, so a later
            // resume does not credit again.
            AppConfig.coins++;
            SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("id", AppConfig.coins);
            // apply writes asynchronously, but AppConfig.coins is already updated in memory, so
            // the label below does not wait for the disk write.
            editor.apply();
            t_coins.setText(AppConfig.coins + "");
        }
        super.onResume();
    }

    /**
     * Each branch shows or reloads the ad through RewardedAdManager or the IronSource SDK and then
     * calls grantCoinReward. That call credits at once only when adType is ALIEN-V. A label with
     * no case here does nothing on tap.
     */
    public void GETCOIN(View v) {
        switch (AppConfig.adNetwork) {
            case "STARTAPP": {
                RewardedAdManager.showStartAppAndPreload(this, AppConfig.adType, AppConfig.placementId);
                grantCoinReward();
                break;
            }

            case "APPLOVIN-M-NB":
            case "FACEBOOK":
            case "APPLOVIN-M": {
                RewardedAdManager.showMaxAndPreload(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                grantCoinReward();
                break;
            }

            case "APPLOVIN-D":
            case "APPLOVIN-D-NB": {
                RewardedAdManager.showAppLovinAndPreload(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                grantCoinReward();
                break;
            }

            case "UNITY": {
                grantCoinReward();
                break;
            }

            case "IRON": {
                // Any exception from showing or reinitialising is printed and swallowed, so
                // grantCoinReward below still runs.
                try {
                    IronSource.showRewardedVideo(AppConfig.placementId);
                    RewardedAdManager.initIronSourceAd(this, AppConfig.adType, AppConfig.placementId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                grantCoinReward();
                break;
            }

            case "ALIEN-M": {
                // This branch makes the same initRewardedAd call that onCreate uses for
                // preloading.
                RewardedAdManager.initRewardedAd(this, AppConfig.adType, AppConfig.placementId);
                grantCoinReward();
                break;
            }

            case "ADMOB": {
                RewardedAdManager.showRewardedAndLoad(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                grantCoinReward();
                break;
            }

            case "GOOGLE-ADS": {
                RewardedAdManager.showAdManagerAndLoad(this, AppConfig.adType, AppConfig.rewardedId, AppConfig.placementId);
                grantCoinReward();
                break;
            }

        }


    }

    // ALIEN-V rewards are credited right away; other networks are credited in onResume.
    public final void grantCoinReward() {
        // The test is on adType, not adNetwork, so whether a coin is added here depends only on
        // the ad type setting, whichever network branch made the call.
        if (AppConfig.adType.equals("ALIEN-V")) {
            // The flag is cleared together with the credit, so the next onResume finds it false.
            RewardedAdManager.rewardGranted = false;
            AppConfig.coins++;
            SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Same preference file and key as onResume, so both credit paths update one shared
            // stored balance.
            editor.putInt("id", AppConfig.coins);
            editor.apply();
            t_coins.setText(AppConfig.coins + "");
        }
    }
}
