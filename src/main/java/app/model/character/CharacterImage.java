package app.model.character;

/**
 * Images of the characters in the content, plus the narrator.
 */
public enum CharacterImage {
  /**
   * Constants are assigned to speakers per situation, so one image may stand for different
   * characters.
   */
  IMAGE_1,
  IMAGE_2,
  IMAGE_3,
  IMAGE_4,
  IMAGE_5,
  IMAGE_6,
  IMAGE_7,
  NARRADOR
}
