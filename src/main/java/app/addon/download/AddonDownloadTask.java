/*
 * Downloads one file from a URL into the activity's appDir on a worker thread. It then posts a
 * DownloadFinishTask, built from this task, to the UI thread; that task reads this object's public
 * fields for the activity, file name and progress dialog. A failure is shown as a toast instead.
 */
package app.addon.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.newui.DetailAddonsActivityNew;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class AddonDownloadTask implements Runnable {
    public final DetailAddonsActivityNew activity;
    public final ProgressDialog progressDialog;
    public final String fileName;
    public final String url;

    public AddonDownloadTask(
            final DetailAddonsActivityNew activity,
            final String url,
            final String fileName,
            final ProgressDialog progressDialog
    ) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            final URL downloadUrl = new URL(this.url);
            final URLConnection connection = downloadUrl.openConnection();
            // Read timeout 15 s per read call, connect timeout 30 s; hitting either throws into
            // the catch below.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            try (final InputStream inputStream = connection.getInputStream();
                 final BufferedInputStream stream = new BufferedInputStream(inputStream, 1024 * 5);
                 final OutputStream outputStream = new FileOutputStream(this.activity.appDir + this.fileName)) {
                final byte[] buf = new byte[1024 * 5];
                int byteCount;
                // Writes only the bytes returned by each read, until read returns -1 at end of
                // stream.
                while ((byteCount = stream.read(buf)) != -1)
                    outputStream.write(buf, 0, byteCount);
                outputStream.flush();
            }
            // Posted after the streams are closed, so the finish step sees a complete file.
            this.activity.runOnUiThread(new DownloadFinishTask(this));
        } catch (final Exception e) {
            // The progress dialog is dismissed and the exception text is toasted. The coins count
            // is left unchanged because DownloadFinishTask never runs.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
