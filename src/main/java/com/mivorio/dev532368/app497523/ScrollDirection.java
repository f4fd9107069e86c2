/*
 * DOWN and UP give the two slide directions, and NONE names neither.
 */
package com.mivorio.dev532368.app497523;

/**
 * Where an ad sits on the screen, and so which way AdPresenter slides it out of sight.
 */
public enum ScrollDirection {
    DOWN,
    UP,
    NONE
}
