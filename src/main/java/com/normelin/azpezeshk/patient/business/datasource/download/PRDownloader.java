/*
 * All requests share one OkHttpClient and one cached thread pool. start numbers a request from a
 * shared counter, runs fetch on a pool thread and posts the outcome to the main looper. fetch
 * streams the body into a .temp file, posting progress after each chunk, then moves the file onto
 * the target name. fetch reports every outcome as a status code instead of throwing.
 */
package com.normelin.azpezeshk.patient.business.datasource.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a folder under a given file name:
 * download(url, dir, name).build().setOnProgressListener(...).start(listener).
 * The file is written to a temporary name first and renamed when complete, so a half-written
 * file is never taken for a finished one. Listeners are called on the main thread.
 */
public final class PRDownloader {
    /**
     * Shared so that concurrent downloads reuse its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Creates a thread for each concurrent download and reuses idle ones, so there is no cap on
     * parallel downloads.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Atomic so that concurrent start calls get distinct ids, starting at 1.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private PRDownloader() {
    }

    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    public static final class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Request build() {
            return new Request(url, dirPath, fileName);
        }
    }

    public static final class Request {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Set it before start: postProgress reads it from the pool thread.
         */
        private OnProgressListener onProgressListener;

        Request(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Request setOnProgressListener(OnProgressListener onProgressListener) {
            this.onProgressListener = onProgressListener;
            return this;
        }

        /**
         * Starts the download in the background and returns its id.
         */
        public int start(final OnDownloadListener listener) {
            final int id = nextId.getAndIncrement();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    final int responseCode = fetch();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null listener still downloads the file; only the final callback is
                            // skipped.
                            if (listener == null) {
                                return;
                            }
                            if (responseCode == 200) {
                                listener.onDownloadComplete();
                            } else {
                                listener.onError(new Error(responseCode));
                            }
                        }
                    });
                }
            });
            return id;
        }

        /**
         * Fetches the URL into dirPath/fileName; returns 200 on success, the server's status when
         * it refused, or 0 when the file could not be fetched or written.
         */
        private int fetch() {
            if (url == null || dirPath == null || fileName == null) {
                return 0;
            }
            okhttp3.Request request;
            try {
                // OkHttp rejects a malformed URL, or one not using http or https, with
                // IllegalArgumentException, and that is reported as 0.
                request = new okhttp3.Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                return 0;
            }
            File dir = new File(dirPath);
            File target = new File(dir, fileName);
            // For fileName report.pdf the bytes go to report.pdf.temp in the same folder.
            File temp = new File(dir, fileName + ".temp");
            try (Response response = client.newCall(request).execute()) {
                // Any status outside 200 to 299 is returned as it is, for example 404; a 206 goes
                // on and ends as 200.
                if (!response.isSuccessful()) {
                    return response.code();
                }
                ResponseBody body = response.body();
                if (body == null) {
                    return 0;
                }
                // If the folder cannot be created, opening the temp stream throws IOException and
                // the catch below gives 0.
                dir.mkdirs();
                // This is -1 when the server sends no length, and it is passed on as Progress's
                // total.
                final long total = body.contentLength();
                long written = 0;
                // Both streams close before the rename, so the temp file is complete when it takes
                // the target's name.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        written += read;
                        // One post per read: a 1 MB body read in chunks of at most 8192 bytes
                        // gives at least 128 callbacks.
                        postProgress(written, total);
                    }
                }
                // An existing target is deleted first, since renameTo onto an existing file varies
                // by platform.
                if (target.exists() && !target.delete()) {
                    return 0;
                }
                if (!temp.renameTo(target)) {
                    return 0;
                }
                return 200;
            } catch (IOException e) {
                // Drops a partial temp file when the connection or a write fails mid-download.
                temp.delete();
                return 0;
            }
        }

        private void postProgress(final long currentBytes, final long totalBytes) {
            // Copied once so the null check and the post use the same listener even if it is
            // replaced meanwhile.
            final OnProgressListener progressListener = onProgressListener;
            if (progressListener == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressListener.onProgress(new Progress(currentBytes, totalBytes));
                }
            });
        }
    }
}
