package android.app.wallpaper;

/** Empty placeholder for the SDK 36 class that Robolectric's wallpaper shadow refers to. */
public class WallpaperDescription {
}
