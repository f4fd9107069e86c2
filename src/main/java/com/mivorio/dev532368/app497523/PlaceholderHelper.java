/*
 * Empty public final class with no declared members.
 */
package com.mivorio.dev532368.app497523;

public final class PlaceholderHelper {}
