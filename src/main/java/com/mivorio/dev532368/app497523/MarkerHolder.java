/*
 * Holds one PrivateMarker, created when this class is initialized.
 */
package com.mivorio.dev532368.app497523;

final class MarkerHolder {
    public static final PrivateMarker instance = new PrivateMarker((byte) 0);
}
