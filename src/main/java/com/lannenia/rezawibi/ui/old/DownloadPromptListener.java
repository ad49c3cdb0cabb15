/*
 * Download button of the Android 11 install dialog when coins are disabled. It fetches the current
 * entry's zip through DetailBehaviorActivity.downloadZip, with position taken from the
 * InstallButtonListener's activity.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

import app.list.BehaviorListAdapter;

public final class DownloadPromptListener implements DialogInterface.OnClickListener {
    public final InstallButtonListener host;

    public DownloadPromptListener(InstallButtonListener listener) {
        this.host = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DetailBehaviorActivity.downloadZip(host.activity, BehaviorListAdapter.visibleItems.get(host.activity.position).zipUrl, "/" + BehaviorListAdapter.visibleItems.get(host.activity.position).title + ".zip");
    }
}
