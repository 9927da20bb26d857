package app.model;

import android.os.Parcel;

import java.util.List;

/**
 * A section of texts: a read dialogue in pages (notes), exercises (items) and a text to read.
 * It travels whole between the exercises of a scene, so it has its own CREATOR.
 */
public class TextSection extends Section {

  public static final Creator<TextSection> CREATOR = new Creator<TextSection>() {
    @Override
    public TextSection createFromParcel(Parcel in) {
      return new TextSection(in);
    }

    @Override
    public TextSection[] newArray(int size) {
      return new TextSection[size];
    }
  };

  public String text;
  public List<Group> items;
  public List<Note> notes;

  public TextSection() {
  }

  protected TextSection(Parcel in) {
    super(in);
    text = in.readString();
    items = in.createTypedArrayList(Group.CREATOR);
    notes = in.createTypedArrayList(Note.CREATOR);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(text);
    dest.writeTypedList(items);
    dest.writeTypedList(notes);
  }
}
