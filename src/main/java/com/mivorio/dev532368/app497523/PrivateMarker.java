/*
 * Instances come only through the package byte constructor, which delegates to the private one.
 */
package com.mivorio.dev532368.app497523;

public final class PrivateMarker {
    private PrivateMarker() {}

    PrivateMarker(byte ignored) {
        this();
    }
}
