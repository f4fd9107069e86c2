/*
 * A stateless Parcelable: describeContents reports no special contents and writeToParcel writes
 * nothing. The byte-taking constructor ignores its argument and gives package code a way past the
 * private one.
 */
package com.mivorio.dev532368.app497523;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item holding no fields, so nothing is written to or read from a parcel.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem() {}

    AudioItem(byte ignored) {
        this();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {}
}
