/*
 * Reads the OCR details screen's argument from a navigation Bundle into a typed holder. fromBundle
 * checks, in order, that the key exists, that Ocr is Parcelable or Serializable, and that the
 * stored value is non-null. Each failure throws rather than yielding a holder with a null reading.
 */
package ocrdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.normelin.azpezeshk.patient.business.domain.models.Ocr;

import java.io.Serializable;

/**
 * Navigation arguments of the OCR details screen: the reading to show, required and non-null.
 */
public final class OcrDetailsFragmentArgs implements NavArgs {

    public final Ocr ocr;

    public OcrDetailsFragmentArgs(Ocr ocr) {
        this.ocr = ocr;
    }

    public static final OcrDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so a Parcelable Ocr can be unmarshalled from the bundle.
        bundle.setClassLoader(OcrDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("ocr")) {
            throw new IllegalArgumentException("Required argument \"ocr\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so if it fails it fails the same way on every call.
        if (!Parcelable.class.isAssignableFrom(Ocr.class) && !Serializable.class.isAssignableFrom(Ocr.class)) {
            throw new UnsupportedOperationException(Ocr.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type fails this cast with ClassCastException.
        Ocr ocr = (Ocr) bundle.get("ocr");
        if (ocr == null) {
            throw new IllegalArgumentException("Argument \"ocr\" is marked as non-null but was passed a null value.");
        }
        return new OcrDetailsFragmentArgs(ocr);
    }
}
