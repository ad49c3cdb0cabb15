/*
 * Dialog button handler for "Download" in the Android 11 install prompt when coins are off; it
 * downloads the current skin instead of installing it.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

import app.list.SkinListAdapter;

public final class DownloadListener implements DialogInterface.OnClickListener {
    public final InstallClickListener installListener;

    public DownloadListener(InstallClickListener installListener) {
        this.installListener = installListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The item is read at the activity's current position when clicked, not when the dialog
        // was built.
        DetailSkinActivity.downloadSkin(installListener.activity, SkinListAdapter.visibleItems.get(installListener.activity.position).url, "/" + SkinListAdapter.visibleItems.get(installListener.activity.position).name + ".png");
    }
}
