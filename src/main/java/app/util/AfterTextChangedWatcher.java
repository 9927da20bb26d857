package app.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs one action after every change of a field's text, typed on a soft keyboard or set in code.
 */
public final class AfterTextChangedWatcher implements TextWatcher {

  private final Runnable action;

  public AfterTextChangedWatcher(Runnable action) {
    this.action = action;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    action.run();
  }
}
