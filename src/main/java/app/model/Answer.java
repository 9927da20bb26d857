package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.character.CharacterImage;

/**
 * A speaker: the name shown (text), the drawable of its picture (key) and the image slot it
 * takes on the screen (extra).
 */
public class Answer implements Parcelable {

  public static final Creator<Answer> CREATOR = new Creator<Answer>() {
    @Override
    public Answer createFromParcel(Parcel in) {
      return new Answer(in);
    }

    @Override
    public Answer[] newArray(int size) {
      return new Answer[size];
    }
  };

  public String text;
  public String key;
  public CharacterImage extra;

  public Answer() {
  }

  protected Answer(Parcel in) {
    text = in.readString();
    key = in.readString();
    int ordinal = in.readInt();
    extra = ordinal < 0 ? null : CharacterImage.values()[ordinal];
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(text);
    dest.writeString(key);
    dest.writeInt(extra == null ? -1 : extra.ordinal());
  }
}
