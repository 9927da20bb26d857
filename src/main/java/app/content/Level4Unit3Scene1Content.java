package app.content;

import android.content.Context;

import app.model.Section;

/**
 * Builds the sections of level 4, unit 3, scene 1 by number.
 */
public class Level4Unit3Scene1Content {

  public Section buildSection(int number, Context context) {
    // Written with this scene: see its issue.
    throw new IllegalArgumentException("No section " + number);
  }
}
