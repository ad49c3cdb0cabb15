/*
 * Dialog button handler that, when pressed, downloads the skin at the detail screen's current
 * position, reaching the activity through the wrapped install listener.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

import app.list.SkinListAdapter;

public final class Android11DownloadListener implements DialogInterface.OnClickListener {
    public final InstallClickListener installListener;

    public Android11DownloadListener (InstallClickListener installListener) {
        this.installListener = installListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Uses the same visibleItems entry for the url and for the file name "/<name>.png", read
        // at click time.
        DetailSkinActivity.downloadSkin(installListener.activity, SkinListAdapter.visibleItems.get(installListener.activity.position).url, "/" + SkinListAdapter.visibleItems.get(installListener.activity.position).name + ".png");
    }
}
