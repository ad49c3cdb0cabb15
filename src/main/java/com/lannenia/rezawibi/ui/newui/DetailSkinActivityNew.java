/*
 * Shows one skin in detail. onCreate reads the list position and the stored coin count, chooses
 * and creates the storage folders for the Android version, and draws the skin in a WebView from an
 * inline HTML page built around AppConstants.skinUrl. It also hooks the download and install
 * buttons to listeners that receive this activity. downloadSkin and installSkin show a progress
 * dialog on the calling thread and hand the URL and that dialog to a new background thread running
 * SkinSaveTask or SkinDownloadTask. The two nested clients handle WebView load errors, in-page
 * navigation and full-screen custom views.
 */
package com.lannenia.rezawibi.ui.newui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.addon.download.SkinDownloadTask;
import app.addon.download.SkinSaveTask;
import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DetailSkinActivityNew extends AppCompatActivity {

    /**
     * On API 30 and above this and appDirectory both point to the same app-named folder under the
     * public Documents directory. Below that, this one points to the games/com.mojang/minecraftpe
     * folder and appDirectory to an app-named folder at the storage root.
     */
    public File skinDirectory;
    public File appDirectory;
    /**
     * Set in onCreate from the intent or the saved state, and written back under the same
     * "position" key in onSaveInstanceState.
     */
    public int position = 0; 

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_new);

        final Bundle extras = getIntent().getExtras();

        // Intent extras take priority over saved state, so a recreated activity whose intent still
        // carries extras keeps the intent's position. With neither source the position is 1.
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        SharedPreferences sharedPreferences;

        sharedPreferences = this.getSharedPreferences("Settings",MODE_PRIVATE);

        // Replaces the static coin count with the value stored under key "id" in the "Settings"
        // preferences; the current static value is only the fallback when that key is absent.
        AppConfig.coins = sharedPreferences.getInt("id",AppConfig.coins);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

        setTitle(AppConstants.skinName);

        // The folder choice turns only on the SDK level; both folders are built from the public
        // storage roots, not from app-private storage.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){

            skinDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            appDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));

        }else{

            skinDirectory = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            appDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));

        }

        // The result of mkdirs is not checked, so a folder that cannot be created raises no error
        // at this point.
        if (!skinDirectory.exists()){
            skinDirectory.mkdirs();
        }

        if (!appDirectory.exists()){
            appDirectory.mkdirs();
        }

        WebView wv = findViewById(R.id.imgSkin);
        String encoding="utf-8";

        // The skin texture URL is placed as-is inside a CSS url('...') that sets the background
        // image of every element under #skin-viewer. Each body part (head, body, two arms, two
        // legs) gets six face divs and an accessory block with six more; styling comes from the
        // linked stylesheets, which the WebView fetches over the network.
        String rawHTML = "<!doctype html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<title>Minecraft 3D and 2D Skin Viewer in pure CSS</title>" +
                "<meta name=\"author\" content=\"Jan Example\">" +
                "<meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>" +
                "<link rel=\"stylesheet\" href=\"https://assets.example/uploads/demo/skinmincraft/view.css\">" +
                "<link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\">" +
                "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script>" +
                "<script>hljs.initHighlightingOnLoad();</script>" +
                "<style>" +
                "body {" +
                " max-width: ;" +
                "margin: 0 auto;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<br>" +
                "<br>" +
                "<style>#skin-viewer *{ background-image: url('"+AppConstants.skinUrl+"'); }</style>" +
                "<div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\">" +
                "<div class=\"player\">" +
                "<div class=\"head\" >" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "<div class=\"accessory\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "</div>" +
                "</div>" +
                "<div class=\"body\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "<div class=\"accessory\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "</div>" +
                "</div>" +
                "<div class=\"left-arm\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "<div class=\"accessory\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "</div>" +
                "</div>" +
                "<div class=\"right-arm\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "<div class=\"accessory\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "</div>" +
                "</div>" +
                "<div class=\"left-leg\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "<div class=\"accessory\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "</div>" +
                "</div>" +
                "<div class=\"right-leg\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "<div class=\"accessory\">" +
                "<div class=\"top\"></div>" +
                "<div class=\"left\"></div>" +
                "<div class=\"front\"></div>" +
                "<div class=\"right\"></div>" +
                "<div class=\"back\"></div>" +
                "<div class=\"bottom\"></div>" +
                "</div>" +
                "</div>" +
                "</div>" +
                "</div>" +
                "</body>" +
                "</html>";

        // Any load error, for example with no network, blanks the page and shows a toast instead
        // of the WebView's own error page.
        wv.setWebViewClient(new ErrorWebViewClient());

        // Kept in a local variable only; the WebView holds the client for the rest of the
        // activity's life.
        final FullscreenChromeClient chromeClient = new FullscreenChromeClient();
        wv.setWebChromeClient(chromeClient);

        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);

        // Transparent so the layout behind the WebView shows around the model.
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDisplayZoomControls(false);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setAllowFileAccess(true);

        try {
            // URLEncoder uses form encoding, in which a space becomes '+', and loadData would show
            // that '+' literally. For example "Skin Viewer" becomes "Skin+Viewer" and then
            // "Skin%20Viewer". A real plus sign in the text was already encoded as %2B, so the
            // replacement does not touch it.
            wv.loadData( URLEncoder.encode(rawHTML,"utf-8").replaceAll("\\+",
                    "%20"),"text/html",encoding);
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch only logs; if it ran, the WebView
            // would stay empty.
            Log.e("webview","",e);
        }

        final Button tb_download = findViewById(R.id.tb_download);
        // Both listeners get this activity, which gives them access to the static downloadSkin and
        // installSkin helpers and to the activity's context.
        tb_download.setOnClickListener(new SkinDownloadClickListener(this));

        final Button tb_install = findViewById(R.id.tb_install);
        tb_install.setOnClickListener(new SkinInstallClickListener(this));

        // The same static skin name is used for the window title and this label.
        TextView txt_judul = findViewById(R.id.txt_judul);
        txt_judul.setText(AppConstants.skinName);

        // No ad is loaded for any network on this screen
        switch (AppConfig.adNetwork){

            case "APPLOVIN-M":
                break;

            case "MOPUB":
                break;

            case "APPLOVIN-M-NB":
                break;

            case "APPLOVIN-D-NB":
                break;

            case "APPLOVIN-D":
                break;

            case "FACEBOOK":
                break;

            case "GOOGLE-ADS":
                break;

            case "STARTAPP":
                break;

            case "IRON":
                break;

            case "UNITY":
                break;

            case "ALIEN-V":
                break;

            case "ALIEN-M":
                break;

            case "ADMOB":
                break;

        }
    }

    /**
     * Takes a View so it can serve as a click handler; it ends the activity just as the toolbar's
     * back arrow does.
     */
    public void keluar(View view) {
        finish();
    }

    /**
     * Must be called on the UI thread because it shows the dialog. The dialog goes to SkinSaveTask
     * together with the URL and file name, and nothing in this method dismisses it. Each call
     * starts a new thread, so two quick taps start two saves.
     */
    public static void downloadSkin(DetailSkinActivityNew context, String url, String fileName){
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(context.getString(R.string.loading_download));
        pd.show();

        Thread thread = new Thread(new SkinSaveTask(context, url, fileName, pd));
        thread.start();
    }

    /**
     * Works the same way as downloadSkin, but runs SkinDownloadTask with no file name and shows
     * the install message.
     */
    public static void installSkin(DetailSkinActivityNew context, String url){
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(context.getString(R.string.loading_install));
        pd.show();

        Thread thread = new Thread(new SkinDownloadTask(context, url, pd));
        thread.start();

    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    /**
     * Handles page errors and keeps all navigation inside this WebView.
     */
    public final class ErrorWebViewClient extends WebViewClient {
        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // This shows on every error report this client receives, so a page with several
            // failing resources can show the toast more than once.
            Toast.makeText(DetailSkinActivityNew.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            // Loading about:blank replaces the failed content so the built-in error page is not
            // shown.
            view.loadUrl("about:blank");

        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the URL in the same view and returns true, so the system never hands the link
            // to an outside browser.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Shows a WebView's full-screen content by adding it on top of the window's decor view, saving
     * the UI flags and orientation first and restoring them when it closes.
     */
    public final class FullscreenChromeClient extends WebChromeClient {

        public View customView;
        public int originalOrientation;
        public CustomViewCallback customViewCallback;
        public int originalSystemUiVisibility;

        @Override
        public final Bitmap getDefaultVideoPoster() {
            // With no custom view showing there is no poster, and the WebView falls back to its
            // default; otherwise a bundled drawable is decoded by its numeric resource id.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public final void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one view is already up closes the current view and
            // ignores the new one; the new callback is never stored.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Saved before any change so onHideCustomView can put the previous UI flags and
            // orientation back.
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Applies a fixed set of system UI visibility flags to the decor view while the custom
            // view covers it.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
