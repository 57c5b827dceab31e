// Stand-in for PRDownloader (com.mindorks.android:prdownloader): the start or resume listener.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
