/*
 * Rebuilds a RingingActivity.CallerInfo from a Parcel by reading the caller number first and then
 * the name, which is the order the Parcel stream must have been written in.
 */
package com.bralezo.ardp.agent;

import internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallerInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        RingingActivity.CallerInfo callerInfo = new RingingActivity.CallerInfo();
        String number = parcel.readString();
        // A null string read from the parcel becomes an empty string, so neither field is left
        // null.
        if (number == null) {
            number = "";
        }
        callerInfo.callerNumber = number;
        String name = parcel.readString();
        if (name == null) {
            name = "";
        }
        callerInfo.callerName = name;
        return callerInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RingingActivity.CallerInfo[size];
    }
}
