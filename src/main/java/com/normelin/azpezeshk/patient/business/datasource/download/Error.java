/*
 * Immutable status holder that PRDownloader builds for OnDownloadListener.onError; inside this
 * package the name Error hides java.lang.Error.
 */
package com.normelin.azpezeshk.patient.business.datasource.download;

/**
 * Why a download failed: the server's HTTP status (for example 404), or 0 when no answer came
 * (connection or file-system failure).
 */
public final class Error {
    private final int responseCode;

    public Error(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
