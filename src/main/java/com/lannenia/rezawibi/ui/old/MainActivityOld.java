/*
 * Runs the main menu screen. onCreate loads the saved coin count, applies a config-driven redirect
 * and card visibility, picks interstitial and banner loaders from AppConfig.adNetwork, and starts
 * the Play review request and the in-app update check. Coins live in AppConfig.coins and are
 * mirrored to the "Settings" preferences under key "id". onResume, and updateCoins for one appId,
 * add one coin whenever RewardedAdManager.rewardGranted is set and then clear that flag.
 * OPENREWARD offers a rewarded video on the same network string. The install listener registered
 * in onCreate offers a restart snackbar and is unregistered in onDestroy.
 */
package com.lannenia.rezawibi.ui.old;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.ListMoreActivity;
import com.lannenia.rezawibi.ui.newui.ListMapActivityNew;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.ironsource.mediationsdk.IronSource;

import app.telemetry.AppConfig;

import app.dialog.AppUpdateCheckListener;
import app.dialog.DismissDialogListener;
import app.dialog.FinishActivityListener;
import app.dialog.ReviewFlowListener;
import app.dialog.CompleteUpdateClickListener;

import ads.rewarded.AdDisplay;
import ads.rewarded.AdNetworkLoader;
import ads.rewarded.AdNetworkSetup;
import ads.rewarded.RewardedAdManager;

import app.ads.AdHelper;

public class MainActivityOld extends AppCompatActivity {

    /**
     * Created in onCreate from the application context, or from the activity if that context is
     * null. Its requestReviewFlow task is handed to ReviewFlowListener.
     */
    public ReviewManager reviewManager;
    /**
     * Assigned in onCreate. onDestroy uses it to unregister installListener, so onDestroy relies
     * on onCreate having set it.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * Kept in a final field so that the instance passed to registerListener in onCreate is the
     * same one passed to unregisterListener in onDestroy.
     */
    public final InstallStateUpdatedListener installListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // Only install status 11 leads to the snackbar. Every other status reported to this
            // callback is ignored.
            if (state.installStatus() == 11) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                // After the update is downloaded, show a notification
                // and request user confirmation to restart the app.

