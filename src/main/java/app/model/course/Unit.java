/*
 * Describes one course unit and its situations, and moves it through Android Parcels. The Parcel
 * constructor reads the seven fields in the same order writeToParcel writes them; situations are
 * restored through Situation.CREATOR, so each situation's scenes travel with it.
 */
package app.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A unit of the course, made of situations.
 */
public class Unit implements Parcelable {

  public final static Creator<Unit> CREATOR = new Creator<Unit>() {
    @Override
    public Unit createFromParcel(Parcel source) {
      return new Unit(source);
    }

    @Override
    public Unit[] newArray(int size) {
      return new Unit[size];
    }
  };

  public long unitNumber;
  public String name;
  public int position;
  public int total;
  public long updatedAt;
  public List<Situation> situations;
  public String description;

  /**
   * situations stays null with this constructor; writeTypedList then writes a null marker and the
   * read side gets null back.
   */
  public Unit() {
  }

  /**
   * total, unitNumber and updatedAt are left at zero here.
   */
  public Unit(String name, int position, String description, List<Situation> situations) {
    this.name = name;
    this.position = position;
    this.description = description;
    this.situations = situations;
  }

  public Unit(Parcel in) {
    unitNumber = in.readLong();
    name = in.readString();
    position = in.readInt();
    total = in.readInt();
    updatedAt = in.readLong();
    situations = in.createTypedArrayList(Situation.CREATOR);
    description = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(unitNumber);
    dest.writeString(name);
    dest.writeInt(position);
    dest.writeInt(total);
    dest.writeLong(updatedAt);
    dest.writeTypedList(situations);
    dest.writeString(description);
  }
}
