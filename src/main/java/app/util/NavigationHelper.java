package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.content.Level4Unit1Scene1Content;
import app.content.Level4Unit1Scene2Content;
import app.content.Level4Unit3Scene1Content;
import app.content.Level4Unit3Scene2Content;
import app.content.Level5Unit1Scene1Content;
import app.content.Level5Unit1Scene2Content;
import app.model.Section;

/**
 * What the exercise screens share: finding the scene's NavController, putting a dragged word back
 * in its container, and loading the content of a scene's sections by number.
 */
public final class NavigationHelper {

  private NavigationHelper() {
  }

  /** The NavController of the scene's NavHostFragment that holds view. */
  public static NavController findNavController(View view) {
    return Navigation.findNavController(view);
  }

  /**
   * Puts view back into the container it started in; a view still in a container (a word never
   * dropped) leaves it first.
   */
  public static void returnToContainer(View view, ViewGroup container) {
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    container.addView(view);
  }

  public static void setTextResource(TextView view, int stringId) {
    view.setText(stringId);
  }

  /** Pads view by the system bars, so its content stays clear of them. */
  public static void applyWindowInsets(View view) {
    ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
      Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
      return insets;
    });
  }

  /** Level 4, unit 1, scene 1: section 1 is the dialogue, 2 its notes. */
  public static Section loadSection(int number, Context context) {
    return new Level4Unit1Scene1Content().buildSection(number, context);
  }

  /** Level 4, unit 1, scene 2. */
  public static Section resolve(int number, Context context) {
    return new Level4Unit1Scene2Content().buildSection(number, context);
  }

  /** Level 4, unit 3, scene 1: the dialogue. */
  public static Section getExerciseSection(int number, Context context) {
    return new Level4Unit3Scene1Content().buildSection(number, context);
  }

  /** Level 4, unit 3, scene 1: the exercises' texts. */
  public static Section loadContent(int number, Context context) {
    return new Level4Unit3Scene1Content().buildSection(number, context);
  }

  /** Level 4, unit 3, scene 2: the dialogue's texts. */
  public static Section create(int number, Context context) {
    return new Level4Unit3Scene2Content().buildSection(number, context);
  }

  /** Level 4, unit 3, scene 2: the exercises' texts. */
  public static Section loadData(int number, Context context) {
    return new Level4Unit3Scene2Content().buildSection(number, context);
  }

  /** Level 5, unit 1: section number of scene 1 or 2. */
  public static Section loadExercise(int number, int scene, Context context) {
    if (scene == 2) {
      return new Level5Unit1Scene2Content().buildSection(number, context);
    }
    return new Level5Unit1Scene1Content().buildSection(number, context);
  }
}
