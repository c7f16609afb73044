/*
 * An activity result contract that picks images and PDFs through the system content chooser.
 * createIntent saves the application context, which describe later uses to query each picked uri.
 * For that reason the same contract instance must build the intent before it parses the result.
 * parseResult gathers uris from clipData for a multiple pick or from data for a single one, and
 * describe turns each into a MediaFile.
 */
package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import androidx.activity.result.contract.ActivityResultContract
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

/**
 * Lets the user pick one or more images or PDF files and hands them back as [MediaFile]s carrying
 * the picked uri, the file's display name as title and its size. Cancelling gives an empty list.
 */
class PickMediaContract : ActivityResultContract<Any?, List<MediaFile>>() {

    /**
     * Set only by createIntent; while it is null, describe falls back to the uri's last path
     * segment and no size.
     */
    private var context: Context? = null

    override fun createIntent(context: Context, input: Any?): Intent {
        // The application context is kept rather than the caller's, so holding it across the pick
        // does not keep the calling activity.
        this.context = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<MediaFile> {
        // A cancel or an absent intent gives an empty list, never null.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = ArrayList<Uri>()
        val clipData = intent.clipData
        // clipData wins when present, and items without a uri are skipped; for example, a 3-item
        // clip with one uri-less item gives 2 files.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) clipData.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            intent.data?.let { uris.add(it) }
        }
        return uris.map { uri -> describe(uri) }
    }

    private fun describe(uri: Uri): MediaFile {
        // Stays the title when the query returns no row or no display name column.
        var title: String? = uri.lastPathSegment
        var size: String? = null
        val ctx = context
        ctx?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) title = cursor.getString(nameIndex)
                // A missing or null size column leaves size null; otherwise bytes are formatted
                // short, for example 1536 shows as about 1.5 kB depending on locale.
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = Formatter.formatShortFileSize(ctx, cursor.getLong(sizeIndex))
            }
        }
        return MediaFile(title = title, fileSize = size, uri = uri)
    }
}
