/*
 * Parcelable exercise item made of four strings followed by a typed list of Choice; the reading
 * constructor mirrors writeToParcel field for field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One exercise item: its question (name) or text, its choices, the expected answer (hint) and
 * the answer the learner gave (explanation).
 */
public class Item implements Parcelable {

  public static final Creator<Item> CREATOR = new Creator<Item>() {
    @Override
    public Item createFromParcel(Parcel in) {
      return new Item(in);
    }

    @Override
    public Item[] newArray(int size) {
      return new Item[size];
    }
  };

  public String name;
  public String text;
  public String hint;
  public String explanation;
  public List<Choice> choices;

  public Item() {
  }

  /**
   * Read order must match writeToParcel exactly: name, text, hint, explanation, choices. A new
   * field must be added at the same place in both methods.
   */
  protected Item(Parcel in) {
    name = in.readString();
    text = in.readString();
    hint = in.readString();
    explanation = in.readString();
    // Each Choice is rebuilt with Choice.CREATOR, which in turn reads its own nested Answer.
    choices = in.createTypedArrayList(Choice.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(text);
    dest.writeString(hint);
    dest.writeString(explanation);
    dest.writeTypedList(choices);
  }
}
