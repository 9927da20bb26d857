package app.util;

import android.content.ClipData;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.model.Option;
import app.model.Question;

import java.util.List;

/**
 * The checks and steps the exercises share: dragging a word, comparing what a field holds,
 * marking a choice, and building the lines of a dialogue one after another.
 */
public final class DragHelper {

  private DragHelper() {
  }

  /**
   * Starts dragging view with data and gives the view the visibility the last argument names
   * (every caller passes 4, View.INVISIBLE): the word leaves its place while it is dragged, and the
   * drop targets show it again where they refuse it. The view itself is the drag's local state,
   * which the drop targets read back with DragEvent.getLocalState().
   */
  public static boolean startDrag(View view, ClipData data, View localState, int flags, int visibility) {
    boolean started = view.startDragAndDrop(data, new View.DragShadowBuilder(view), localState, flags);
    view.setVisibility(visibility);
    return started;
  }

  /** True when the field holds exactly text. */
  public static boolean textEquals(TextView field, String text) {
    return field.getText().toString().equals(text);
  }

  /** True when the field holds no text. */
  public static boolean isEmpty(TextView field) {
    return field.getText().length() == 0;
  }

  /** True when the view's tag is tag; the choices mark themselves "1" when picked and "0" when not. */
  public static boolean tagEquals(View view, String tag) {
    return tag.equals(view.getTag());
  }

  /** Sets the drawable backgroundId as the view's background. */
  public static void applyBackground(Fragment fragment, int backgroundId, View view) {
    view.setBackground(ContextCompat.getDrawable(fragment.requireContext(), backgroundId));
  }

  /** Adds question to the dialogue and returns a new, empty line for the next one. */
  public static Question addQuestion(List<Question> questions, Question question) {
    questions.add(question);
    return new Question();
  }

  /** Adds option to the list and returns a new, empty option for the next one. */
  public static Option addOption(List<Option> options, Option option) {
    options.add(option);
    return new Option();
  }
}
