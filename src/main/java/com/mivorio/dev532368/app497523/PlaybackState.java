/*
 * Four player states, declared Stopped, Preparing, Playing, Paused in ordinal order.
 */
package com.mivorio.dev532368.app497523;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
