/*
 * Parcelable dialogue page, flattened as title, then summary, then its lines as a typed list of
 * Option, and read back in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a read dialogue: its title, the drawable that illustrates it (summary) and its
 * lines (options).
 */
public class Note implements Parcelable {

  public static final Creator<Note> CREATOR = new Creator<Note>() {
    @Override
    public Note createFromParcel(Parcel in) {
      return new Note(in);
    }

    @Override
    public Note[] newArray(int size) {
      return new Note[size];
    }
  };

  public String title;
  public String summary;
  public List<Option> options;

  public Note() {
  }

  protected Note(Parcel in) {
    title = in.readString();
    summary = in.readString();
    // Option.CREATOR rebuilds each line together with its speaker; a null options list stays null
    // after the round trip.
    options = in.createTypedArrayList(Option.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(summary);
    dest.writeTypedList(options);
  }
}
