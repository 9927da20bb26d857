package app.base;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class for the activities of the app.
 */
public abstract class BaseActivity extends AppCompatActivity {
  /**
   * The platform calls this overload only for activities with a persistable mode. Otherwise the
   * one-argument onCreate runs instead.
   */
  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
  }
}
