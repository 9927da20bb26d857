/*
 * Filters inserted text down to ASCII letters and spaces. When every inserted character passes, it
 * returns null so the edit is kept as typed; otherwise it returns only the passing characters, so
 * typing "a1b" yields "ab".
 */
package app.base;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LetterInputFilter implements InputFilter {

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
      int dend) {

    StringBuilder builder = new StringBuilder(end - start);
    boolean hasValidCharacter = true;
    for (int i = start; i < end; i++) {
      char character = source.charAt(i);
      String s = String.valueOf(character);
      // Each character is tested alone against the pattern, so accented letters such as ñ or á are
      // removed.
      Pattern ps = Pattern.compile("^[a-zA-Z ]+$");
      Matcher ms = ps.matcher(s);
      boolean bs = ms.matches();
      if (bs) {
        builder.append(character);
      } else {
        hasValidCharacter = false;
      }
    }

    if (hasValidCharacter) {
      return null;
    }

    if (source instanceof Spanned) {
      SpannableString spannableString = new SpannableString(builder);
      TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, spannableString, 0);
      return spannableString;
    } else {
      return builder;
    }
  }
}
