/*
 * Holds one immutable snapshot of a download's position; both fields are final, so any change
 * needs a new instance.
 */
package com.normelin.azpezeshk.patient.business.datasource.download;

/**
 * Bytes written so far and the file's full size. totalBytes is 0 or less when the server sent no
 * length.
 */
public final class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
