/*
 * Wraps an android.util.Pair so that it can be written into a Parcel and rebuilt from one.
 * writeToParcel writes first and then second with writeValue. CREATOR reads them back in that same
 * order with this class's loader, so a rebuilt pair is always typed Object, Object.
 * FileUtils.fileExists returns one so its Boolean and Uri result can go into a Bundle.
 */
package com.normelin.azpezeshk.patient.business.datasource.download;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

/**
 * A Pair that can also travel in a Bundle; both values must be types Parcel.writeValue accepts.
 */
public final class PairParcelable<F, S> extends Pair<F, S> implements Parcelable {

    public PairParcelable(F first, S second) {
        super(first, second);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(first);
        dest.writeValue(second);
    }

    public static final Creator<PairParcelable<Object, Object>> CREATOR = new Creator<PairParcelable<Object, Object>>() {
        @Override
        public PairParcelable<Object, Object> createFromParcel(Parcel source) {
            // readValue needs a class loader to rebuild values; both reads use this class's
            // loader.
            ClassLoader loader = PairParcelable.class.getClassLoader();
            Object first = source.readValue(loader);
            Object second = source.readValue(loader);
            return new PairParcelable<>(first, second);
        }

        @Override
        public PairParcelable<Object, Object>[] newArray(int size) {
            return new PairParcelable[size];
        }
    };
}
