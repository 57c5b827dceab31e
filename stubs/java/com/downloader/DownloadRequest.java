// Stand-in for PRDownloader (com.mindorks.android:prdownloader): one download, written to <fileName>.temp and renamed when complete.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final File file;
    private final File temp;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private int id;
    private boolean paused;
    private volatile boolean pauseRequested;

    private DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        file = new File(dirPath, fileName);
        temp = new File(dirPath, fileName + ".temp");
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    /** Nothing cancels a download here, so the listener is never called. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        id = PRDownloader.add(this);
        transferInBackground();
        return id;
    }

    void pause() {
        pauseRequested = true;
    }

    void resume() {
        if (paused) {
            paused = false;
            transferInBackground();
        }
    }

    private void transferInBackground() {
        pauseRequested = false;
        PRDownloaderConfig config = PRDownloader.config;
        // Each start or resume runs on a new plain thread in this stub, while PRDownloader queues
        // requests on its own executor.
        new Thread(() -> transfer(config), "PRDownloader-" + id).start();
    }

    /** Continues from the length of the temp file with a Range request; a server that ignores the range sends it all again. */
    private void transfer(PRDownloaderConfig config) {
        MAIN.post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            long done = temp.length();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(code + " " + connection.getResponseMessage());
                return;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) done = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            temp.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp, done > 0)) {
                byte[] buffer = new byte[64 * 1024];
                long lastReport = 0;
                int n;
                while (!pauseRequested && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS || done == total) {
                        lastReport = now;
                        Progress progress = new Progress(done, total);
                        MAIN.post(() -> {
                            if (onProgressListener != null) onProgressListener.onProgress(progress);
                        });
                    }
                }
            }
            // A pause after the last byte is ignored: resuming a complete file would ask for an empty range (416).
            if (pauseRequested && done != total) {
                MAIN.post(() -> {
                    paused = true;
                    if (onPauseListener != null) onPauseListener.onPause();
                });
                return;
            }
            if (!temp.renameTo(file)) throw new IOException("Cannot rename " + temp + " to " + file);
            MAIN.post(() -> {
                PRDownloader.remove(id);
                onDownloadListener.onDownloadComplete();
            });
        } catch (IOException e) {
            fail(e.toString());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(String message) {
        MAIN.post(() -> {
            PRDownloader.remove(id);
            onDownloadListener.onError(new Error(message));
        });
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }
}
