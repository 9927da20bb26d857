/*
 * Assembles the hard-coded content of unit 2 as two Situation objects, each holding one
 * ExerciseSection. A section pairs a scripted dialogue with a Group of multiple-choice Items. The
 * dialogue is an ordered list of Question lines, each pointing to a speaker Answer, and each
 * Choice in an item is flagged as right or wrong. Section and group titles come from string
 * resources through the given context, while speakers, prompts, questions and choices are literal
 * strings. Each call builds fresh objects, so callers may change the returned lists without
 * affecting later calls.
 */
package app.content;

import android.content.Context;

import app.model.character.CharacterImage;
import app.model.course.Situation;
import app.model.Answer;
import app.model.Choice;
import app.model.ExerciseSection;
import app.model.Group;
import app.model.Item;
import app.model.Question;
import app.model.Section;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the situations of unit 2 and their scenes.
 */
public class UnitContentFactory {

  /**
   * Set by buildSituations to its argument and left holding the last context passed; it is null
   * until the first call. The builder itself reads the parameter, which shadows this field.
   */
  public Context context;

  /**
   * Builds the situations of unit 2.
   *
   * @param context Context used to get the texts from the string resources.
   */
  public List<Situation> buildSituations(final Context context) {
    this.context = context;

    // Situation and it scenes.
    final List<Situation> situations = new ArrayList<>();
    // Reused for each situation in turn; it is reassigned before situation 2 so that the first
    // object already added to the list is left intact.
    Situation situation;

    // Start situation 1.
    situation = new Situation();
    // Each situation gets its own scene list holding a single exercise section.
    final List<Section> scenes = new ArrayList<>();
    final ExerciseSection exerciseSection = new ExerciseSection();
    // The same title and subtitle resources are used again for situation 2.
    exerciseSection.title = context.getString(R.string.unidad_2_actividad_1_titulo);
    exerciseSection.description = context.getString(R.string.unidad_2_actividad_1_subtitulo);

    // Define answers of situation 1.
    final Answer narrador = new Answer();
    // Each Answer is one speaker: text is the speaker name, key is left empty only for the
    // narrator, and extra picks the character image.
    narrador.text = "NARRADOR";
    narrador.key = "";
    narrador.extra = CharacterImage.NARRADOR;

    final Answer profesora = new Answer();
    profesora.text = "PROFESORA";
    // The teacher here and the grandmother of situation 2 both use IMAGE_1, so images are not
    // unique per speaker.
    profesora.key = "ic_profesora_01";
    profesora.extra = CharacterImage.IMAGE_1;

    final Answer katari = new Answer();
    katari.text = "KATARI";
    katari.key = "ic_child_01";
    katari.extra = CharacterImage.IMAGE_4;

    final Answer kusi = new Answer();
    kusi.text = "KUSI";
    kusi.key = "ic_child_02";
    kusi.extra = CharacterImage.IMAGE_5;

    final Answer tairi = new Answer();
    tairi.text = "TAIRI";
    tairi.key = "ic_child_03";
    tairi.extra = CharacterImage.IMAGE_6;

    // Define lines of the list and it answers.
    final List<Question> questions = new ArrayList<>();
    // Lines are appended in the order they are spoken. One Answer object is shared by all lines of
    // a speaker, so editing it changes every one of those lines.
    Question question = new Question();
    question.answer = narrador;
    // Prompts are stored as plain strings; nothing here resolves them through the context.
    question.prompt = "n4_u2_s1_a0";
    questions.add(question);
    question = new Question();
    question.answer = narrador;
    question.prompt = "n4_u2_s1_a1";
    questions.add(question);
    question = new Question();
    question.answer = narrador;
    question.prompt = "n4_u2_s1_a2";
    questions.add(question);
    question = new Question();
    question.answer = kusi;
    question.prompt = "n4_u2_s1_a3";
    questions.add(question);
    question = new Question();
    question.answer = tairi;
    question.prompt = "n4_u2_s1_a4";
    questions.add(question);
    question = new Question();
    question.answer = kusi;
    question.prompt = "n4_u2_s1_a5";
    questions.add(question);
    question = new Question();
    question.answer = profesora;
    question.prompt = "n4_u2_s1_a6_1";
    questions.add(question);
    question = new Question();
    question.answer = kusi;
    question.prompt = "n4_u2_s1_a7";
    questions.add(question);
    question = new Question();
    question.answer = tairi;
    question.prompt = "n4_u2_s1_a8";
    questions.add(question);
    question = new Question();
    question.answer = kusi;
    question.prompt = "n4_u2_s1_a9";
    questions.add(question);
    question = new Question();
    question.answer = tairi;
    question.prompt = "n4_u2_s1_a10";
    questions.add(question);
    question = new Question();
    question.answer = kusi;
    question.prompt = "n4_u2_s1_a11";
    questions.add(question);
    question = new Question();
    question.answer = katari;
    question.prompt = "n4_u2_s1_a12";
    questions.add(question);
    question = new Question();
    question.answer = kusi;
    question.prompt = "n4_u2_s1_a13";
    questions.add(question);
    question = new Question();
    question.answer = katari;
    question.prompt = "n4_u2_s1_a14";
    questions.add(question);
    // The finished dialogue has 15 lines: 3 by the narrator, 6 by Kusi, 3 by Tairi, 2 by Katari
    // and 1 by the teacher.
    exerciseSection.questions = questions;

    // List of exercises.
    final List<Group> groups = new ArrayList<>();
    Group group1 = new Group();
    // The group title comes from a resource, while the item questions and choices below are
    // literal text.
    group1.title = context.getString(R.string.unidad_2_actividad_1_ejercicio_1);
    List<Item> items = new ArrayList<>();
    Item item = new Item();
    item.name = "¿Qué palabras o frases de cortesía  dicen  los Katari, Kusi y Tairi?";
    List<Choice> choices1 = new ArrayList<>();

    // Choices keep insertion order; two of the four in each item are flagged correct, so an item
    // can have more than one right answer.
    Choice answer1 = new Choice();
    answer1.text = "Toma la pelota";
    answer1.correct = false;
    choices1.add(answer1);
    Choice answer2 = new Choice();
    answer2.text = "Por favor";
    answer2.correct = true;
    choices1.add(answer2);
    Choice answer3 = new Choice();
    answer3.text = "La pelota me pegó";
    answer3.correct = false;
    choices1.add(answer3);
    Choice answer4 = new Choice();
    answer4.text = "Gracias";
    answer4.correct = true;
    choices1.add(answer4);

    item.choices = choices1;
    items.add(item);

    Item item2 = new Item();
    item2.name = "¿Qué  dijo Kusi  a Katari, cuando le cayó la pelota?";
    List<Choice> choices2 = new ArrayList<>();
    Choice answer5 = new Choice();
    answer5.text = "¡Ay! La pelota me pegó";
    answer5.correct = false;
    choices2.add(answer5);
    Choice answer6 = new Choice();
    answer6.text = "Disculpa, Kaary.";
    answer6.correct = true;
    choices2.add(answer6);
    Choice answer7 = new Choice();
    answer7.text = "No se preocupen";
    answer7.correct = false;
    choices2.add(answer7);
    Choice answer8 = new Choice();
    answer8.text = "Juega fulbito";
    answer8.correct = true;
    choices2.add(answer8);

    item2.choices = choices2;
    items.add(item2);

    // entries holds the items, and the section's items field holds the groups, so the nesting runs
    // section, group, item, choice.
    group1.entries = items;
    groups.add(group1);
    exerciseSection.items = groups;
    // The exercise section is the only scene of this situation.
    scenes.add(exerciseSection);

    // Situation titles are literal text rather than string resources.
    situation.title = "Situación 1";
    // The navigation action is stored as a plain string and differs per situation; nothing here
    // checks it against any navigation setup.
    situation.navigationAction = "action_u2PresentationFragment_to_u2A1Fragment";
    situation.scenes = scenes;
    // Situation 1 is added first, so list order follows situation order.
    situations.add(situation);
    // End situation 1.

    // Start situation 2
    situation = new Situation();
    final List<Section> scenes2 = new ArrayList<>();
    final ExerciseSection exerciseSection2 = new ExerciseSection();
    exerciseSection2.title = context.getString(R.string.unidad_2_actividad_1_titulo);
    exerciseSection2.description = context.getString(R.string.unidad_2_actividad_1_subtitulo);

    // Define answers of all situation 2.

    final Answer narrador2 = new Answer();
    narrador2.text = "NARRADOR";
    narrador2.key = "";
    narrador2.extra = CharacterImage.NARRADOR;

    final Answer tairiS2 = new Answer();
    tairiS2.text = "TAIRI";
    tairiS2.key = "ic_nina_3";
    tairiS2.extra = CharacterImage.IMAGE_2;

    final Answer abuelaS2 = new Answer();
    abuelaS2.text = "ABUELA";
    abuelaS2.key = "ic_abuela";
    abuelaS2.extra = CharacterImage.IMAGE_1;

    final List<Question> questions2 = new ArrayList<>();
    // This dialogue also has 15 lines: 3 by the narrator, then 6 by Tairi and 6 by the
    // grandmother.
    Question question2 = new Question();
    question2.answer = narrador2;
    question2.prompt = "n4_u2_s2_a0";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = narrador2;
    question2.prompt = "n4_u2_s2_a1";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = narrador2;
    question2.prompt = "n4_u2_s2_a2";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = tairiS2;
    question2.prompt = "n4_u2_s2_a4";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = abuelaS2;
    question2.prompt = "n4_u2_s2_a5";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = tairiS2;
    question2.prompt = "n4_u2_s2_a6";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = abuelaS2;
    question2.prompt = "n4_u2_s2_a7";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = tairiS2;
    question2.prompt = "n4_u2_s2_a8";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = abuelaS2;
    question2.prompt = "n4_u2_s2_a9";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = tairiS2;
    question2.prompt = "n4_u2_s2_a10";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = abuelaS2;
    question2.prompt = "n4_u2_s2_a11";
    questions2.add(question2);
    question2 = new Question();
    // The grandmother speaks twice in a row here, so speakers need not alternate.
    question2.answer = abuelaS2;
    question2.prompt = "n4_u2_s2_a12";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = tairiS2;
    question2.prompt = "n4_u2_s2_a13";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = abuelaS2;
    question2.prompt = "n4_u2_s2_a14";
    questions2.add(question2);
    question2 = new Question();
    question2.answer = tairiS2;
    question2.prompt = "n4_u2_s2_a15";
    questions2.add(question2);
    exerciseSection2.questions = questions2;

    // List of exercises.
    final List<Group> groups2 = new ArrayList<>();
    // This group repeats situation 1's two items with identical text and flags, built as separate
    // objects so each can be changed independently.
    final Group group2 = new Group();
    group2.title = context.getString(R.string.unidad_2_actividad_1_ejercicio_1);
    final List<Item> items2 = new ArrayList<>();
    final Item item3 = new Item();
    item3.name = "¿Qué palabras o frases de cortesía  dicen  los Katari, Kusi y Tairi?";
    List<Choice> choices3 = new ArrayList<>();

    Choice answer9 = new Choice();
    answer9.text = "Toma la pelota";
    answer9.correct = false;
    choices3.add(answer9);
    Choice answer10 = new Choice();
    answer10.text = "Por favor";
    answer10.correct = true;
    choices3.add(answer10);
    Choice answer11 = new Choice();
    answer11.text = "La pelota me pegó";
    answer11.correct = false;
    choices3.add(answer11);
    Choice answer12 = new Choice();
    answer12.text = "Gracias";
    answer12.correct = true;
    choices3.add(answer12);

    item3.choices = choices3;
    items2.add(item3);

    Item item4 = new Item();
    item4.name = "¿Qué  dijo Kusi  a Katari, cuando le cayó la pelota?";
    List<Choice> choices4 = new ArrayList<>();
    Choice answer13 = new Choice();
    answer13.text = "¡Ay! La pelota me pegó";
    answer13.correct = false;
    choices4.add(answer13);
    Choice answer14 = new Choice();
    answer14.text = "Disculpa, Kaary.";
    answer14.correct = true;
    choices4.add(answer14);
    Choice answer15 = new Choice();
    answer15.text = "No se preocupen";
    answer15.correct = false;
    choices4.add(answer15);
    Choice answer16 = new Choice();
    answer16.text = "Juega fulbito";
    answer16.correct = true;
    choices4.add(answer16);

    item4.choices = choices4;
    items2.add(item4);

    group2.entries = items2;
    groups2.add(group2);
    exerciseSection2.items = groups2;
    scenes2.add(exerciseSection2);

    situation.title = "Situación 2";
    // A different navigation action from situation 1's; the returned list holds exactly these two
    // situations.
    situation.navigationAction = "action_u2PresentationFragment_to_u2S2Fragment";
    situation.scenes = scenes2;
    situations.add(situation);
    // End situation 2

    return situations;
  }
}
