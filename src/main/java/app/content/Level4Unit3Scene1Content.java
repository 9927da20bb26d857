/*
 * Maps a section number of one scene to the model object its screen loads. Number 1 gives an
 * exercise section with titles read from string resources and empty question and item lists.
 * Number 6 gives a text section holding one true or false group of four statements. Any other
 * number throws IllegalArgumentException, so callers may ask only for 1 or 6.
 */
package app.content;

import android.content.Context;

import app.model.ExerciseSection;
import app.model.Group;
import app.model.Item;
import app.model.Section;
import app.model.TextSection;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the sections of level 4, unit 3, scene 1 by number.
 */
public class Level4Unit3Scene1Content {

  /**
   * The Context is used only for section 1, to read the two strings; section 6 ignores it.
   */
  public Section buildSection(int number, Context context) {
    if (number == 1) {
      // The reading and writing exercises (U3A2, U3A3) load the section of the conversation.
      final ExerciseSection exerciseSection = new ExerciseSection();
      exerciseSection.title = context.getString(R.string.unidad_1_actividad_2_titulo);
      exerciseSection.description = context.getString(R.string.unidad_1_actividad_2_subtitulo);
      // Both lists are empty rather than null, so code that loops over them shows nothing instead
      // of failing.
      exerciseSection.questions = new ArrayList<>();
      exerciseSection.items = new ArrayList<>();
      return exerciseSection;
    }
    if (number == 6) {
      // True or false statements (U3E3): hint holds the right answer, "v" or "f".
      final TextSection textSection = new TextSection();
      final List<Group> groups = new ArrayList<>();
      Group group1 = new Group();
      group1.title = "¿Verdadero o falso?";
      group1.subtitle = "Marca V si la frase es verdadera y F si es falsa.";
      // The hints run v, f, v, f in list order; code that checks answers by position depends on
      // this order.
      List<Item> items = new ArrayList<>();
      Item item = new Item();
      item.name = "Juan es el abuelo.";
      item.hint = "v";
      items.add(item);
      item = new Item();
      item.name = "María es una niña.";
      item.hint = "f";
      items.add(item);
      item = new Item();
      item.name = "Kusi, Joaquín, Ana y Tairi son niños.";
      item.hint = "v";
      items.add(item);
      item = new Item();
      item.name = "Tairi no habla en la conversación.";
      item.hint = "f";
      items.add(item);
      group1.entries = items;
      groups.add(group1);
      textSection.items = groups;
      return textSection;
    }
    // Reached for every other number, including zero and negative ones.
    throw new IllegalArgumentException("No section " + number);
  }
}
