package app.content;

import android.content.Context;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.Choice;
import app.model.ExerciseSection;
import app.model.Group;
import app.model.Item;
import app.model.Note;
import app.model.Option;
import app.model.Question;
import app.model.Section;
import app.model.TextSection;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the sections of level 4, unit 1, scene 1 by number: 1 is the dialogue that U1A1 plays,
 * 2 the same dialogue to read in pages (U1A2) and the exercise that U1E2 shows.
 */
public class Level4Unit1Scene1Content {

  public Section buildSection(int number, Context context) {
    switch (number) {
      case 1:
        return buildDialogue(context);
      case 2:
        return buildReading(context);
      default:
        throw new IllegalArgumentException("No section " + number);
    }
  }

  /**
   * The four speakers take the four image slots of U1A1 (IMAGE_1 to IMAGE_4); the narrator has
   * its own.
   */
  private ExerciseSection buildDialogue(Context context) {
    final ExerciseSection exerciseSection = new ExerciseSection();
    exerciseSection.title = context.getString(R.string.unidad_1_actividad_1_titulo);
    exerciseSection.description = context.getString(R.string.unidad_1_actividad_1_subtitulo);

    final Answer narrador = speaker("NARRADOR", "ic_n4_u1_s1_narrador", CharacterImage.NARRADOR);
    final Answer profesora = speaker("PROFESORA", "ic_n4_u1_s1_profesora", CharacterImage.IMAGE_1);
    final Answer katari = speaker("KATARI", "ic_n4_u1_s1_katari", CharacterImage.IMAGE_2);
    final Answer kusi = speaker("KUSI", "ic_n4_u1_s1_kusi", CharacterImage.IMAGE_3);
    final Answer tairi = speaker("TAIRI", "ic_n4_u1_s1_tairi", CharacterImage.IMAGE_4);

    // One line per audio clip, in the order they are played.
    final Answer[] speakers = {narrador, profesora, katari, profesora, kusi, tairi, profesora, katari};
    final List<Question> questions = new ArrayList<>();
    for (int i = 0; i < speakers.length; i++) {
      Question question = new Question();
      question.answer = speakers[i];
      question.prompt = "n4_u1_s1_a" + i;
      questions.add(question);
    }
    exerciseSection.questions = questions;
    return exerciseSection;
  }

  /**
   * The dialogue in three pages of lines, and one exercise: who says a line, picked among three
   * pictures.
   */
  private TextSection buildReading(Context context) {
    final TextSection textSection = new TextSection();
    textSection.title = context.getString(R.string.unidad_1_actividad_2_titulo);
    textSection.description = context.getString(R.string.unidad_1_actividad_2_subtitulo);

    final Answer narrador = speaker("NARRADOR", "ic_n4_u1_s1_narrador", CharacterImage.NARRADOR);
    final Answer profesora = speaker("PROFESORA", "ic_n4_u1_s1_profesora", CharacterImage.IMAGE_1);
    final Answer katari = speaker("KATARI", "ic_n4_u1_s1_katari", CharacterImage.IMAGE_2);
    final Answer kusi = speaker("KUSI", "ic_n4_u1_s1_kusi", CharacterImage.IMAGE_3);
    final Answer tairi = speaker("TAIRI", "ic_n4_u1_s1_tairi", CharacterImage.IMAGE_4);

    final List<Note> notes = new ArrayList<>();
    Note note = new Note();
    note.title = "El primer día de clase";
    note.options = new ArrayList<>();
    note.options.add(line(narrador, "Es el primer día de clase en la escuela."));
    note.options.add(line(profesora, "¡Buenos días, niños! Me llamo Rosa y soy su profesora."));
    note.options.add(line(katari, "Buenos días, profesora. Me llamo Katari."));
    notes.add(note);
    note = new Note();
    note.title = "Nos presentamos";
    note.options = new ArrayList<>();
    note.options.add(line(profesora, "¿Cuántos años tienes, Kusi?"));
    note.options.add(line(kusi, "Tengo ocho años y vivo en Cusco."));
    note.options.add(line(tairi, "Yo me llamo Tairi. Mi cumpleaños es en mayo."));
    notes.add(note);
    note = new Note();
    note.title = "¿Qué te gusta?";
    note.options = new ArrayList<>();
    note.options.add(line(profesora, "¿Qué te gusta hacer, Katari?"));
    note.options.add(line(katari, "Me gusta jugar al fútbol."));
    notes.add(note);
    textSection.notes = notes;

    // U1E2 shows the first group: its title, then its subtitle joined to the first item's name.
    final List<Group> groups = new ArrayList<>();
    Group group = new Group();
    group.title = "Mira las imágenes.";
    group.subtitle = "¿Quién dice: ";
    group.entries = new ArrayList<>();
    Item item = new Item();
    item.name = "«Tengo ocho años y vivo en Cusco»?";
    item.choices = new ArrayList<>();
    item.choices.add(choice(profesora, false));
    item.choices.add(choice(kusi, true));
    item.choices.add(choice(katari, false));
    group.entries.add(item);
    groups.add(group);
    textSection.items = groups;
    return textSection;
  }

  private static Answer speaker(String name, String key, CharacterImage image) {
    final Answer answer = new Answer();
    answer.text = name;
    answer.key = key;
    answer.extra = image;
    return answer;
  }

  private static Option line(Answer answer, String label) {
    final Option option = new Option();
    option.answer = answer;
    option.label = label;
    return option;
  }

  /** A picture to pick: the speaker's drawable, right or wrong. */
  private static Choice choice(Answer answer, boolean correct) {
    final Choice choice = new Choice();
    choice.text = answer.text;
    choice.correct = correct;
    choice.answer = answer;
    return choice;
  }
}
