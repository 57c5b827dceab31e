// Stand-in for PRDownloader (com.mindorks.android:prdownloader): the cancel listener (nothing cancels here).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
