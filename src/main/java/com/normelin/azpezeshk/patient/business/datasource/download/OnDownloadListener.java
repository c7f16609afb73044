/*
 * PRDownloader calls onDownloadComplete when fetch returns 200 and onError otherwise.
 */
package com.normelin.azpezeshk.patient.business.datasource.download;

/**
 * Told once, on the main thread, how a download ended.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
