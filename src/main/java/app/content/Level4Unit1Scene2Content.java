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
 * Builds the sections of level 4, unit 1, scene 2 by number: 3 is the dialogue to listen to
 * (U1A3), 5 the same dialogue to read in pages with the true or false exercise that follows it
 * (U1A4, then U1E8).
 */
public class Level4Unit1Scene2Content {

  // The speakers of the scene. Each takes one image slot of the dialogue screen; the narrator
  // has no picture.
  private static final Answer NARRADOR = speaker("NARRADOR", "", CharacterImage.NARRADOR);
  private static final Answer PROFESORA = speaker("PROFESORA", "n4_u1_s2_profesora",
      CharacterImage.IMAGE_1);
  private static final Answer ANA = speaker("ANA", "n4_u1_s2_ana", CharacterImage.IMAGE_2);
  private static final Answer LUIS = speaker("LUIS", "n4_u1_s2_luis", CharacterImage.IMAGE_3);
  private static final Answer ROSA = speaker("ROSA", "n4_u1_s2_rosa", CharacterImage.IMAGE_4);

  public Section buildSection(int number, Context context) {
    switch (number) {
      case 3:
        return buildDialogue(context);
      case 5:
        return buildTexts(context);
      default:
        throw new IllegalArgumentException("No section " + number);
    }
  }

  private static Answer speaker(String text, String key, CharacterImage extra) {
    final Answer answer = new Answer();
    answer.text = text;
    answer.key = key;
    answer.extra = extra;
    return answer;
  }

  /** Section 3: the dialogue, one line per audio clip in res/raw. */
  public ExerciseSection buildDialogue(Context context) {
    final ExerciseSection exerciseSection = new ExerciseSection();
    exerciseSection.title = context.getString(R.string.unidad_1_actividad_1_titulo);
    exerciseSection.description = context.getString(R.string.unidad_1_actividad_1_subtitulo);

    final List<Question> questions = new ArrayList<>();
    Question question = new Question();
    question.answer = NARRADOR;
    question.prompt = "n4_u1_s2_a0";
    questions.add(question);
    question = new Question();
    question.answer = PROFESORA;
    question.prompt = "n4_u1_s2_a1";
    questions.add(question);
    question = new Question();
    question.answer = ANA;
    question.prompt = "n4_u1_s2_a2";
    questions.add(question);
    question = new Question();
    question.answer = LUIS;
    question.prompt = "n4_u1_s2_a3";
    questions.add(question);
    question = new Question();
    question.answer = PROFESORA;
    question.prompt = "n4_u1_s2_a4";
    questions.add(question);
    question = new Question();
    question.answer = ROSA;
    question.prompt = "n4_u1_s2_a5";
    questions.add(question);
    question = new Question();
    question.answer = PROFESORA;
    question.prompt = "n4_u1_s2_a6";
    questions.add(question);
    exerciseSection.questions = questions;
    return exerciseSection;
  }

  private static Option line(Answer answer, String label) {
    final Option option = new Option();
    option.answer = answer;
    option.label = label;
    return option;
  }

  /** Section 5: the dialogue's text in two pages, and the true or false exercise on it. */
  public TextSection buildTexts(Context context) {
    final TextSection textSection = new TextSection();
    textSection.title = context.getString(R.string.unidad_1_actividad_2_titulo);
    textSection.description = context.getString(R.string.unidad_1_actividad_2_subtitulo);

    // Pages of the read dialogue. summary names the drawable of each page.
    final List<Note> notes = new ArrayList<>();
    Note note = new Note();
    note.title = "Primera parte";
    note.summary = "u1e1";
    List<Option> options = new ArrayList<>();
    options.add(line(NARRADOR, "Es el primer día de clases."));
    options.add(line(PROFESORA, "Buenos días, niños. Yo soy la profesora Carmen."));
    options.add(line(ANA, "Buenos días, profesora. Me llamo Ana. Tengo nueve años."));
    options.add(line(LUIS, "Hola, me llamo Luis. Soy de Cusco."));
    note.options = options;
    notes.add(note);

    note = new Note();
    note.title = "Segunda parte";
    note.summary = "u1a2_2";
    options = new ArrayList<>();
    options.add(line(PROFESORA, "Mucho gusto, Ana y Luis. Y tú, ¿cómo te llamas?"));
    options.add(line(ROSA, "Me llamo Rosa. Soy de Puno."));
    options.add(line(PROFESORA, "Bienvenidos. ¡Hasta mañana!"));
    note.options = options;
    notes.add(note);
    textSection.notes = notes;

    // The true or false exercise on the first page, the one U1A4 shows: hint is the right answer,
    // "v" or "f".
    final List<Group> groups = new ArrayList<>();
    final Group group = new Group();
    group.title = "¿Verdadero o falso?";
    group.subtitle = "Marca V si es verdadero y F si es falso.";
    final List<Item> items = new ArrayList<>();
    Item item = new Item();
    item.name = "Ana tiene nueve años.";
    item.hint = "v";
    items.add(item);
    item = new Item();
    item.name = "Luis es de Puno.";
    item.hint = "f";
    items.add(item);
    item = new Item();
    item.name = "La profesora se llama Carmen.";
    item.hint = "v";
    items.add(item);
    item = new Item();
    item.name = "Ana es la profesora.";
    item.hint = "f";
    items.add(item);
    group.entries = items;
    groups.add(group);
    textSection.items = groups;
    return textSection;
  }
}
