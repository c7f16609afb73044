/*
 * Collects UI helpers for unit conversion, copying picked content into app storage, switching
 * language and fonts, top snackbars, dialogs for queued state messages, price text and image
 * loading. The language path is applySavedLanguage or changeLanguage, which store LOCAL_LANG, call
 * setAppFonts to swap the static Typeface.MONOSPACE and Typeface.SERIF fields through
 * setCustomFont, and then call wrapContextWithLocale. setSerifFontRecursive and applyTabSerifFont
 * read Typeface.SERIF when they run, so they get the asset font only after setAppFonts has run.
 * copyUriToFile takes its name suffix from getFileName. handleStateMessage only peeks at the head
 * of the queue and leaves its removal to the callback or to the dialog listener it passes.
 */
@file:JvmName("ViewExtensions")

package app.ui.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.util.DialogType
import com.normelin.azpezeshk.patient.business.domain.util.MessageType
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView
import com.normelin.azpezeshk.patient.presentation.widget.topSnackBar.TSnackbar
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

//convert dp to px
fun Context.dpToPx(dp: Int): Int {
    // Scales by the physical horizontal dpi, not by the density bucket: with xdpi 320, 320/160 =
    // 2, so 10 dp becomes 20 px after rounding.
    val displayMetrics = resources.displayMetrics
    return (dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}

// Copies the content behind the uri into the app's external files dir; returns the new file name and file
fun Context.copyUriToFile(toCopyFrom:Uri):Pair<String,File>{

    // A uri whose text has no "content" in it is taken as a plain path and rebuilt as a file uri,
    // so openInputStream can read it like a content uri.
    var toCopyFrom = toCopyFrom
    if (!toCopyFrom.toString().contains("content")) {
        toCopyFrom = Uri.fromFile(File(toCopyFrom.path!!))
    }

    val inputStream: InputStream? = contentResolver.openInputStream(toCopyFrom)
    var outputStream: FileOutputStream? = null
    // The target is the app-specific external files directory; the non-null assertion throws if
    // that storage is unavailable.
    val dirPath = getExternalFilesDir(null)!!.absolutePath
    // The name is a fixed prefix, a second-precision timestamp and the source's last name
    // component, so for a source named photo.png it ends with the timestamp followed by photo.png.
    val fileName: String = "azpezeshk_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(
      Date(System.currentTimeMillis())
    ) + File(
      getFileName(
        this,
        toCopyFrom
      )
    ).name
    val path: String = dirPath + "/" + fileName

    val outFile = File(path)
    // Data is copied in 4 KiB chunks until read returns -1.
    val bufferSize = 1024 * 4
    try {
        outputStream = FileOutputStream(outFile)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    // A null stream gives an empty output file, and the name and file are still returned.
    if (inputStream != null) {
        val buf = ByteArray(bufferSize)
        var len: Int
        while (true) {
            len = inputStream.read(buf)
            if (len == -1) break
            outputStream!!.write(buf, 0, len)
        }
        inputStream.close()
    }
    outputStream?.close()
    return Pair(fileName, outFile)
}
/**
 * The lint suppressions cover the cursor, which the finally block closes, and getColumnIndex,
 * whose result goes to getString unchecked.
 */
@SuppressLint("Recycle", "Range")
fun getFileName(context: Context, uri: Uri?): String {
    // A null uri gives the literal "N/A" rather than null.
    if (uri == null) return "N/A"
    var result: String? = null
    // Only content uris are queried for the provider's DISPLAY_NAME, and only the first row is
    // read.
    if (uri.scheme == "content") {
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                result =
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        } finally {
            cursor?.close()
        }
    }
    // The fallback takes the text after the last slash of the path, so /storage/x/photo.png gives
    // photo.png and a path with no slash is returned whole.
    if (result == null) {
        result = uri.path
        val cut = result!!.lastIndexOf('/')
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
    }
    return result
}

/**
 * Any code other than "fa" selects the same English font for both regular and bold.
 */
