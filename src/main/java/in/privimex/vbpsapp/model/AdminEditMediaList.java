/*
 * Carries one media record, an integer id plus eleven string fields, and implements Parcelable so
 * the record can be written to a Parcel and rebuilt from it. Values enter either through the full
 * constructor or through the Parcel constructor, which CREATOR calls. writeToParcel produces the
 * stream that the Parcel constructor reads back, so both must list the fields in exactly the same
 * order, because a Parcel carries no field names.
 */
package in.privimex.vbpsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminEditMediaList implements Parcelable {
    private int id;
    private String program_photo_id, media_id, thumb_path, dir_path, img_name, thumb_name, file_type, file_size, vid_url, vid_id, vid_title;

    public AdminEditMediaList(int id, String program_photo_id, String media_id, String thumb_path, String dir_path, String img_name, String thumb_name, String file_type, String file_size, String vid_url, String vid_id, String vid_title) {
        this.id = id;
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
     * Reads the id first with readInt, then the eleven strings in declaration order. Inserting,
     * removing or reordering a read here without the same change in writeToParcel shifts every
     * later field into the wrong member.
     */
    protected AdminEditMediaList(Parcel in) {
        id = in.readInt();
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

    /**
     * Android looks up this public static field by name when unparcelling, so it must keep the
     * name CREATOR; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<AdminEditMediaList> CREATOR = new Creator<AdminEditMediaList>() {
        @Override
        public AdminEditMediaList createFromParcel(Parcel in) {
            return new AdminEditMediaList(in);
        }

        @Override
        public AdminEditMediaList[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new AdminEditMediaList[size];
        }
    };

    public int getId() {
        return id;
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

    @Override
    public int describeContents() {
        // Zero means the written contents hold no file descriptors, since every field is a plain
        // int or string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(program_photo_id);
        dest.writeString(media_id);
        dest.writeString(thumb_path);
        dest.writeString(dir_path);
        dest.writeString(img_name);
        dest.writeString(thumb_name);
        dest.writeString(file_type);
        dest.writeString(file_size);
        dest.writeString(vid_url);
        dest.writeString(vid_id);
        dest.writeString(vid_title);
    }
}
