/*
 * Holds one situation of a unit, its metadata and its ordered scenes, and moves it through Android
 * Parcels. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * with scenes restored through Section.CREATOR. A fresh instance has an empty title and
 * navigationAction, an empty scene list and a null subtitle.
 */
package app.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * A situation of a unit, made of scenes.
 */
public class Situation implements Parcelable {

  public static final Creator<Situation> CREATOR = new Creator<Situation>() {
    @Override
    public Situation createFromParcel(Parcel in) {
      return new Situation(in);
    }

    @Override
    public Situation[] newArray(int size) {
      return new Situation[size];
    }
  };

  private static final String EMPTY_STRING_VALUE = "";

  public long identifier;
  public int order;
  public String title = EMPTY_STRING_VALUE;
  public String subtitle;
  public String navigationAction = EMPTY_STRING_VALUE;
  public List<Section> scenes = new ArrayList<>();
  public long timestamp;
  public int duration;
  public int count;

  public Situation() {
  }

  /**
   * This constructor leaves scenes as the empty default list and navigationAction as the empty
   * string.
   */
  public Situation(String title, int order, String subtitle, int count, int duration) {
    this.title = title;
    this.order = order;
    this.subtitle = subtitle;
    this.count = count;
    this.duration = duration;
  }

  public Situation(Parcel in) {
    identifier = in.readLong();
    // Must stay in step with writeToParcel: adding or reordering a field on only one side shifts
    // every later read.
    scenes = in.createTypedArrayList(Section.CREATOR);
    this.title = in.readString();
    this.navigationAction = in.readString();
    this.order = in.readInt();
    this.timestamp = in.readLong();
    this.subtitle = in.readString();
    this.count = in.readInt();
    this.duration = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(identifier);
    dest.writeTypedList(scenes);
    dest.writeString(this.title);
    dest.writeString(this.navigationAction);
    dest.writeInt(this.order);
    dest.writeLong(this.timestamp);
    dest.writeString(this.subtitle);
    dest.writeInt(this.count);
    dest.writeInt(this.duration);
  }
}
