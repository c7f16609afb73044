/*
 * Each Progress carries the bytes written so far and the total, which is -1 if unknown.
 */
package com.normelin.azpezeshk.patient.business.datasource.download;

/**
 * Told on the main thread each time another part of the file has been written.
 */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
