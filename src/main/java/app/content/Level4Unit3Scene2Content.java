/*
 * Returns one of two text sections of a scene by number. Number 5 gives a titled reading passage
 * held in a single string. Number 7 gives one group of four true or false statements, each with
 * its expected answer in hint. Neither builder reads the Context, and any other number throws
 * IllegalArgumentException.
 */
package app.content;

import android.content.Context;

import app.model.Group;
import app.model.Item;
import app.model.Section;
import app.model.TextSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the sections of level 4, unit 3, scene 2 by number.
 */
public class Level4Unit3Scene2Content {

  public Section buildSection(int number, Context context) {
    switch (number) {
      case 5:
        return buildReading();
      case 7:
        return buildTrueOrFalse();
      default:
        throw new IllegalArgumentException("No section " + number);
    }
  }

  /**
   * Section 5: the text read after the true or false exercise.
   */
  private TextSection buildReading() {
    final TextSection section = new TextSection();
    // The title is a literal, not a string resource, so it is not looked up through the Context
    // the way the other scenes' titles are.
    section.title = "Lee el texto";
    // Each statement of section 7 checks a fact from this text. For example, "Tairi lleva un
    // pastel." is marked f because here Tairi brings fruit.
    section.text = "Los niños preparan la fiesta de la escuela. Katari trae la música, Tairi "
        + "lleva frutas y Jhonatan infla los globos. Pedro y Ana hacen carteles de colores. "
        + "Todos ayudan, y la fiesta empieza a las tres de la tarde.";
    return section;
  }

  /**
   * Section 7: one exercise of statements about the dialogue; hint is "v" (true) or "f" (false).
   */
  private TextSection buildTrueOrFalse() {
    final TextSection section = new TextSection();
    final List<Group> groups = new ArrayList<>();
    final Group group = new Group();
    // This group gets only a title; no subtitle is assigned here.
    group.title = "Escribe V si es verdadero o F si es falso.";
    final List<Item> items = new ArrayList<>();

    Item item = new Item();
    item.name = "Katari trae la música.";
    item.hint = "v";
    items.add(item);
    item = new Item();
    item.name = "Tairi lleva un pastel.";
    item.hint = "f";
    items.add(item);
    item = new Item();
    item.name = "Jhonatan infla los globos.";
    item.hint = "v";
    items.add(item);
    item = new Item();
    item.name = "La fiesta empieza en la mañana.";
    item.hint = "f";
    // The four hints alternate v, f, v, f in list order.
    items.add(item);

    group.entries = items;
    groups.add(group);
    section.items = groups;
    return section;
  }
}
