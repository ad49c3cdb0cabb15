/*
 * Shows one map item's detail page, with its title and a web page loaded from
 * AppConstants.mapSource, and offers two actions: download the map's zip into an app folder, or
 * download it to a fixed path and extract it into the game's worlds folder. When
 * AppConfig.coinsEnabled is "1", both actions need a balance of at least 2 coins; otherwise the
 * user is sent to the reward screen. All downloads and the extraction run as AsyncTasks and share
 * the activity's progressDialog field. The install path runs MapFileDownloadTask, then
 * startInstall, then ZipExtractTask, which extracts the zip, runs MapPostProcessor, shows an
 * interstitial, then deducts 2 coins and stores the balance.
 */
package com.lannenia.rezawibi.ui.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.addon.download.MapCloseDialogListener;
import app.addon.download.MapMinecraftLaunchDialogListener;
import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import ads.rewarded.AdDisplay;

import dialog.MessageDialog;

import maps.MapPostProcessor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DetailMapsActivityNew extends AppCompatActivity {
    /**
     * Full path of a file, not a folder, under the external storage root; MapFileDownloadTask
     * writes to it and ZipExtractTask reads from it.
     */
    public String zipPath;
    /**
     * Destination folder for ZipDownloadTask: public Downloads on API 30 (R) and above, otherwise
     * a folder named after app_name at the storage root; onCreate creates it if absent.
     */
    public File appDir;
    /**
     * Created in onCreate if missing; on API 30 and above it is the same Downloads folder as
     * appDir.
     */
    public File worldsDir;
    /**
     * Copied once from AppConstants.mapFile in onCreate and passed as the only parameter to both
     * download tasks, so later changes to mapFile are not seen by this screen.
     */
    public String downloadUrl;
    /**
     * Shared by every task: each onPreExecute and startInstall replaces it with a new dialog, so
     * the dismiss calls act on the dialog most recently created.
     */
    public ProgressDialog progressDialog;

    public WebView webView;

    /**
     * Extraction destination, ending in "/": a folder named after the item title under the worlds
     * path at the storage root, built the same way on every SDK level.
     */
    public String worldPath;
    /**
     * Taken from the intent extras, else from saved state, else 1; written back in
     * onSaveInstanceState so it survives recreation.
     */
    public int position = 0;

    /**
     * Sets up the toolbar, resolves and creates the storage folders, wires the two buttons, and
     * fixes downloadUrl, zipPath and worldPath, which the click listeners and tasks read later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_skin_add_map_new);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because the toolbar was installed as the action
        // bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setTitle(AppConstants.itemTitle);

        // digunakan untuk mengambil nilai menggunakan intent
        Bundle intentExtras = getIntent().getExtras();
        // Intent extras win over saved state, because a recreated activity still carries its
        // launch intent; Bundle.getInt returns 0 when the "position" key is absent from the
        // extras.
        if (intentExtras != null) {
            position = intentExtras.getInt("position");
        } else if (null != savedInstanceState) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // On API 30 (R) and above, both folders resolve to the public Downloads folder, so the two
        // mkdirs checks below act on the same directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            worldsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        }else{
            worldsDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/");
            appDir = new File(Environment.getExternalStorageDirectory() + "/"
                    + getString(R.string.app_name));
        }

        // cek apakah folder minecraftWorlds exist
        if (!worldsDir.exists()) {
            worldsDir.mkdirs();
        }

        // cek apakah folder aplikasi exist
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // Jenis iklan hanya diperiksa, banner tidak dipasang di halaman ini
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
            case "ALIEN-M":
            case "ALIEN-V":
            case "IRON":
            case "ADMOB":
            case "MOPUB":
            case "UNITY":
            case "APPLOVIN-D":
            case "APPLOVIN-M":
            case "APPLOVIN-D-NB":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
            case "STARTAPP":
                break;

            default:
                // Tidak ada iklan
                break;
        }

        Button tb_download = findViewById(R.id.tb_download);
        tb_download.setOnClickListener(new DownloadClickListener(this));

        // Reading these values after the folders exist means the tasks started by the buttons
        // always find their paths set.
        downloadUrl = AppConstants.mapFile;
        zipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        // Example: with title "Castle", worldPath ends in
        // "/games/com.mojang/minecraftWorlds/Castle/".
        worldPath = Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/" + AppConstants.itemTitle + "/";

        Button tb_install = findViewById(R.id.tb_install);
        tb_install.setOnClickListener(new InstallClickListener(this));

        TextView txt_judul = findViewById(R.id.txt_judul);
        txt_judul.setText(AppConstants.itemTitle);

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.loadUrl(AppConstants.mapSource);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The super call comes first so the framework's own view state is written before the
        // position key is added.
        super.onSaveInstanceState(outState);
        // menyimpan posisi halaman
        outState.putInt("position", position);
    }

    /**
     * Takes a View so a layout can bind it directly as an onClick handler; it only finishes the
     * activity.
     */
    public void keluar(View v) {
        this.finish();
    }

    // Event untuk tombol install

    public final class InstallClickListener implements View.OnClickListener {
        /**
         * Used as the context for dialogs and string lookups; the reward listener also reaches the
         * activity through it.
         */
        public final DetailMapsActivityNew activity;

        public InstallClickListener(DetailMapsActivityNew detailMapsActivityNew) {
            activity = detailMapsActivityNew;
        }

        /**
         * Decision: with coins enabled and a balance of 2 or more, or with coins disabled, API 30
         * and above gets the failure dialog and lower levels start the download and install chain;
         * with coins enabled and fewer than 2 coins, the reward dialog is shown. No coins are
         * deducted here; that happens only after a successful extraction.
         */
        @Override
        public void onClick(View view) {
            // Only the exact string "1" turns the coin check on; any other value skips it.
            if (AppConfig.coinsEnabled.equals("1")) {
                if (AppConfig.coins >= 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        MessageDialog md = new MessageDialog(activity);
                        md.setTitleText(activity.getString(R.string.failed_install));
                        md.setMessage(activity.getString(R.string.failed_install_description));
                        md.setButtonText(activity.getString(R.string.close));
                        md.buttonListener = new InstallFailedCloseListener();
                        md.show();
                    }else{
                        // A new task per tap (an AsyncTask runs once), passed the URL field read
                        // in onCreate.
                        new MapFileDownloadTask().execute(new String[]{downloadUrl});
                    }
                } else {
                    MessageDialog md = new MessageDialog(activity);
                    md.setTitleText(activity.getString(R.string.no_coins));
                    md.setMessage(activity.getString(R.string.no_coins_description));
                    md.setButtonText(activity.getString(R.string.watch_ads));
                    // The listener gets this InstallClickListener, not the activity, and reaches
                    // the activity through its field.
                    md.buttonListener = new NoCoinsRewardListener(this);
                    md.show();
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    MessageDialog md = new MessageDialog(activity);
                    md.setTitleText(activity.getString(R.string.failed_install));
                    md.setMessage(activity.getString(R.string.failed_install_description));
                    md.setButtonText(activity.getString(R.string.close));
                    md.buttonListener = new InstallFailedDismissListener();
                    md.show();
                }else{
                    new MapFileDownloadTask().execute(new String[]{downloadUrl});
                }
            }
        }

        // Tombol tutup

        public final class InstallFailedCloseListener implements MessageDialog.DialogButtonListener {
            public InstallFailedCloseListener() {
            }

            /**
             * Only closes the dialog; nothing else changes and the user stays on the page.
             */
            @Override
            public void onButtonClick(MessageDialog md) {
                md.dismiss();
            }
        }

        // Tombol tutup

        public final class InstallFailedDismissListener implements MessageDialog.DialogButtonListener {
            public InstallFailedDismissListener() {
            }

            @Override
            public void onButtonClick(MessageDialog md) {
                md.dismiss();
            }
        }

        // Tidak memiliki koin

        public final class NoCoinsRewardListener implements MessageDialog.DialogButtonListener {
            public final InstallClickListener listener;

            public NoCoinsRewardListener(InstallClickListener installClickListener) {
                listener = installClickListener;
            }

            /**
             * After closing the dialog, it opens RewardActivityNew and finishes this activity, so
             * pressing Back from the reward screen does not return here.
             */
            @Override
            public void onButtonClick(MessageDialog md) {
                md.dismiss();

                Intent intent = new Intent(listener.activity, RewardActivityNew.class);
                listener.activity.startActivity(intent);
                listener.activity.finish();
            }
        }
    }

    // Event tombol download

    public final class DownloadClickListener implements View.OnClickListener {
        public final DetailMapsActivityNew activity;

        public DownloadClickListener(DetailMapsActivityNew detailMapsActivityNew) {
            activity = detailMapsActivityNew;
        }

        /**
         * Unlike the install button, this path has no SDK-level check; the coin rule is the same,
         * and coins are deducted only in ZipDownloadTask.onPostExecute after a successful
         * download.
         */
        @Override
        public void onClick(View view) {

            if (AppConfig.coinsEnabled.equals("1")) {
                if (AppConfig.coins >= 2) {
                    new ZipDownloadTask().execute(new String[]{downloadUrl});
                } else {
                    MessageDialog md = new MessageDialog(activity);
                    md.setTitleText(activity.getString(R.string.no_coins));
                    md.setMessage(activity.getString(R.string.no_coins_description));
                    md.setButtonText(activity.getString(R.string.watch_ads));
                    md.buttonListener = new RewardDialogListener(this);
                    md.show();
                }

            } else {
                new ZipDownloadTask().execute(new String[]{this.activity.downloadUrl});
            }
        }

        public final class RewardDialogListener implements MessageDialog.DialogButtonListener {

            public final DownloadClickListener listener;

            public RewardDialogListener(DownloadClickListener downloadClickListener) {
                listener = downloadClickListener;
            }

            /**
             * Same steps as NoCoinsRewardListener: close the dialog, open the reward screen, then
             * finish this page.
             */
            @Override
            public void onButtonClick(MessageDialog md) {
                md.dismiss();

                Intent intent = new Intent(listener.activity, RewardActivityNew.class);
                listener.activity.startActivity(intent);
                listener.activity.finish();
            }
        }
    }

    // Download file zip map untuk dipasang

    public final class MapFileDownloadTask extends AsyncTask {
        /**
         * Empty until doInBackground finishes; any exception during connect, read or write sets it
         * to the exception's text.
         */
        public String status = "";

        /**
         * Runs on the UI thread before doInBackground; the dialog cannot be cancelled, so it stays
         * up until onPostExecute dismisses it.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DetailMapsActivityNew.this);
            progressDialog.setMessage(getString(R.string.loading_download));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] urls) {
            try {
                URL url = new URL(((String[]) urls)[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // download the file
                try (InputStream input = new BufferedInputStream(url.openStream());
                     OutputStream output = new FileOutputStream(zipPath)) {
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        publishProgress(new String[]{"" + (int) (total * 100 / fileLength)});
                        output.write(data, 0, count);
                    }
                }
                // Reached only after the try-with-resources has closed both streams without an
                // exception, so a failure while flushing or closing also leaves the error text in
                // status.
                status = "true";

            } catch (Exception e) {
                status = e.toString();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            Log.d("ANDRO_ASYNC", ((String[]) progress)[0]);
            progressDialog.setProgress(Integer.parseInt(((String[]) progress)[0]));
        }

        @Override
        public void onPostExecute(Object result) {
            progressDialog.dismiss();
            // status is written on the background thread and read here on the UI thread after
            // doInBackground returns; only the exact text "true", in any case, leads to the
            // install, which reports its own outcome when the extraction ends.
            if (status.equalsIgnoreCase("true")) {
                try {
                    startInstall();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(DetailMapsActivityNew.this, status, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Static and given the activity, so it can be called from code outside this class. The main
     * button's listener and the second, "open app" button's listener both receive the activity.
     */
    public static void showInstallSuccess(DetailMapsActivityNew activity) {
        MessageDialog md = new MessageDialog(activity);
        md.setTitleText(activity.getString(R.string.install_succes));
        md.setMessage(activity.getString(R.string.install_succes_description));
        md.setButtonText(activity.getString(R.string.close));
        md.setNegativeButton(activity.getString(R.string.openapp));
        md.buttonListener = new MapCloseDialogListener(activity);
        md.negativeListener = new MapMinecraftLaunchDialogListener(activity);
        md.show();
    }

    // Download file zip ke folder aplikasi

    public final class ZipDownloadTask extends AsyncTask {
        /**
         * The enclosing activity, kept so onPostExecute has a context for the dialog and the
         * toast.
         */
        public final DetailMapsActivityNew activity = DetailMapsActivityNew.this;
        public String status = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DetailMapsActivityNew.this);
            progressDialog.setMessage(getString(R.string.loading_download));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] urls) {
            try {
                URL url = new URL(((String[]) urls)[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // download the file
                // The zip is stored in the app folder under the item title with a ".zip" suffix.
                try (InputStream input = new BufferedInputStream(url.openStream());
                     OutputStream output = new FileOutputStream(appDir + "/" + AppConstants.itemTitle + ".zip")) {
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        publishProgress(new String[]{"" + (int) (total * 100 / fileLength)});
                        output.write(data, 0, count);
                    }
                }
                status = "true";

            } catch (Exception e) {
                status = e.toString();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            Log.d("ANDRO_ASYNC", ((String[]) progress)[0]);
            progressDialog.setProgress(Integer.parseInt(((String[]) progress)[0]));
        }

        @Override
        public void onPostExecute(Object result) {
            progressDialog.dismiss();
            if (status.equalsIgnoreCase("true")) {
                MessageDialog md = new MessageDialog(activity);
                md.setTitleText(activity.getString(R.string.download_succes));
                md.setMessage(activity.getString(R.string.download_succes_description)
                        + activity.getString(R.string.app_name));
                md.setButtonText(activity.getString(R.string.close));
                md.buttonListener = new DetailMapsAdListener(this);
                md.show();
                // Example: a balance of 5 becomes 3. apply() writes to disk asynchronously, while
                // the in-memory AppConfig.coins is updated at once.
                AppConfig.coins -= 2;

                SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("id", AppConfig.coins);
                editor.apply();
            } else {
                Toast.makeText(activity, status, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Replaces progressDialog with a non-cancelable spinner that ZipExtractTask.onPostExecute
     * later dismisses, then starts extraction from zipPath into worldPath.
     */
    public void startInstall() throws IOException {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // melakukan unzip dengan asynctask
        ZipExtractTask task = new ZipExtractTask();
        // The order matters: doInBackground reads args[0] as the zip file and args[1] as the
        // destination folder.
        task.execute(zipPath, worldPath);
    }

    public final class ZipExtractTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... args) {
            String zipFile = args[0];
            String location = args[1];

            File zipFilePath = new File(zipFile);

            try (ZipFile zip = new ZipFile(zipFilePath)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();

                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    extractEntry(zip, entry, location);
                }

                // proses lanjutan map minecraft
                MapPostProcessor postProcesor = new MapPostProcessor(zipPath, worldPath, 0);
                // Runs only after every entry has been extracted. It receives the fields, which
                // hold the same values startInstall passed as args.
                postProcesor.process();

                // The interstitial chosen here follows AppConfig.adNetwork; MOPUB, UNITY and any
                // unknown value show nothing. Ads are shown from the UI thread.
                runOnUiThread(new Runnable() { public void run() {
                switch (AppConfig.adNetwork) {
                    case "ADMOB":
                        // Only this network is also passed the five admob option values.
                        AdDisplay.showAdmob(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId,
                                AppConfig.tertiaryAdId, AppConfig.fallbackAdId, AppConfig.admobOption1,
                                AppConfig.admobOption2, AppConfig.admobOption3, AppConfig.admobOption4,
                                AppConfig.admobOption5);
                        break;

                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdDisplay.showApplovinD(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdDisplay.showApplovinM(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;

                    case "IRON":
                        AdDisplay.showIron(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;

                    case "STARTAPP":
                        AdDisplay.showStartApp(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;

                    case "FACEBOOK":
                        AdDisplay.showFacebook(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;

                    case "GOOGLE-ADS":
                        AdDisplay.showGoogleAds(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;

                    case "ALIEN-V":
                        AdDisplay.showAlienV(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;

                    case "ALIEN-M":
                        AdDisplay.showAlienM(DetailMapsActivityNew.this, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.fallbackAdId);
                        break;

                    default:
                        // MOPUB, UNITY dan lainnya: tidak ada iklan
                        break;
                }
                }});
            } catch (Exception e) {
                // Entries already written before the failure stay on disk; the caller only sees
                // false.
                return false;
            }
            // Returned once the ad runnable has been posted; showing the ad is not awaited.
            return true;
        }


        @Override
        public void onPostExecute(Boolean result) {
            progressDialog.dismiss();
            if (result) {
                showInstallSuccess(DetailMapsActivityNew.this);
                AppConfig.coins -= 2;

                SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("id", AppConfig.coins);
                editor.apply();
            } else {
                Toast.makeText(DetailMapsActivityNew.this, getString(R.string.failed_install), Toast.LENGTH_LONG).show();
            }
        }


        /**
         * Every entry name goes through resolveEntry before anything is created. A directory entry
         * becomes a folder; a file entry gets its parent folders and then an output file.
         */
        private void extractEntry(ZipFile zip, ZipEntry entry, String location) throws IOException {
            if (entry.isDirectory()) {
                createDir(resolveEntry(location, entry.getName()));
                return;
            }

            File outputFile = resolveEntry(location, entry.getName());
            // getParentFile() is non-null here, because resolveEntry builds the File from a
            // location parent and a child name.
            if (!outputFile.getParentFile().exists()) {
                createDir(outputFile.getParentFile());
            }

            BufferedInputStream inputStream = new BufferedInputStream(zip.getInputStream(entry));
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            // Only the file is made here; MapPostProcessor.process() writes its bytes afterwards.

            outputStream.flush();
            outputStream.close();
            inputStream.close();
        }

        /**
         * Canonicalises both paths and accepts the target only when it equals the base or lies
         * under base plus separator. Example: location "/s/w/Map/" canonicalises to "/s/w/Map", so
         * name "../x" gives "/s/w/x" and throws, which aborts the whole extraction. Requiring the
         * separator stops a sibling such as "/s/w/Map2" from passing the prefix test.
         */
        private File resolveEntry(String location, String name) throws IOException {
            String basePath = new File(location).getCanonicalPath();
            File target = new File(location, name);
            String targetPath = target.getCanonicalPath();
            if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                throw new IOException("Zip entry outside target dir: " + name);
            }
            return target;
        }

        /**
         * Returns early when the path already exists, even if it is a file. If mkdirs fails, it
         * throws an unchecked exception that doInBackground catches and turns into false.
         */
        private void createDir(File dir) {
            if (dir.exists()) {
                return;
            }
            if (!dir.mkdirs()) {
                throw new RuntimeException("Can not create dir " + dir);
            }
        }
    }
}
