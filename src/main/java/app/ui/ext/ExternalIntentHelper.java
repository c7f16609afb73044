/*
 * Opens content and support channels in other apps through intents, all through the shared
 * instance of IntentActions. resolveMimeType works out a type for a file name or path, first from
 * its extension and then from the ContentResolver. openUri views a Uri with that type and read
 * access. openSupportChannel builds a dial, email or chat intent from a contact string, chosen by
 * the support type.
 */
package app.ui.ext;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.SupportInnerTypes;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.di.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExternalIntentHelper {
    public static final IntentActions instance = new IntentActions(null);

    public static final class IntentActions {
        public IntentActions(DefaultConstructorMarker defaultArgMarker) {
        }

        public final String resolveMimeType(Context context, String str) {
            String str2;
            ContentResolver contentResolver = null;
            if (str == null) {
                return "";
            }
            // Example: "my file.PDF" becomes "myfile.PDF", whose extension "PDF" is lowercased to
            // "pdf" before the lookup. The spaceless string is also what the resolver fallback
            // parses.
            String normalized = StringsKt.replace(str, " ", "", false);
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(normalized);
            if (fileExtensionFromUrl != null) {
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                str2 = singleton.getMimeTypeFromExtension(lowerCase);
            } else {
                str2 = null;
            }
            if (str2 == null) {
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        contentResolver = applicationContext.getContentResolver();
                    }
                }
                // A null context throws here, but only when the extension lookup found nothing.
                Intrinsics.checkNotNull(contentResolver);
                str2 = contentResolver.getType(Uri.parse(normalized));
            }
            if (str2 == null) {
                return "*/*";
            }
            return str2;
        }

        public final void openUri(Context context, Uri uri) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // Uri.
                intent.addFlags(1);
                // The type comes from the last path segment only. A Uri with no path gives null
                // there, and so "" as the type.
                String resolveMimeType = resolveMimeType(context, uri.getLastPathSegment());
                intent.setDataAndType(uri, resolveMimeType);
                if (context != null) {
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        public final void openSupportChannel(Context context, SupportInnerTypes innerType, String str) {
            if (innerType != null) {
                switch (innerType) {
                    case CALL:
                        if (str != null) {
                            Intent intent = new Intent("android.intent.action.DIAL");
                            intent.setData(Uri.parse("tel:" + str));
                            // ActivityNotFoundException from the startActivity calls in this
                            // switch is not caught here, unlike in openUri.
                            context.startActivity(intent);
                            return;
                        }
                        return;
                    case EMAIL:
                        if (str != null) {
                            Intent intent2 = new Intent("android.intent.action.SEND");
                            intent2.setType("plain/text");
                            intent2.putExtra("android.intent.extra.EMAIL", new String[]{str});
                            intent2.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.title_mail_subject));
                            intent2.putExtra("android.intent.extra.TEXT", context.getString(R.string.title_mail_desc));
                            context.startActivity(Intent.createChooser(intent2, context.getString(R.string.title_send_mail)));
                            return;
                        }
                        return;
                    case WHATSAPP:
                        if (str != null) {
                            String appUrl = ToStringHelper.concat("https://wa.me/", str);
                            Intent intent3 = null;
                            try {
                                // getPackageInfo throws when the package is missing, which leaves
                                // intent3 null. Both paths then build the same wa.me link.
                                context.getPackageManager().getPackageInfo("com.whatsapp", 0);
                                intent3 = new Intent("android.intent.action.VIEW", Uri.parse(appUrl));
                            } catch (Exception unused) {
                            }
                            if (intent3 == null) {
                                intent3 = new Intent("android.intent.action.VIEW", Uri.parse(ToStringHelper.concat("https://wa.me/", str)));
                            }
                            context.startActivity(intent3);
                            return;
                        }
                        return;
                    case INSTAGRAM:
                        if (str != null) {
                            String telegramUrl = ToStringHelper.concat("tg://resolve?domain=", str);
                            Intent intent4 = null;
                            try {
                                context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
                                intent4 = new Intent("android.intent.action.VIEW", Uri.parse(telegramUrl));
                            } catch (Exception unused2) {
                            }
                            if (intent4 == null) {
                                intent4 = new Intent("android.intent.action.VIEW", Uri.parse(str));
                            }
                            context.startActivity(intent4);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
