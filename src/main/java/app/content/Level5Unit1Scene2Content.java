/*
 * Maps a section number to the dialogue (1) or the true or false exercise (3) of a scene; any
 * other number throws IllegalArgumentException. The dialogue is a list of questions built from an
 * ordered array of speakers, each question pairing a speaker with an audio clip name. The exercise
 * reads its title, its subtitle and three statements from string resources and pairs each
 * statement with its expected answer.
 */
package app.content;

import android.content.Context;

import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Group;
import app.model.Item;
import app.model.Question;
import app.model.Section;
import app.model.TextSection;
import app.model.character.CharacterImage;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the sections of level 5, unit 1, scene 2 by number.
 */
public class Level5Unit1Scene2Content {

  public Section buildSection(int number, Context context) {
    switch (number) {
      case 1:
        return buildDialogue(context);
      case 3:
        return buildTrueOrFalse(context);
      default:
        throw new IllegalArgumentException("No section " + number);
    }
  }

  /**
   * Section 1: the dialogue at the market, one line per audio clip n5_u1_s2_a1 to a9. Four
   * speakers take the four image slots; the narrator has no picture.
   */
  private ExerciseSection buildDialogue(Context context) {
    final ExerciseSection section = new ExerciseSection();
    section.title = context.getString(R.string.unidad_1_actividad_1_titulo);
    section.description = context.getString(R.string.unidad_1_actividad_1_subtitulo);

    final Answer narrador = speaker("NARRADOR", "", CharacterImage.NARRADOR);
    final Answer ana = speaker("ANA", "ic_child_05", CharacterImage.IMAGE_1);
    final Answer pedro = speaker("PEDRO", "ic_child_07", CharacterImage.IMAGE_2);
    final Answer katari = speaker("KATARI", "ic_child_01", CharacterImage.IMAGE_3);
    final Answer tairi = speaker("TAIRI", "ic_child_03", CharacterImage.IMAGE_4);

    // There are nine lines in playing order. narrador, ana, pedro and katari each appear twice as
    // the same objects, while tairi speaks once.
    final Answer[] lines = {narrador, ana, pedro, katari, ana, tairi, pedro, katari, narrador};
    final List<Question> questions = new ArrayList<>();
    for (int i = 0; i < lines.length; i++) {
      final Question question = new Question();
      question.answer = lines[i];
      // Clip names start at 1, not 0: lines[0] becomes n5_u1_s2_a1 and lines[8] becomes
      // n5_u1_s2_a9. Dropping the + 1 would move every speaker onto the wrong clip.
      question.prompt = "n5_u1_s2_a" + (i + 1);
      questions.add(question);
    }
    section.questions = questions;
    return section;
  }

  /**
   * Section 3: the statements of the true or false exercise; hint is "v" (true) or "f" (false).
   */
  private TextSection buildTrueOrFalse(Context context) {
    final TextSection section = new TextSection();
    section.title = context.getString(R.string.l5u1s2_e3_title);
    final List<Group> groups = new ArrayList<>();
    final Group group = new Group();
    group.title = context.getString(R.string.l5u1s2_e3_subtitle);
    final List<Item> items = new ArrayList<>();
    // The hints f, v, f must match the meaning of the three string resources in order, so editing
    // the text of one of those strings can make its hint wrong.
    items.add(statement(context.getString(R.string.l5u1s2_e3_statement_1), "f"));
    items.add(statement(context.getString(R.string.l5u1s2_e3_statement_2), "v"));
    items.add(statement(context.getString(R.string.l5u1s2_e3_statement_3), "f"));
    group.entries = items;
    groups.add(group);
    section.items = groups;
    return section;
  }

  /**
   * The slot is stored in extra, the same field the other scene builders use for the character
   * image.
   */
  private Answer speaker(String name, String key, CharacterImage slot) {
    final Answer answer = new Answer();
    answer.text = name;
    answer.key = key;
    answer.extra = slot;
    return answer;
  }

  private Item statement(String text, String hint) {
    final Item item = new Item();
    item.name = text;
    item.hint = hint;
    return item;
  }
}
