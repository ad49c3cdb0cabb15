/*
 * Opening screen: it initializes ads, then either sends a SettingsRequest through a Volley queue
 * or shows a dialog. The request is sent only when a network is connected and available, and its
 * error and response go to the splash listeners. Without a network, the dialog offers Close or
 * Reload. startCountdown is public and is not called in this file.
 */
package com.lannenia.rezawibi.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdsHelper;

import c3.SettingsRequest;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.old.MainActivityOld;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import listeners.CloseDialogListener;
import listeners.ReloadDialogListener;
import listeners.SplashErrorListener;
import listeners.SplashResponseListener;

import app.telemetry.AppConfig;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created only on the network path, so it is still null when the offline dialog is shown;
     * onDestroy checks for that.
     */
    public RequestQueue queue;

    /**
     * Waits 2000 ms, with ticks every 1000 ms that do nothing, then marks the splash done, opens
     * MainActivityOld and finishes this screen.
     */
    public final void startCountdown() {
        // Create the Timer
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                AppConfig.splashFlag = "1";
                SplashActivity.this.startActivity(new Intent(SplashActivity.this.getBaseContext(), MainActivityOld.class));

                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                SplashActivity.this.finish();

            }
        }.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AdsHelper.initialize(SplashActivity.this);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, which the first test below guards against.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            // Both listeners get this activity, so they can act on it when the request completes.
            Request request = new SettingsRequest(new SplashErrorListener(this), new SplashResponseListener(this));

            // Initialize the request queue
            queue = Volley.newRequestQueue(this);

            // Add the request to the RequestQueue
            queue.add(request);
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Cancelable means Back or a tap outside dismisses the dialog without either button
            // running.
            builder.setCancelable(true);
            builder.setIcon(R.drawable.ic_baseline_network_check_24);
            builder.setTitle("Bad Connection");
            builder.setMessage("No internet access, please activate the internet to use the app!");
            builder.setPositiveButton("Close", new CloseDialogListener(this));
            builder.setNegativeButton("Reload", new ReloadDialogListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        // The queue's threads end with the screen that made them.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }
}