fun Context.setAppFonts(language: String) {
    val selectedFont = if (language == "fa") "fonts/iransansmobile.ttf" else "fonts/english.ttf"
    // MONOSPACE carries the regular weight and SERIF the bold one, so views that ask for serif get
    // the bold asset font.
    setCustomFont(this, "MONOSPACE", selectedFont)

    val selectedFontBold = if (language == "fa") "fonts/iransansmobile_bold.ttf" else "fonts/english.ttf"
    setCustomFont(this, "SERIF", selectedFontBold)
}
/**
 * The saved code defaults to "fa" and is written back, so the default is stored after the first
 * call.
 */
fun Context.applySavedLanguage(): Context {
    val language = PreferenceManager.getDefaultSharedPreferences(this)
        .getString("LOCAL_LANG", "fa") ?: "fa"

    PreferenceManager.getDefaultSharedPreferences(this)
        .edit()
        .putString("LOCAL_LANG", language)
        .apply()

    setAppFonts(language)

    // The returned context carries the locale; the caller has to use it, for example from
    // attachBaseContext.
    return wrapContextWithLocale(this, language)
}
// Replaces one of Typeface's static default fonts with a font from assets
fun setCustomFont(context: Context, defaultFontName: String, customFontFileName: String) {
    // Any failure is logged and ignored, so the platform default font stays in place.
    try {
        val typeface = Typeface.createFromAsset(context.assets, customFontFileName)
        // The field is the static Typeface member named by defaultFontName, and setting it on null
        // replaces it for the whole process.
        val field = Typeface::class.java.getDeclaredField(defaultFontName)
        field.isAccessible = true
        field.set(null, typeface)
    } catch (e: Exception) {
        Log.d("font matters : ", "Can not set custom font $customFontFileName instead of $defaultFontName")
    }
}
//change app language
fun changeLanguage(activity: Activity, language: String): Context {
    // Save the new language to SharedPreferences
    PreferenceManager.getDefaultSharedPreferences(activity)
        .edit()
        .putString("LOCAL_LANG", language)
        .apply()

    // The fonts are swapped before the locale is applied, so views created afterwards read the new
    // Typeface statics.
    activity.setAppFonts(language)

    return wrapContextWithLocale(activity, language)
}

// Helper method to wrap a context with a new locale
fun wrapContextWithLocale(activity: Context, language: String): Context {
    val locale = Locale(language)
    // This changes the JVM default locale, so later Locale-dependent formatting anywhere in the
    // process follows it.
    Locale.setDefault(locale)

    val resources = activity.resources
    // The live resources configuration gets the new direction in place, while the copy below
    // carries both the locale and the direction.
    resources.configuration.setLayoutDirection(locale)
    val configuration = Configuration(resources.configuration).apply {
        setLocale(locale)
        setLayoutDirection(locale)
    }

    // On API levels above N a new configured context is returned and the original resources are
    // left alone; on N and below the shared resources are updated in place and the same context is
    // returned.
    val context = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        activity.createConfigurationContext(configuration)
    } else {
        resources.updateConfiguration(configuration, resources.displayMetrics)
        activity
    }

    // Force layout direction to RTL for Farsi
    if (activity is Activity) {
        // Only an Activity has a window, so the decor view direction is set here; "fa" gives RTL
        // and any other code gives LTR.
        val rootView = activity.window.decorView
        rootView.layoutDirection = if (language == "fa") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    return context
}

