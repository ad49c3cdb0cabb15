/*
 * Download button of the Android 11 install dialog when coins are enabled. It fetches the current
 * entry's zip through DetailBehaviorActivity.downloadZip, reading position from the activity that
 * the InstallButtonListener holds.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

import app.list.BehaviorListAdapter;

public final class DownloadDialogListener implements DialogInterface.OnClickListener {
    public final InstallButtonListener host;

    public DownloadDialogListener(InstallButtonListener listener) {
        this.host = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DetailBehaviorActivity.downloadZip(host.activity, BehaviorListAdapter.visibleItems.get(host.activity.position).zipUrl, "/" + BehaviorListAdapter.visibleItems.get(host.activity.position).title + ".zip");
    }
}
