/*
 * Parcelable enum of visit states, each holding a type string equal to its constant name. A parcel
 * carries only the constant's name, which writeToParcel writes and CREATOR turns back into the
 * constant.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum VisitStatus implements Parcelable {
    Init("Init"),
    Balance("Balance"),
    Start("Start"),
    Queue("Queue"),
    Pending("Pending"),
    Done("Done"),
    Abort("Abort"),
    Cancel("Cancel"),
    Recall("Recall");

    public static final Parcelable.Creator<VisitStatus> CREATOR = new Parcelable.Creator<VisitStatus>() {
        @Override // android.os.Parcelable.Creator
        public VisitStatus[] newArray(int i10) {
            return new VisitStatus[i10];
        }

        @Override // android.os.Parcelable.Creator
        public VisitStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf needs an exact constant name. An unknown string throws
            // IllegalArgumentException, and a null one throws NullPointerException.
            return VisitStatus.valueOf(parcel.readString());
        }
    };
    private final String type;

    VisitStatus(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes name() rather than type, so renaming a constant changes what is parcelled even if
        // its type string stays the same.
        parcel.writeString(name());
    }
}
