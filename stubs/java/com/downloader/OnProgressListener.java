// Stand-in for PRDownloader (com.mindorks.android:prdownloader): the progress listener.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
