/*
 * Holds an image string and a date string, and implements Parcelable so instances can be written
 * to a Parcel and rebuilt through CREATOR.
 */
package in.privimex.vbpsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerSheetImageList implements Parcelable {
    private String image, date;

    public AnswerSheetImageList(String image, String date) {
        this.image = image;
        this.date = date;
    }

    /**
     * Reads image, then date, the same order writeToParcel writes them; swapping the order on
     * either side puts each value in the other field.
     */
    protected AnswerSheetImageList(Parcel in) {
        image = in.readString();
        date = in.readString();
    }

    /**
     * Must stay a public static field named CREATOR for Android to rebuild instances; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<AnswerSheetImageList> CREATOR = new Creator<AnswerSheetImageList>() {
        @Override
        public AnswerSheetImageList createFromParcel(Parcel in) {
            return new AnswerSheetImageList(in);
        }

        @Override
        public AnswerSheetImageList[] newArray(int size) {
            return new AnswerSheetImageList[size];
        }
    };

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and come back as null on the read side.
        dest.writeString(image);
        dest.writeString(date);
    }
}
