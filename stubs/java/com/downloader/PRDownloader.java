// Stand-in for PRDownloader (com.mindorks.android:prdownloader): HTTP downloads on background threads with pause and resume, callbacks on the main thread.
package com.downloader;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PRDownloader {
    static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    // Running and paused requests by id; touched on the main thread only.
    private static final Map<Integer, DownloadRequest> requests = new HashMap<>();
    private static int nextId = 1;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.config = config;
    }

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    public static void pause(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) request.pause();
    }

    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) request.resume();
    }

    static int add(DownloadRequest request) {
        requests.put(nextId, request);
        return nextId++;
    }

    static void remove(int downloadId) {
        requests.remove(downloadId);
    }
}
