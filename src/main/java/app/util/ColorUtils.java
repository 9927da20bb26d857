/*
 * Static wrappers around ContextCompat for fetching a colour or drawable by resource id.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Colours and drawables of the app's resources.
 */
public final class ColorUtils {

  /**
   * The private constructor stops anyone from creating an instance.
   */
  private ColorUtils() {
  }

  public static int getColor(Context context, int colorId) {
    return ContextCompat.getColor(context, colorId);
  }

  /**
   * ContextCompat.getDrawable can return null, so callers receive that as well.
   */
  public static Drawable getDrawable(Context context, int drawableId) {
    return ContextCompat.getDrawable(context, drawableId);
  }
}
