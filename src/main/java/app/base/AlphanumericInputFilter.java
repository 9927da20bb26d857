/*
 * Rejects a whole inserted chunk when any of its characters is not a letter, digit, underscore or
 * hyphen; returning null keeps the edit unchanged.
 */
package app.base;

import android.text.InputFilter;
import android.text.Spanned;

public final class AlphanumericInputFilter implements InputFilter {
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
      int dend) {
    for (int i = start; i < end; i++) {
      if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i))
          .equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
        return "";
      }
    }
    return null;
  }
}
