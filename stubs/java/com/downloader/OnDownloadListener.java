// Stand-in for PRDownloader (com.mindorks.android:prdownloader): the completion listener.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
