/*
 * Parcelable dialogue line that writes its speaker Answer first and its label second, and reads
 * them back in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a read dialogue: who says it (answer) and what is said (label).
 */
public class Option implements Parcelable {

  public static final Creator<Option> CREATOR = new Creator<Option>() {
    @Override
    public Option createFromParcel(Parcel in) {
      return new Option(in);
    }

    @Override
    public Option[] newArray(int size) {
      return new Option[size];
    }
  };

  public Answer answer;
  public String label;

  public Option() {
  }

  protected Option(Parcel in) {
    answer = in.readParcelable(Answer.class.getClassLoader());
    label = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records the Answer's class name before its contents, so reading needs a
    // class loader that can find Answer; a null answer is written as null and read back as null.
    dest.writeParcelable(answer, flags);
    dest.writeString(label);
  }
}