                showUpdateSnackbar(MainActivityOld.this);
            }

        }
    };

    /**
     * Shows an indefinite snackbar on the frame container whose RESTART action completes the
     * downloaded update.
     */
    public static void showUpdateSnackbar(MainActivityOld activity) {
        CompleteUpdateClickListener listener = new CompleteUpdateClickListener(activity);

        int color = activity.getResources().getColor(R.color.colorPrimary);
        // LENGTH_INDEFINITE keeps the bar on screen until the user taps RESTART or it is
        // dismissed. frame_container must exist in the current layout for make to find a parent
        // view.
        Snackbar.make(activity.findViewById(R.id.frame_container), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", listener)
                .setActionTextColor(color)
                .show();
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs. It
     * shows a cancelable dialog: the positive button plays a rewarded ad on the configured
     * network, and Close only dismisses without touching coins.
     */
    public void OPENREWARD(View view) {

        AlertDialog.Builder adb = new AlertDialog.Builder(MainActivityOld.this);
        adb.setCancelable(true);
        adb.setIcon(R.drawable.ic_baseline_local_activity_24);
        adb.setTitle("Gets Coins");

        adb.setMessage(getString(R.string.get_coins));

        // adding button
        adb.setPositiveButton("Video (1)", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String source = AppConfig.adNetwork;
                int id_action =-1;
                // Maps the network name to an index, and the second switch dispatches on that
                // index. A name not listed here, such as "ALIEN-V", leaves id_action at -1. That
                // value matches no case, so no ad is shown and updateCoins is not called.
                switch (source) {
                    case "GOOGLE-ADS":
                        id_action = 0;
                        break;
                case "ALIEN-M":
                    id_action = 1;
                    break;
                    case "IRON":
                        id_action = 2;
                        break;
                case "ADMOB":
                    id_action = 3;
                    break;
                case "UNITY":
                    id_action = 4;
                    break;
                case "APPLOVIN-D":
                    id_action = 5;
                    break;
                case "APPLOVIN-M":
                    id_action = 6;
                    break;
                case "APPLOVIN-D-NB":
                    id_action = 7;
                    break;
                case "APPLOVIN-M-NB":
                    id_action = 8;
                    break;
                case "FACEBOOK":
                    id_action = 9;
                    break;
                case "STARTAPP":
                    id_action = 10;
                    break;
                }
                // Each branch calls updateCoins right after starting the ad. A coin is added there
                // only if RewardedAdManager.rewardGranted is already set; a flag set later is
                // picked up in onResume.
                switch (id_action) {
                    case 0:
                        // Google Ads
                        RewardedAdManager.showAdManagerAndLoad(MainActivityOld.this, AppConfig.appId, AppConfig.rewardedId, AppConfig.instanceId);
                        updateCoins();
                        break;
                    case 1:
                        // Alien M
                        RewardedAdManager.initRewardedAd(MainActivityOld.this, AppConfig.appId, AppConfig.instanceId);
                        updateCoins();
                        break;

                    case 2:
                        // Ironsource
                        String APP_KEY = AppConfig.appId;
                        String INSTANCE_ID = AppConfig.instanceId;
                        // The show call comes before the IronSource init call. An exception from
                        // either is printed and swallowed, so updateCoins below still runs.
                        try {
                            IronSource.showRewardedVideo(INSTANCE_ID); // show a rewarded video ad
                            RewardedAdManager.initIronSourceAd(MainActivityOld.this, APP_KEY, INSTANCE_ID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updateCoins();
                        break;
                    case 3:
                        // AdMob
                        RewardedAdManager.showRewardedAndLoad(MainActivityOld.this, AppConfig.appId, AppConfig.rewardedId ,AppConfig.instanceId);
                        updateCoins();
                        break;
                    // UNITY shows no ad in this dialog and only refreshes the coin display.
                    case 4:
                        // Unity
                        updateCoins();
                        break;
                    // APPLOVIN-D and its -NB variant share one call, just as APPLOVIN-M, its -NB
                    // variant and FACEBOOK share the next one.
                    case 5:
                    case 7:
                        // AppLovin D or AppLovin D - No Banner
                        RewardedAdManager.showAppLovinAndPreload(MainActivityOld.this, AppConfig.appId, AppConfig.rewardedId, AppConfig.instanceId);
                        updateCoins();
                        break;
                    case 6:
                    case 8:
                    case 9:
                        // AppLovin M, AppLovin M - No Banner or Facebook
                        RewardedAdManager.showMaxAndPreload(MainActivityOld.this, AppConfig.appId, AppConfig.rewardedId, AppConfig.instanceId);
                        updateCoins();
                        break;
                    case 10:
                        // StartApp
                        RewardedAdManager.showStartAppAndPreload(MainActivityOld.this, AppConfig.appId, AppConfig.instanceId);
                        updateCoins();
                        break;
                }

            }
        });
        adb.setNegativeButton("Close", new DismissClickListener());
        // Showing Alert Message
        AlertDialog dialog = adb.create();
        dialog.show();
    }

    /**
     * Bound to R.id.txtCoins. It is assigned in onCreate and reassigned in onResume and
     * updateCoins before each refresh.
     */
    public TextView coinsText;

    /**
     * Acts only when AppConfig.appId equals "ALIEN-V"; for any other value it returns without
     * touching coins or the view. If the reward flag is set, one coin is added and saved, for
     * example 4 becomes 5 under "id". The saved value is then read back and shown.
     */
    public final void updateCoins(){
        if(AppConfig.appId.equals("ALIEN-V")) {
            // The flag is cleared before the increment so that a later call, here or in onResume,
            // cannot credit the same grant a second time.
            if (RewardedAdManager.rewardGranted) {
                RewardedAdManager.rewardGranted = false;
                // Reward granted: add a coin
                AppConfig.coins = AppConfig.coins + 1;
                // Save Coins
                SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("id", AppConfig.coins);
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the new value, so the read just below sees 5 and not the old 4.
                editor.apply();
                coinsText.setText(AppConfig.coins + "");
            }
            SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
            // The current AppConfig.coins is the default, so if nothing was ever saved under "id"
            // the in-memory count is kept.
            AppConfig.coins = settings.getInt("id", AppConfig.coins);
            coinsText = findViewById(R.id.txtCoins);
            coinsText.setText(AppConfig.coins + "");
        }
    }

    /**
     * Handles request code 17326. On RESULT_OK, a Uri that comes back with the data keeps its
     * grant.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17326 is handled here; results with any other code get just the super
        // call.
        if (requestCode == 17326) {
            if (resultCode != RESULT_OK){
                if (resultCode != RESULT_CANCELED) {
                    // A result code of 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so it
                    // reaches this branch and shows a failure toast and log entry.
                    if (resultCode == 1) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }
                }else
                    if (resultCode != RESULT_CANCELED){
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
            }  else
                if (resultCode != RESULT_OK){
                    Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                    Log.d("RESULT_OK  :", "" + resultCode);
                }


            // A grant is persisted only when the result is RESULT_OK and a non-null Uri came back;
            // any other outcome leaves existing grants untouched.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                // Masks the returned flags down to the read and write grant bits, because
                // takePersistableUriPermission accepts only those. For example, READ plus
                // unrelated bits yields just READ.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: "+uri);

                getContentResolver().takePersistableUriPermission(uri, takeFlags);
            }
        }
    }

    /**
     * Replaces the default back behavior with a Yes/No dialog. super is not called, so pressing
     * back alone never closes the activity.
     */
    @Override
    public final void onBackPressed() {

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(true);
        adb.setIcon(R.mipmap.ic_launcher);
        adb.setTitle("Exit App");
        adb.setMessage("Are you sure you want to leave the application?");
        // positive button text and action
        adb.setPositiveButton("Yes", new FinishActivityListener(this));

        // negative button text and action
        adb.setNegativeButton("No", new DismissDialogListener());

        // Showing Alert Message
        AlertDialog dialog = adb.create();
            dialog.show();
    }

    /**
     * setContentView must come before every findViewById below. appUpdateManager must also be set
     * here before onDestroy can unregister from it.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);


        // Check Permission
        if (ContextCompat.checkSelfPermission(MainActivityOld.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Without storage permission, the request goes out with code 112 and the open ad is
            // skipped. The open ad loads only when permission is already granted and adsVersion is
            // exactly "2".
            ActivityCompat.requestPermissions(MainActivityOld.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    112);
        }  else if (AppConfig.adsVersion.equals("2")) {
            AdHelper.loadOpenAd(MainActivityOld.this, AppConfig.openAdId);
        }

        // Load coins
        SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
        // The in-memory count serves as the fallback when no value is saved under "id" yet.
        AppConfig.coins = settings.getInt("id", AppConfig.coins);
        coinsText = findViewById(R.id.txtCoins); // load coins text view
        coinsText.setText(""+AppConfig.coins); // set coins count

        // Check Redirect
        if (AppConfig.redirectEnabled.equals("1")) {
            // With redirect set to "1", the configured URL opens in a viewer and finish() is
            // called. finish only schedules closing, so the rest of this method still runs.
            String url = AppConfig.redirectUrl;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            finish();
        }

        ImageView img = findViewById(R.id.imageView8);
        Glide.with(this).load("file:///android_asset/euro.gif").into(img);


        CardView rewardsCard = findViewById(R.id.layRewards);
        // Only the exact string "1" shows the rewards card. Any other value, "0" or empty
        // included, sets it to GONE so it takes no layout space.
        if (AppConfig.rewardsVisible.equals("1")) {
            rewardsCard.setVisibility(View.VISIBLE);
        } else {
            rewardsCard.setVisibility(View.GONE);
        }

        if (ContextCompat.checkSelfPermission(MainActivityOld.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // requestPermissions is asynchronous, so if the permission was missing at the first
            // check it is still missing here, and a second request goes out with code 12345.
            // onRequestPermissionsResult reacts only to code 112.
            ActivityCompat.requestPermissions(MainActivityOld.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    12345);

        }

        // Ad Network initialisation
        AdNetworkSetup.initialize(MainActivityOld.this, AppConfig.adNetwork);
        // Interstitial Ads
        String source = AppConfig.adNetwork;
        int id_action = -1;
        // Same mapping idea as in OPENREWARD, but here "ALIEN-V" has its own index 2 and "UNITY"
        // has none. Names not listed stay at -1 and load no interstitial.
        switch (source) {
            case "GOOGLE-ADS":
                id_action = 0;
                break;
            case "ALIEN-M":
                id_action = 1;
                break;
            case "ALIEN-V":
                id_action = 2;
                break;
            case "IRON":
                id_action = 3;
                break;
            case "ADMOB":
                id_action = 4;
                break;
            case "APPLOVIN-D":
                id_action = 5;
                break;
            case "APPLOVIN-M":
                id_action = 6;
                break;
            case "APPLOVIN-D-NB":
                id_action = 7;
                break;
            case "APPLOVIN-M-NB":
                id_action = 8;
                break;
            case "FACEBOOK":
                id_action = 9;
                break;
            case "STARTAPP":
                id_action = 10;
                break;
        }

        switch (id_action) {
            case 0:
                // Google Ads
                AdNetworkLoader.loadGoogleAdsInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            case 1:
                // Alien M
                AdNetworkLoader.loadAlienMInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            case 2:
                // Alien V
                AdNetworkLoader.loadAlienVInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            case 3:
                // Ironsource
                AdNetworkLoader.loadIronSourceInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.secondaryId, AppConfig.interstitialId);
                break;
            case 4:
                // AdMob
                AdNetworkLoader.loadAdMobInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;

            case 5:
                // AppLovin D
                AdNetworkLoader.loadAppLovinDInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            case 6:
                // AppLovin M
                AdNetworkLoader.loadAppLovinMInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            // The -NB variants load the same interstitials as their base networks, so indexes 5
            // and 7 behave alike, as do 6 and 8.
            case 7:
                // AppLovin D - No Banner
                AdNetworkLoader.loadAppLovinDInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            case 8:
                // AppLovin M - No Banner
                AdNetworkLoader.loadAppLovinMInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            case 9:
                // Facebook
                AdNetworkLoader.loadFacebookInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.interstitialId);
                break;
            case 10:
                // StartApp
                AdNetworkLoader.loadStartAppInterstitial(MainActivityOld.this, AppConfig.appId, AppConfig.secondaryId, AppConfig.interstitialId);
                break;
        }
        //Banner Ad
        String sources = AppConfig.adNetwork;
        int ids_action = -1;
        // Repeats the mapping for banners. Unknown names show no banner, and the -NB variants call
        // the same banner methods as their base networks.
        switch (sources) {
            case "GOOGLE-ADS":
                ids_action = 0;
                break;
            case "ALIEN-M":
                ids_action = 1;
                break;
            case "ALIEN-V":
                ids_action = 2;
                break;
            case "IRON":
                ids_action = 3;
                break;
            case "ADMOB":
                ids_action = 4;
                break;
            case "APPLOVIN-D":
                ids_action = 5;
                break;
            case "APPLOVIN-M":
                ids_action = 6;
                break;
            case "APPLOVIN-D-NB":
                ids_action = 7;
                break;
            case "APPLOVIN-M-NB":
                ids_action = 8;
                break;
            case "FACEBOOK":
                ids_action = 9;
                break;
            case "STARTAPP":
                ids_action = 10;
                break;
        }

        switch (ids_action) {
            case 0:
                // Google Ads
                AdDisplay.showGoogleAdsBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 1:
                // Alien M
                AdDisplay.showAlienMBanner(MainActivityOld.this, AppConfig.appId, AppConfig.adsPlacementId);
                break;
            case 2:
                // Alien V
                AdDisplay.showAlienVBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 3:
                // Ironsource
                AdDisplay.showIronSourceBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 4:
                // AdMob
                AdDisplay.showAdMobBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId, AppConfig.adMobBannerId, AppConfig.adMobInterstitialId, AppConfig.adMobRewardedId, AppConfig.adMobNativeId, AppConfig.adMobAppOpenId);
                break;
            case 5:
                // AppLovin D
                AdDisplay.showAppLovinDBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 6:
                // AppLovin M
                AdDisplay.showAppLovinMBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 7:
                // AppLovin D - No Banner
                AdDisplay.showAppLovinDBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 8:
                // AppLovin M - No Banner
                AdDisplay.showAppLovinMBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 9:
                // Facebook
                AdDisplay.showFacebookBanner(MainActivityOld.this, AppConfig.appId, AppConfig.bannerId, AppConfig.adsPlacementId);
                break;
            case 10:
                // StartApp
                AdDisplay.showStartAppBanner(MainActivityOld.this, AppConfig.appId, AppConfig.adsPlacementId);
                break;
        }

        // Notification channels exist only on API 26 and later. Creating a channel whose id
        // already exists adds no duplicate, so this can run on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        // Handle possible data accompanying notification message.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
            }
        }
        /*reviews*/
        Context context = getApplicationContext();
        // The review manager prefers the application context and falls back to the activity only
        // when that context is null.
        if (context == null) {
            context = this;
        }
        this.reviewManager = ReviewManagerFactory.create(context);
        // requestReviewFlow is asynchronous; ReviewFlowListener receives the finished task later,
        // whether it succeeded or failed.
        Task<ReviewInfo> managerInfoTask = this.reviewManager.requestReviewFlow();
        ReviewFlowListener listener = new ReviewFlowListener(this);
        managerInfoTask.addOnCompleteListener(listener);


        // An AppUpdateCheckListener is attached as the failure listener of the review task. This
        // instance is separate from the one used for the update check below.
        AppUpdateCheckListener failureListener = new AppUpdateCheckListener(this);
        managerInfoTask.addOnFailureListener(failureListener);

        /*inAppUpdates*/


        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Register a listener that is called when an update has been downloaded.
        appUpdateManager.registerListener(installListener);

        // Check for an available update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateCheckListener(this));


        // Each card opens its list screen through an explicit Intent built with getBaseContext as
        // the Context.
        CardView cd_more = findViewById(R.id.cd_more);
        cd_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), ListMoreActivity.class));
            }
        });
        CardView cd_skin = findViewById(R.id.cd_skin);
        cd_skin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), ListSkinsActivity.class));
            }
        });
        CardView cd_adds = findViewById(R.id.cd_adds);
        cd_adds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), ListAddonsActivity.class));
            }
        });
        CardView cd_maps = findViewById(R.id.cd_map);
        cd_maps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), ListMapActivityNew.class));
            }
        });
        // The map card is hidden with GONE, so its listener only fires if something later makes
        // the card visible.
        cd_skin.setVisibility(View.VISIBLE);
        cd_adds.setVisibility(View.VISIBLE);
        cd_maps.setVisibility(View.GONE);

        CardView share = findViewById(R.id.cd_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent();
                myIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the shareit string followed by the store page URL, sent as
                // plain text to any app that handles ACTION_SEND.
                myIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.shareit)+" https://play.google.com/store/apps/details?id=com.example.skinaddons");
                myIntent.setType("text/plain");
                startActivity(myIntent);

            }
        });

        CardView rate = findViewById(R.id.cd_rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page with ACTION_VIEW and then finishes this activity, so this
                // screen is no longer in the back stack afterward.
                Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.example.skinaddons"));
                startActivity(rateIntent);
                finish();
            }
        });


    }

    @Override
    public final void onDestroy() {
        // Unregisters the same installListener instance that onCreate registered, before
        // super.onDestroy runs.
        appUpdateManager.unregisterListener(installListener);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 112) {
            // Only code 112 is checked. An empty grantResults, as from an interrupted request, or
            // a denied first entry both show the toast.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public final void onResume() {
            // Update Coins Count
        if(RewardedAdManager.rewardGranted){
            RewardedAdManager.rewardGranted = false;
            // Reward granted: add a coin
            AppConfig.coins = AppConfig.coins+1;
            // Save Coins
            SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("id", AppConfig.coins);
            editor.apply();
            coinsText.setText(AppConfig.coins+"");
        }
        SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
        // Re-reads the saved count so the view matches storage even when no reward was pending.
        // super.onResume then runs after the coin refresh.
        AppConfig.coins = settings.getInt("id", AppConfig.coins);
        coinsText =findViewById(R.id.txtCoins);
        coinsText.setText(AppConfig.coins+"");
        // Call Super
        super.onResume();
    }

}
