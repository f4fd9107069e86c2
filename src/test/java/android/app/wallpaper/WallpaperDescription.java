/*
 * Host fix for Robolectric 4.18.1 on SDK 35: its WallpaperManager shadow names this SDK 36 class,
 * and without it any use of WallpaperManager throws NoClassDefFoundError. Empty on purpose.
 */
package android.app.wallpaper;

/**
 * It declares no members, so loading it runs none of its own code.
 */
public class WallpaperDescription {}