// Recursive function to set the serif font on all text views
fun Context.setSerifFontRecursive(view: View) {
    // Each recursive call has its own try, so an exception on one view is printed and its siblings
    // are still visited.
    try {
        // Typeface.SERIF is read on each call, so it follows whatever setAppFonts last installed.
        val typeface = Typeface.SERIF
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                setSerifFontRecursive(view.getChildAt(i))
            }
        } else if (view is TextView) {
            view.typeface = typeface
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
fun View?.showTopSnackbar(message:String){
    // A null view shows nothing.
    if (this!=null){
        val customSnackBar =
            TSnackbar.make(
                this,
                TSnackbar.LENGTH_LONG
            )
        customSnackBar.run {
            setText(message)
            setActionTextColor(Color.WHITE)
            setIconPadding(8)
            // The large max width lets the bar span the screen on most devices instead of keeping
            // the default cap.
            setMaxWidth(3000)
        }
        customSnackBar.view.setBackgroundColor(Color.parseColor("#fc4349"))
        // The text view is looked up by the snackbar layout's id and made white to contrast with
        // the fixed background.
        val textView =
            customSnackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(Color.WHITE)
        customSnackBar.show()
    }

}

fun TabLayout.applyTabSerifFont() {
    // This relies on the tab strip being the first child of the TabLayout and on each tab being a
    // ViewGroup; only TextViews that are direct children of a tab get the serif font.
    val viewGroup = getChildAt(0) as ViewGroup
    val tabsCount = viewGroup.childCount
    for (j in 0 until tabsCount) {
        val tabViewChild = viewGroup.getChildAt(j) as ViewGroup
        for (i in 0 until tabViewChild.childCount) {
            val tabViewChildChild = tabViewChild.getChildAt(i)
            if (tabViewChildChild is TextView) {
                tabViewChildChild.typeface = Typeface.SERIF
            }
        }
    }
}
internal fun handleStateMessage(
    context: Context?,
    fragmentManager: FragmentManager,
    queue: Queue<StateMessage>,
    callback: StateMessageCallback,
) {
    // A null context, as for a detached fragment, or an empty queue shows nothing and leaves the
    // queue unchanged.
    if (context != null) {
        if (!queue.isEmpty()) {
            // The head is only peeked at; it leaves the queue through
            // callback.removeMessageFromStack, either here or through the listener given to a
            // dialog.
            when (val stateMessage = queue.peek()) {
                is StateMessage -> {
                    when (stateMessage.response.uiComponentType) {
                        is UIComponentType.AreYouSureDialog -> {
                            // With a null message nothing is shown and the message stays at the
                            // head.
                            stateMessage.response.message?.let { message ->
                                val onResult =
                                    (stateMessage.response.uiComponentType as UIComponentType.AreYouSureDialog).callback
                                // Any dialog type other than Warning is shown as a confirmation.
                                val status = when (stateMessage.response.dialogType) {
                                    DialogType.Confirmation -> GeneralDialogFragment.Status.CONFIRMATION
                                    DialogType.Warning -> GeneralDialogFragment.Status.WARNING
                                    else -> GeneralDialogFragment.Status.CONFIRMATION
                                }
                                val dialog = GeneralDialogFragment.create(
                                    title = stateMessage.response.title ?: "",
                                    message = message,
                                    status = status,
                                    listener = AreYouSureDialogListener(onResult, callback)
                                )
                                val tag = message
                                dialog.isCancelable = false
                                val existing = fragmentManager.findFragmentByTag(tag)
                                // The dialog is tagged with its message and added at once, so each
                                // later state update finds it and the message shows only once. A show
                                // after state is saved throws IllegalStateException, which is swallowed.
                                if ((existing == null || !existing.isAdded) && !dialog.isAdded) {
                                    try {
                                        dialog.showNow(fragmentManager, tag)
                                    } catch (e: IllegalStateException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        is UIComponentType.Toast -> {
                            stateMessage.response.message?.let { message ->
                                Toast.makeText(
                                    context,
                                    message,
                                    Toast.LENGTH_LONG
                                ).show()
                                callback.removeMessageFromStack()
                            }
                        }
                        is UIComponentType.Dialog -> {
                            // The application context is used to resolve the replacement strings.
                            val applicationContext = context.applicationContext
                            stateMessage.response.message?.let { message ->
                                var newMessage = message // We’ll start with the original
                                    // Raw codes "500" and "502" both map to the same
                                    // server-unavailable text, and any message containing the
                                    // host-resolution failure maps to the no-internet text; the
                                    // mapped text is what the dialog shows and what it is tagged
                                    // with.
                                    when {
                                        message == "500" -> newMessage =
                                            applicationContext.getString(R.string.error_server_unavailable_502)

                                        message == "502" -> newMessage =
                                            applicationContext.getString(R.string.error_server_unavailable_502)

                                        message.contains("Unable to resolve host") -> newMessage =
                                            applicationContext.getString(R.string.no_internet_connection)
                                    }

                                    // Proceed only if not a repeat of a server/internet error
                                    if (!(message == applicationContext.getString(R.string.error_server_unavailable_502)
                                            || (message == applicationContext.getString(R.string.no_internet_connection) && SharedPrefsHelper().isErrorMessageShown))) {

                                        // The flag is set only when the original message equals
                                        // one of the two localized texts and is cleared otherwise,
                                        // so any other dialog message resets it.
                                        SharedPrefsHelper().setErrorMessageShown(
                                            message == applicationContext.getString(R.string.error_server_unavailable_502)
                                                    || message == applicationContext.getString(
                                                R.string.no_internet_connection
                                            )
                                        )

                                        // All three message types use the WARNING style; they
                                        // differ only in the listener that later acts on the
                                        // callback.
                                        when (stateMessage.response.messageType) {
                                            is MessageType.Error -> {
                                                val dialog = GeneralDialogFragment.create(
                                                    message = newMessage,
                                                    status = GeneralDialogFragment.Status.WARNING,
                                                    listener = DismissMessageListener(callback)
                                                )
                                                val tag = newMessage
                                                dialog.isCancelable = false
                                                val existing = fragmentManager.findFragmentByTag(tag)
                                                // As with the confirmation dialog, the tag is the
                                                // shown text, so a dialog with identical text that
                                                // is already added is not shown again.
                                                if ((existing == null || !existing.isAdded) && !dialog.isAdded) {
                                                    try {
                                                        dialog.showNow(fragmentManager, tag)
                                                    } catch (e: IllegalStateException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                            is MessageType.Success -> {
                                                val dialog = GeneralDialogFragment.create(
                                                    message = newMessage,
                                                    status = GeneralDialogFragment.Status.WARNING,
                                                    listener = ClearMessageListener(callback)
                                                )
                                                val tag = newMessage
                                                dialog.isCancelable = false
                                                val existing = fragmentManager.findFragmentByTag(tag)
                                                if ((existing == null || !existing.isAdded) && !dialog.isAdded) {
                                                    try {
                                                        dialog.showNow(fragmentManager, tag)
                                                    } catch (e: IllegalStateException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                            is MessageType.Info -> {
                                                val dialog = GeneralDialogFragment.create(
                                                    message = newMessage,
                                                    status = GeneralDialogFragment.Status.WARNING,
                                                    listener = RemoveMessageListener(callback)
                                                )
                                                val tag = newMessage
                                                dialog.isCancelable = false
                                                val existing = fragmentManager.findFragmentByTag(tag)
                                                if ((existing == null || !existing.isAdded) && !dialog.isAdded) {
                                                    try {
                                                        dialog.showNow(fragmentManager, tag)
                                                    } catch (e: IllegalStateException) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                            else -> {
                                                // Message types with no branch are dropped without
                                                // being shown.
                                                callback.removeMessageFromStack()
                                            }
                                        }
                                    } else {
                                        callback.removeMessageFromStack()
                                    }
                            } ?: callback.removeMessageFromStack()
                        }
                        is UIComponentType.None -> {
                            // None responses are only logged and removed at once.
                            Log.i("AppDebug", "onResponseReceived: ${stateMessage.response.message}")
                            callback.removeMessageFromStack()
                        }
                    }
                }
            }
        }
    }
}

// Formats a price with thousands separators; optionally divides by 10 and wraps it in the toman title
fun setPriceText(
    textView: TextView,
    byte:Boolean?,
    price:Float?,
    tuman:Boolean?,
){
    // Locale.US fixes the grouping separator to a comma whatever the default locale, and the
    // pattern shows no fraction digits.
    val decimalFormat =
        NumberFormat.getInstance(Locale.US) as DecimalFormat
    decimalFormat.applyPattern("#,###,###,###")
    // A null price becomes "0". Float.toString gives text like "12345.0", or "1.0E7" for large
    // values, which toFloat still parses.
    val priceMod = price?.toString() ?: "0"
    val result =
        if (priceMod.isNotEmpty() && !priceMod.startsWith("0")) {
            if (priceMod.contains(",")) {
                priceMod.replace(Regex(","), "")
            } else priceMod
        } else "0"
    // With byte true the value is divided by 10: 12345.0 gives 1234.5, which the format rounds
    // half-even to "1,234".
    val countInToman = if (byte == true) result.toFloat().div(10) else result.toFloat()
    val formattedString =
        decimalFormat.format(countInToman)
    when(tuman){
        // Only true wraps the number in the toman title resource; false and null both show the
        // bare number.
        true -> {
            val priceString =
                textView.context.getString(
                    R.string.title_price_s_tms,
                    formattedString
                )
            textView.text = priceString
        }
        false ->{
            textView.text = formattedString
        }

        else ->{
            textView.text = formattedString
        }

    }
}
fun View.setVisible(visible: Boolean){
    // False uses GONE, so the view also gives up its layout space.
    this.visibility = (if (visible)View.VISIBLE else View.GONE)
}
/**
 * Loads the image url with Picasso, or shows the human placeholder when the url is empty or invalid
 */
fun AppCompatImageView.loadImageUrlOrPlaceholder(url: String?) {
    // A null url leaves the current image unchanged.
    if (url != null){
      // Picasso shows the placeholder while loading, and the placeholder is set directly when the
      // url is empty or fails URLUtil.isValidUrl.
      if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
        Picasso.get()
          .load(url)
          .placeholder(R.drawable.ic_human)
          .into(this)
      } else {
        this.setImageResource(R.drawable.ic_human)
      }
    }
}

fun View.setOnClickAction(action: (View) -> Unit) {
    // This replaces any listener set earlier on the view.
    this.setOnClickListener(action)
}
    /**------------------------------------*
     * Sets 'imageTintList' from the given color resource id
     * parameters:
     * * colorResId: color resource id
     *------------------------------------*/
    fun AppCompatImageView.setImageTintRes(@ColorRes colorResId: Int?) {

        // A null id or id 0 leaves the current tint unchanged, since 0 is never a valid resource
        // id.
        if (colorResId == null) return
        if (colorResId == 0) return

        // The color is resolved against the view's context, so themed color resources follow that
        // context.
        val colorValue = ContextCompat.getColor(context, colorResId)
        imageTintList = ColorStateList.valueOf(colorValue)
    }

    /**------------------------------------*
     * Loads the given 'Url' with the 'Picasso' library, using 'place_holder' as placeholder
     * parameters:
     * * imageUrl: 'Url' string
     *------------------------------------*/
    fun AppCompatImageView.loadImageUrl(imageUrl: String?) {
        // Unlike loadImageUrlOrPlaceholder, a null, empty or invalid url leaves the current image
        // unchanged.
        if (imageUrl != null) {
            if (imageUrl.isNotEmpty() && URLUtil.isValidUrl(imageUrl)) {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.place_holder)
                    .into(this)
            }
        }
    }

    /**------------------------------------*
     * Sets the given 'drawable' res id as image, unless it is null or 0
     * parameters:
     * * drawableRes: is 'drawable' res id
     *------------------------------------*/
    fun AppCompatImageView.setImageResIfValid(@DrawableRes drawableRes: Int?) {
        // A null id or id 0 leaves the current image in place.
        if (drawableRes == null) return
        if (drawableRes == 0) return

        this.setImageResource(drawableRes)
    }


    /**------------------------------------*
     * Sets the border color of the 'circle imageView' from the given 'color' res id, unless it is null or 0
     * parameters:
     * * colorRes: is 'color' res id
     *------------------------------------*/
    fun CircleImageView.setBorderColorRes(@ColorRes colorRes: Int?) {
        // A null id or id 0 leaves the current border color unchanged.
        if (colorRes == null) return
        if (colorRes == 0) return

        // The resource id is resolved to a color int, since borderColor takes a color value and
        // not a resource id.
        val resolvedColor = ContextCompat.getColor(context, colorRes)
        this.borderColor = resolvedColor
    }
