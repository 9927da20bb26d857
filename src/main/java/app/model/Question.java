package app.model;

/**
 * One line of a dialogue: who says it (answer) and the raw audio that says it (prompt).
 */
public class Question {

  public Answer answer;
  public String prompt;
}
