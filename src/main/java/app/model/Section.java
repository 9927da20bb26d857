/*
 * Parcelable base for the titled parts of a situation. Subclasses add fields by calling the super
 * read and write first and then appending their own.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One part of a situation: a dialogue or an exercise, with its title and description.
 */
public class Section implements Parcelable {

  /**
   * This CREATOR always builds a plain Section, so a subclass without its own CREATOR comes back
   * as a Section with only title and description.
   */
  public static final Creator<Section> CREATOR = new Creator<Section>() {
    @Override
    public Section createFromParcel(Parcel in) {
      return new Section(in);
    }

    @Override
    public Section[] newArray(int size) {
      return new Section[size];
    }
  };

  public String title;
  public String description;

  public Section() {
  }

  protected Section(Parcel in) {
    title = in.readString();
    description = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(description);
  }
}
