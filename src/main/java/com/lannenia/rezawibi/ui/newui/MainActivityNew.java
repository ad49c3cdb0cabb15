/*
 * Runs the home screen: a frame showing one of three content fragments, three cards that switch
 * between them, and ad setup for whichever network AppConfig.adNetwork names. onCreate loads the
 * saved coin balance into AppConfig, then either asks for storage write permission or, if it is
 * already granted, may load an open ad. It then puts the skins fragment in the frame, initializes
 * the ad network and runs two switches on the same network string: the first loads an
 * interstitial, the second shows a banner and prepares rewarded ads. Each card click replaces the
 * fragment and recolors the cards so only the chosen one uses the cardview color. OPENCOIN opens
 * the reward screen.
 */
package com.lannenia.rezawibi.ui.newui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import app.ads.AdHelper;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import fragments.AddonsFragment;
import fragments.MapsFragment;
import fragments.SkinsFragment;

import ads.rewarded.AdNetworkSetup;
import ads.rewarded.AdNetworkLoader;
import ads.rewarded.AdDisplay;
import ads.rewarded.RewardedAdManager;

public class MainActivityNew extends AppCompatActivity {

    /**
     * Holds the latest transaction only; each card click overwrites it with a new one that is
     * committed right away.
     */
    public FragmentTransaction transaction;
    /**
     * Kept as fields so each click handler can recolor all three cards, not just the one tapped.
     */
    public CardView cardAddons, cardMaps, cardSkins;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // The coin balance is stored under "id" in "Settings"; the screens reached from here use it.
        AppConfig.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", AppConfig.coins);

        // Asks for WRITE_EXTERNAL_STORAGE with request code 112 when it is not yet granted. In
        // that branch the open-ad step below is skipped for this onCreate.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
        } else {
            // The open ad loads only when permission is already granted and storageMode equals
            // "2"; any other value skips it.
            if (AppConfig.storageMode.equals("2")) {
                AdHelper.loadOpenAd(this, AppConfig.openAdId);
            }
        }

        FragmentManager fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // Skins is the first fragment shown. No card colors are set here, so the cards start with
        // whatever look the layout gives them.
        transaction.replace(R.id.frameFragment, new SkinsFragment());
        transaction.commit();


        // Initialization comes before both switches. A network string matching no case gets no
        // interstitial, banner or rewarded setup from this method.
        AdNetworkSetup.initialize(this, AppConfig.adNetwork);
        switch (AppConfig.adNetwork) {
            case "IRON":
                AdNetworkLoader.loadIronSourceInterstitial(this, AppConfig.appId, AppConfig.secondaryAppKey, AppConfig.interstitialId);
                break;

            case "ADMOB":
                AdNetworkLoader.loadAdMobInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case "APPLOVIN-M":
                AdNetworkLoader.loadAppLovinMInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case "GOOGLE-ADS":
                AdNetworkLoader.loadGoogleAdsInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case "STARTAPP":
                AdNetworkLoader.loadStartAppInterstitial(this, AppConfig.appId, AppConfig.secondaryAppKey, AppConfig.interstitialId);
                break;

            case "APPLOVIN-D":
                AdNetworkLoader.loadAppLovinDInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            // The -NB variants load interstitials through the same loader as their base network;
            // APPLOVIN-M-NB below does the same.
            case "APPLOVIN-D-NB":
                AdNetworkLoader.loadAppLovinDInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case "ALIEN-M":
                AdNetworkLoader.loadAlienMInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case "ALIEN-V":
                AdNetworkLoader.loadAlienVInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case "APPLOVIN-M-NB":
                AdNetworkLoader.loadAppLovinMInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case "FACEBOOK":
                AdNetworkLoader.loadFacebookInterstitial(this, AppConfig.appId, AppConfig.interstitialId);
                break;

        }

        // Second pass on the same string. Each case shows a banner and starts rewarded-ad setup;
        // ADMOB also passes the admob-specific banner, native, interstitial, rewarded and open-ad
        // ids.
        switch (AppConfig.adNetwork) {

            case "IRON":
                AdDisplay.showIronSourceBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.initIronSourceAd(this, AppConfig.appId, AppConfig.rewardedAltId);
                break;

            case "ADMOB":
                AdDisplay.showAdMobBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId,
                        AppConfig.admobBannerId, AppConfig.admobNativeId, AppConfig.admobInterstitialId, AppConfig.admobRewardedId, AppConfig.admobOpenAdId);
                RewardedAdManager.loadRewardedAd(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;

            case "APPLOVIN-M":
                AdDisplay.showAppLovinMBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.preloadMaxAds(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;

            case "GOOGLE-ADS":
                AdDisplay.showGoogleAdsBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.preloadAdManagerAd(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;

            // STARTAPP and ALIEN-M show a banner without AppConfig.bannerId and set up rewarded
            // ads with rewardedAltId only.
            case "STARTAPP":
                AdDisplay.showStartAppBanner(this, AppConfig.appId, AppConfig.interstitialId);
                RewardedAdManager.initStartAppAd(this, AppConfig.appId, AppConfig.rewardedAltId);
                break;

            case "APPLOVIN-D":
                AdDisplay.showAppLovinDBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.preloadAppLovinAds(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;

            case "ALIEN-M":
                AdDisplay.showAlienMBanner(this, AppConfig.appId, AppConfig.interstitialId);
                RewardedAdManager.initRewardedAd(this, AppConfig.appId, AppConfig.rewardedAltId);
                break;

            case "ALIEN-V":
                AdDisplay.showAlienVBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.preloadAlienVAds(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;

            // The -NB cases repeat their base network's banner and rewarded calls exactly.
            case "APPLOVIN-D-NB":
                AdDisplay.showAppLovinDBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.preloadAppLovinAds(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;

            case "APPLOVIN-M-NB":
                AdDisplay.showAppLovinMBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.preloadMaxAds(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;

            case "FACEBOOK":
                AdDisplay.showFacebookBanner(this, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId);
                RewardedAdManager.preloadMaxAds(this, AppConfig.appId, AppConfig.rewardedId, AppConfig.rewardedAltId);
                break;
        }

        cardAddons = findViewById(R.id.cdAddons);
        cardMaps = findViewById(R.id.cdMaps);
        cardSkins = findViewById(R.id.cdSkins);

        // Each card handler commits a new fragment instance, so returning to a tab rebuilds its
        // fragment instead of restoring the earlier one. The three color calls leave exactly one
        // card with the cardview color and the other two white.
        cardSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameFragment, new SkinsFragment());
                transaction.commit();

                cardSkins.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                cardAddons.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardMaps.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        // Same pattern as the skins card, with the addons fragment and the addons card
        // highlighted.
        cardAddons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameFragment, new AddonsFragment());
                transaction.commit();

                cardSkins.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardAddons.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                cardMaps.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });

        // Same pattern again, with the maps fragment and the maps card highlighted.
        cardMaps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                transaction = fm.beginTransaction();
                transaction.replace(R.id.frameFragment, new MapsFragment());
                transaction.commit();

                cardSkins.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardAddons.setCardBackgroundColor(getResources().getColor(R.color.white));
                cardMaps.setCardBackgroundColor(getResources().getColor(R.color.cardview));
            }
        });
    }

    /**
     * Its public (View) signature is the form an android:onClick attribute needs. It only starts
     * RewardActivityNew and leaves this screen on the back stack.
     */
    public void OPENCOIN(View view) {
        Intent intent = new Intent(this, RewardActivityNew.class);
        startActivity(intent);
    }

}
