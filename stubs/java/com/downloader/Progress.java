// Stand-in for PRDownloader (com.mindorks.android:prdownloader): bytes so far; totalBytes is -1 when the server sends no length.
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
