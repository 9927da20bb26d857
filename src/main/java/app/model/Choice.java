/*
 * Parcelable value type for one exercise choice, written and read field by field in a fixed order:
 * text, a correctness flag, then a nested Answer.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of an exercise item, right or wrong; answer is the picture it shows, if any.
 */
public class Choice implements Parcelable {

  public static final Creator<Choice> CREATOR = new Creator<Choice>() {
    @Override
    public Choice createFromParcel(Parcel in) {
      return new Choice(in);
    }

    @Override
    public Choice[] newArray(int size) {
      return new Choice[size];
    }
  };

  public String text;
  public boolean correct;
  public Answer answer;

  public Choice() {
  }

  protected Choice(Parcel in) {
    text = in.readString();
    // The flag travels as an int: true is written as 1, and any nonzero value reads back as true.
    correct = in.readInt() != 0;
    // Answer's class loader is needed to rebuild the nested object; a null answer written by
    // writeParcelable reads back as null.
    answer = in.readParcelable(Answer.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(text);
    dest.writeInt(correct ? 1 : 0);
    dest.writeParcelable(answer, flags);
  }
}
