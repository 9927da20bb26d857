/*
 * Parcelable exercise record whose title, subtitle and entries are written and read back in that
 * same order, with entries carried as a typed list of Item.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An exercise: its title, its instructions (subtitle) and its items (entries).
 */
public class Group implements Parcelable {

  public static final Creator<Group> CREATOR = new Creator<Group>() {
    @Override
    public Group createFromParcel(Parcel in) {
      return new Group(in);
    }

    @Override
    public Group[] newArray(int size) {
      return new Group[size];
    }
  };

  public String title;
  public String subtitle;
  public List<Item> entries;

  public Group() {
  }

  protected Group(Parcel in) {
    title = in.readString();
    subtitle = in.readString();
    // Item.CREATOR rebuilds each entry. A list written as null comes back as null, and an empty
    // list comes back as a new empty ArrayList.
    entries = in.createTypedArrayList(Item.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(subtitle);
    dest.writeTypedList(entries);
  }
}
