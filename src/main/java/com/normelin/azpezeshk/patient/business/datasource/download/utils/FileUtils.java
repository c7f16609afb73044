/*
 * Finds the folder that downloads live in and tells whether the file for a URL is already there.
 * getUriPair cuts the file name from the URL, takes the folder from getRootDirPath and passes both
 * to fileExists. fileExists builds a content uri through the app's FileProvider authority only
 * when the file is present.
 */
package com.normelin.azpezeshk.patient.business.datasource.download.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.core.content.FileProvider;

import com.normelin.azpezeshk.patient.business.datasource.download.PairParcelable;

import java.io.File;

/**
 * Where downloaded files are kept, and how a downloaded file is found again from its URL: the
 * file name is the URL's last path segment.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's external files folder, or its internal files folder when there is no external
     * storage.
     */
    public static String getRootDirPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // folder is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * (true, content uri) when the file of this URL was already downloaded, (false, null) when
     * not; null for a null URL.
     */
    public static Pair<Boolean, Uri> getUriPair(Context context, String url) {
        if (url == null) {
            return null;
        }
        String[] parts = url.split("/");
        String fileName = parts[parts.length - 1];
        return fileExists(context, new File(getRootDirPath(context)), fileName);
    }

    /**
     * (true, content uri shareable with other apps) when dir holds fileName, (false, null) when
     * not.
     */
    public static PairParcelable<Boolean, Uri> fileExists(Context context, File dir, String fileName) {
        if (fileName == null || fileName.isEmpty() || !new File(dir, fileName).isFile()) {
            return new PairParcelable<>(false, null);
        }
        File file = new File(dir, fileName);
        // The authority must match a provider that the app declares, or getUriForFile throws
        // instead of returning.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".imagepicker.provider", file);
        return new PairParcelable<>(true, uri);
    }
}
