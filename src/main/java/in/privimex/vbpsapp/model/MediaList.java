/*
 * Holds one media record as eleven strings fixed by the constructor, with getters and no setters.
 * It implements Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. This lets a MediaList
 * be flattened into an Android Parcel and rebuilt field for field.
 */
package in.privimex.vbpsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaList implements Parcelable {

    private String program_photo_id;
    private String media_id;
    private String thumb_path;
    private String dir_path;
    private String img_name;
    private String thumb_name;
    private String file_type;
    private String file_size;
    private String vid_url;
    private String vid_id;
    private String vid_title;


    /**
     * Stores each argument as given. Null is accepted for any field, and Parcel.writeString
     * carries a null through to the rebuilt copy.
     */
    public MediaList(String program_photo_id, String media_id, String thumb_path, String dir_path, String img_name, String thumb_name, String file_type, String file_size, String vid_url, String vid_id, String vid_title) {
        this.program_photo_id = program_photo_id;
        this.media_id = media_id;
        this.thumb_path = thumb_path;
        this.dir_path = dir_path;
        this.img_name = img_name;
        this.thumb_name = thumb_name;
        this.file_type = file_type;
        this.file_size = file_size;
        this.vid_url = vid_url;
        this.vid_id = vid_id;
        this.vid_title = vid_title;
    }

    /**
     * Rebuilds an instance from a Parcel. These readString calls must stay in exactly the order
     * writeToParcel uses, because Parcel data has no field names. A swapped pair would put values
     * into the wrong fields without any error.
     */
    protected MediaList(Parcel in) {
        program_photo_id = in.readString();
        media_id = in.readString();
        thumb_path = in.readString();
        dir_path = in.readString();
        img_name = in.readString();
        thumb_name = in.readString();
        file_type = in.readString();
        file_size = in.readString();
        vid_url = in.readString();
        vid_id = in.readString();
        vid_title = in.readString();
    }

    public String getProgram_photo_id() {
        return program_photo_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getThumb_path() {
        return thumb_path;
    }

    public String getDir_path() {
        return dir_path;
    }

    public String getImg_name() {
        return img_name;
    }

    public String getThumb_name() {
        return thumb_name;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getVid_url() {
        return vid_url;
    }

    public String getVid_id() {
        return vid_id;
    }

    public String getVid_title() {
        return vid_title;
    }

    /**
     * Android reads this static field to unparcel MediaList objects and to allocate typed arrays
     * of them.
     */
    public static final Creator<MediaList> CREATOR = new Creator<MediaList>() {
        @Override
        public MediaList createFromParcel(Parcel in) {
            return new MediaList(in);
        }

        @Override
        public MediaList[] newArray(int size) {
            return new MediaList[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Parcel constructor. A new field
        // has to be added at the same position in both places.
        parcel.writeString(program_photo_id);
        parcel.writeString(media_id);
        parcel.writeString(thumb_path);
        parcel.writeString(dir_path);
        parcel.writeString(img_name);
        parcel.writeString(thumb_name);
        parcel.writeString(file_type);
        parcel.writeString(file_size);
        parcel.writeString(vid_url);
        parcel.writeString(vid_id);
        parcel.writeString(vid_title);
    }
}
