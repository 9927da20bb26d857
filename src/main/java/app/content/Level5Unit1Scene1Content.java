/*
 * Turns a section number into the model that one screen of a scene loads. Number 1 gives a
 * dialogue whose lines each pair a speaker with an audio clip name. Number 2 gives the same
 * dialogue as three pages of speaker lines, and 3 gives a group of four true or false statements.
 * buildSection creates the five speakers afresh on each call and passes them to the builders that
 * need them, so within one call the dialogue and the reading share the same speaker objects.
 * Numbers other than 1 to 3 throw IllegalArgumentException, but only after the speakers have been
 * built.
 */
package app.content;

import android.content.Context;

import app.model.character.CharacterImage;
import app.model.Answer;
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
 * Builds the sections of level 5, unit 1, scene 1 by number: 1 the dialogue (E1), 2 its text in
 * pages (E3), 3 the true or false statements (E4).
 */
public class Level5Unit1Scene1Content {

  public Section buildSection(int number, Context context) {
    // Speakers of the scene. E1 shows IMAGE_1 to IMAGE_4 in its four slots and IMAGE_5 as the
    // narrator.
    final Answer profesora = new Answer();
    profesora.text = "PROFESORA";
    profesora.key = "ic_n5_u1_s1_profesora";
    profesora.extra = CharacterImage.IMAGE_1;

    final Answer katari = new Answer();
    katari.text = "KATARI";
    katari.key = "ic_n5_u1_s1_katari";
    katari.extra = CharacterImage.IMAGE_2;

    final Answer kusi = new Answer();
    kusi.text = "KUSI";
    kusi.key = "ic_n5_u1_s1_kusi";
    kusi.extra = CharacterImage.IMAGE_3;

    final Answer tairi = new Answer();
    tairi.text = "TAIRI";
    tairi.key = "ic_n5_u1_s1_tairi";
    tairi.extra = CharacterImage.IMAGE_4;

    // The narrator gets IMAGE_5, not CharacterImage.NARRADOR, so code that compares extra with the
    // NARRADOR constant will not match this speaker.
    final Answer narrador = new Answer();
    narrador.text = "NARRADOR";
    narrador.key = "ic_n5_u1_s1_narrador";
    narrador.extra = CharacterImage.IMAGE_5;

    switch (number) {
      case 1:
        // The array order is the playing order of nine lines. profesora appears three times and
        // narrador twice, and each repeat is the same object.
        return buildDialogue(context, new Answer[] {narrador, profesora, katari, kusi, tairi, profesora,
            katari, profesora, narrador});
      case 2:
        return buildReading(context, narrador, profesora, katari, kusi, tairi);
      case 3:
        // The statements need neither the Context nor the speakers.
        return buildStatements();
      default:
        throw new IllegalArgumentException("No section " + number);
    }
  }

  /** One line per speaker, with the audio n5_u1_s1_a0, a1, ... in order. */
  private ExerciseSection buildDialogue(Context context, Answer[] speakers) {
    final ExerciseSection exerciseSection = new ExerciseSection();
    exerciseSection.title = context.getString(R.string.unidad_1_actividad_1_titulo);
    exerciseSection.description = context.getString(R.string.unidad_1_actividad_1_subtitulo);
    final List<Question> questions = new ArrayList<>();
    // The index names the clip: speakers[0] gets n5_u1_s1_a0 and the ninth entry gets n5_u1_s1_a8.
    // The length of the array therefore fixes how many clip names are made, and the names start at
    // zero.
    for (int i = 0; i < speakers.length; i++) {
      Question question = new Question();
      question.answer = speakers[i];
      question.prompt = "n5_u1_s1_a" + i;
      questions.add(question);
    }
    exerciseSection.questions = questions;
    return exerciseSection;
  }

  /** The dialogue's text in three pages. */
  private TextSection buildReading(Context context, Answer narrador, Answer profesora, Answer katari,
      Answer kusi, Answer tairi) {
    final TextSection textSection = new TextSection();
    textSection.title = context.getString(R.string.unidad_1_actividad_2_titulo);
    textSection.description = context.getString(R.string.unidad_1_actividad_2_subtitulo);

    // There are three pages of three lines each. Every line refers to one of the speaker objects
    // built in buildSection, so it carries that speaker's key and image slot.
    final List<Note> notes = new ArrayList<>();
    Note note = new Note();
    note.title = "Parte 1";
    note.options = new ArrayList<>();
    note.options.add(line(narrador, "Es el primer día de clases en la escuela."));
    note.options.add(line(profesora, "¡Buenos días, niños! Yo soy la profesora Rosa."));
    note.options.add(line(katari, "Buenos días, profesora. Yo me llamo Katari."));
    notes.add(note);

    note = new Note();
    note.title = "Parte 2";
    note.options = new ArrayList<>();
    note.options.add(line(kusi, "Yo soy Kusi. Ella es mi amiga Tairi."));
    note.options.add(line(tairi, "Hola. Nosotras somos de Cusco."));
    note.options.add(line(profesora, "¿Y tú, Katari? ¿De dónde eres?"));
    notes.add(note);

    note = new Note();
    note.title = "Parte 3";
    note.options = new ArrayList<>();
    note.options.add(line(katari, "Yo soy de Puno. Mis hermanos también; ellos están en otro salón."));
    note.options.add(line(profesora, "Muy bien. Ustedes van a ser buenos compañeros."));
    note.options.add(line(narrador, "Los niños entran al salón con la profesora."));
    notes.add(note);

    textSection.notes = notes;
    return textSection;
  }

  /**
   * The same Answer can back many options, so changing a speaker object changes every line that
   * refers to it.
   */
  private Option line(Answer speaker, String label) {
    Option option = new Option();
    option.answer = speaker;
    option.label = label;
    return option;
  }

  /** One group of statements; hint is "v" for true and "f" for false. */
  private TextSection buildStatements() {
    final TextSection textSection = new TextSection();
    final Group group = new Group();
    group.title = "Marca V si es verdadero o F si es falso.";
    group.entries = new ArrayList<>();
    // The hints run v, f, v, f and each one follows the reading. For example, Katari says he is
    // from Puno, so that statement is v, while Kusi and Tairi say they are from Cusco, so theirs
    // is f.
    group.entries.add(statement("La profesora se llama Rosa.", "v"));
    group.entries.add(statement("Kusi y Tairi son de Puno.", "f"));
    group.entries.add(statement("Katari es de Puno.", "v"));
    group.entries.add(statement("Los hermanos de Katari están en el mismo salón.", "f"));

    final List<Group> groups = new ArrayList<>();
    groups.add(group);
    textSection.items = groups;
    return textSection;
  }

  /**
   * Only name and hint are set; the item gets no choices.
   */
  private Item statement(String name, String hint) {
    Item item = new Item();
    item.name = name;
    item.hint = hint;
    return item;
  }
}
