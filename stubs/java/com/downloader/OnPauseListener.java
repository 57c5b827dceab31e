// Stand-in for PRDownloader (com.mindorks.android:prdownloader): the pause listener.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
