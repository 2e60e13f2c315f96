package android.app.wallpaper;

/**
 * Stand-in for an Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names but the
 * SDK 35 android-all jar lacks; without it WallpaperManager can't load under Robolectric.
 */
public class WallpaperDescription {
}
