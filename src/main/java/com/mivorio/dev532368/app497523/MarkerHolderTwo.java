/*
 * Holds one PrivateMarkerTwo, created when this class is initialized.
 */
package com.mivorio.dev532368.app497523;

final class MarkerHolderTwo {
    public static final PrivateMarkerTwo instance = new PrivateMarkerTwo((byte) 0);
}
