/*
 * Parcelable creator that returns a new AudioItem from its byte constructor without reading
 * anything from the parcel, and AudioItem arrays of the requested size.
 */
package com.mivorio.dev532368.app497523;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new AudioItem((byte)0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
