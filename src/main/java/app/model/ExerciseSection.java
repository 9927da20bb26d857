package app.model;

import java.util.List;

/**
 * A dialogue: its lines in order, and the exercises that follow it.
 * Only the title and description travel in a Parcel, as for every Section.
 */
public class ExerciseSection extends Section {

  public List<Question> questions;
  public List<Group> items;
}
