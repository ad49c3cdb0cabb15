/*
 * Skin detail screen that shows one entry of SkinListAdapter.visibleItems, chosen by the position
 * field, as a spinning 3D preview in a WebView, with Download and Install buttons. onCreate
 * resolves the position, creates the storage folders, loads the generated HTML preview, wires both
 * buttons and sets the title. Downloads and installs both go through the static helpers here,
 * which show a progress dialog and start a background task on a new thread. The listener classes
 * in this package call these same helpers with this activity and its position. The two nested
 * WebView clients handle full-screen views and load errors.
 */
package com.lannenia.rezawibi.ui.old;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import app.list.SkinListAdapter;

import app.dialog.FileDownloadTask;
import app.dialog.SkinDownloadTask;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DetailSkinActivity extends AppCompatActivity {

    /**
     * Both folders are set in onCreate; from API 30 they point at the same app-named folder under
     * Documents.
     */
    public File skinDir;
    public File mcpeDir;

    /**
     * Shows a "Loading..." dialog, then runs FileDownloadTask on a new thread with the url, file
     * name and that dialog; nothing here dismisses the dialog, so closing it falls to the task.
     * Because it shows a dialog, it must be called on the UI thread.
     */
    public static void downloadSkin(DetailSkinActivity activity, String urlSkin, String fileName) {

        ProgressDialog pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Loading...");
        pDialog.show();
        new Thread(new FileDownloadTask(activity, urlSkin, fileName, pDialog)).start();
    }

    /**
     * Same pattern as downloadSkin, but with SkinDownloadTask and no file name; callers pass the
     * url of the item at the activity's position.
     */
    public static void installSkin(DetailSkinActivity activity, String urlSkin) {
        ProgressDialog pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Loading...");
        pDialog.show();
        new Thread(new SkinDownloadTask(activity, urlSkin, pDialog)).start();
    }

    /**
     * Index into SkinListAdapter.visibleItems for every lookup on this screen; none of the lookups
     * is range-checked, so it must be a valid index when onCreate runs.
     */
    public int position = 0;

    public void keluar(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_skin);

        // get data via the intent
        Bundle extras = getIntent().getExtras();
        // Intent extras win over saved state, so a recreated activity whose intent still carries
        // "position" reloads that index; the fallback is 1.
        if (extras != null) {
            // getInt returns 0 when the key is missing, so extras without "position" select the
            // first item, not the fallback of 1.
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            // No extras and no saved state: index 1, which is the second item.
            position = 1;
        }
        // From API 30 both folders go under the public Documents directory, named after the app;
        // below API 30, mcpeDir is a fixed game folder under games/ on external storage and
        // skinDir an app-named folder at the storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mcpeDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            skinDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            mcpeDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            skinDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        // Created with any missing parents before any download or install task can run.
        if (!mcpeDir.exists()) {
            mcpeDir.mkdirs();
        }
        if (!skinDir.exists()) {
            skinDir.mkdirs();
        }
        final WebView imgSkin = findViewById(R.id.imgSkin);
        imgSkin.setWebViewClient(new SkinWebViewClient());
        imgSkin.setWebChromeClient(new SkinChromeClient());
        WebSettings webSettings = imgSkin.getSettings();
        // JavaScript is needed because the page loads a highlighter script and calls its init on
        // load.
        webSettings.setJavaScriptEnabled(true);
        // Transparent, so the preview sits over the layout's own background.
        imgSkin.setBackgroundColor(Color.TRANSPARENT);
        imgSkin.getSettings().setBuiltInZoomControls(true);
        imgSkin.getSettings().setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        try {
            // Every element inside #skin-viewer gets the skin url as its background image. Head,
            // body, arms and legs each have six faces plus a six-face accessory layer, and their
            // layout and spin come from the linked stylesheet, so the preview needs network access
            // to render.
            String data = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Alex Sample\"><meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script><script>hljs.initHighlightingOnLoad();</script><style>body { max-width: ;margin: 0 auto;}</style></head><body><br><br><style>#skin-viewer *{ background-image: url('" + SkinListAdapter.visibleItems.get(position).url + "'); }</style><div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";

            // loadData without base64 reads the data as percent-encoded, so the page is encoded
            // first. URLEncoder writes spaces as '+', which would stay a literal plus, so they
            // become %20: "<a b>" turns into "%3Ca+b%3E" and then "%3Ca%20b%3E".
            imgSkin.loadData(URLEncoder.encode(data, "utf-8").replaceAll("\\+", "%20"), "text/html", "utf-8");

        } catch (UnsupportedEncodingException exception) {
            // Java always supports UTF-8, so this branch only satisfies the checked exception; if
            // it ran, the WebView would stay empty.
            Log.e("webview", "", exception);
        }
        final Button buttonDownload = findViewById(R.id.tb_download);
        buttonDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With coinsEnabled "1" a download needs at least one coin; any other mode downloads
                // right away. No coin is taken here.
                if (AppConfig.coinsEnabled.equals("1")) {
                    if (AppConfig.coins >= 1) {
                        // The download name is "/" + item name + ".png", so a skin named Knight is
                        // saved as "/Knight.png".
                        downloadSkin(DetailSkinActivity.this, SkinListAdapter.visibleItems.get(position).url, "/" + SkinListAdapter.visibleItems.get(position).name + ".png");
                    } else {
                        // alert dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailSkinActivity.this);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        builder.setTitle("No coins");
                        builder.setMessage(getString(R.string.enough_coins));
                        builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Closes the list screen through its static instance and then this
                                // screen; this needs ListSkinsActivity to have been created, or
                                // the static field is null.
                                ListSkinsActivity.instance.finish();
                                finish();
                            }
                        });
                        builder.setNegativeButton("No", new CancelCoinsListener());
                        builder.create().show();
                    }
                } else {
                    downloadSkin(DetailSkinActivity.this, SkinListAdapter.visibleItems.get(position).url, "/" + SkinListAdapter.visibleItems.get(position).name + ".png");
                }
            }
        });
        final Button buttonInstall = findViewById(R.id.tb_install);
        // The install rules live in InstallClickListener, which reads this activity's position
        // only when clicked.
        buttonInstall.setOnClickListener(new InstallClickListener(this));

        final TextView txtJudul = findViewById(R.id.txt_judul);
        txtJudul.setText(SkinListAdapter.visibleItems.get(position).name);

        // banner slot per ad network; none of them loads anything here
        switch (AppConfig.adNetwork) {
            case "MOPUB":
                break;
            case "IRON":
                break;
            case "GOOGLE-ADS":
                break;
            case "ADMOB":
                break;
            case "FACEBOOK":
                break;
            case "ALIEN-M":
                break;
            case "ALIEN-V":
                break;
            case "APPLOVIN-M":
                break;
            case "APPLOVIN-M-NB":
                break;
            case "APPLOVIN-D-NB":
                break;
            case "APPLOVIN-D":
                break;
            case "UNITY":
                break;
            case "STARTAPP":
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreation without intent extras returns to the same item; onCreate
        // still lets extras take precedence over this value.
        outState.putInt("position", position);
    }

    /**
     * Shows WebView full-screen content by laying the given view over the window's decor view, and
     * restores the screen on exit. savedUiVisibility and savedOrientation hold the state from
     * before full screen, and callback is the one WebView supplied with the view.
     */
    public final class SkinChromeClient extends WebChromeClient {
        public WebChromeClient.CustomViewCallback callback;
        public View customView;
        public int savedOrientation;
        public int savedUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster while nothing is full screen; otherwise a bitmap is decoded from a
            // resource given by its raw id.
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(DetailSkinActivity.this.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            // Reverses onShowCustomView: removes the view, restores the saved UI flags and
            // orientation, then tells WebView the view is gone. It expects an earlier
            // onShowCustomView, since it calls the callback stored there.
            Activity activity = DetailSkinActivity.this;
            ((FrameLayout) activity.getWindow()
                    .getDecorView())
                    .removeView(this.customView);
            this.customView = null;
            activity
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(this.savedUiVisibility);
            activity.setRequestedOrientation(this.savedOrientation);
            this.callback.onCustomViewHidden();
            this.callback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second show while one is active closes the current view instead of replacing it;
            // the new view and its callback are dropped.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            DetailSkinActivity activity = DetailSkinActivity.this;
            // UI flags and orientation are captured before anything changes, so onHideCustomView
            // can put them back.
            this.savedUiVisibility = activity
                    .getWindow()
                    .getDecorView()
                    .getSystemUiVisibility();
            this.savedOrientation = activity.getRequestedOrientation();
            this.callback = customViewCallback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(3846);
        }
    }

    public final class SkinWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // On a reported load error, shows a toast asking for internet and replaces the page
            // with a blank one.
            Toast.makeText(DetailSkinActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            webView.loadUrl("about:blank");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Links open inside this WebView rather than an outside browser; returning true tells
            // WebView the load was handled here.
            webView.loadUrl(url);
            return true;
        }
    }
}
