/*
 * Holds eleven strings for one uploaded media item: photo and media ids, thumbnail and directory
 * paths, image and thumbnail names, file type and size, and video url, id and title. It has the
 * same string fields in the same order as AdminEditMediaList, but it has no int id and does not
 * implement Parcelable, so it cannot be written to a Parcel directly.
 */
package in.privimex.vbpsapp.model;

public class AdminUploadedMediaList {
    private String program_photo_id, media_id, thumb_path, dir_path, img_name, thumb_name, file_type, file_size, vid_url, vid_id, vid_title;

    /**
     * Every value is stored as given. File size is a string, and no path, url or id is checked, so
     * null or empty values pass through unchanged.
     */
    public AdminUploadedMediaList(String program_photo_id, String media_id, String thumb_path, String dir_path, String img_name, String thumb_name, String file_type, String file_size, String vid_url, String vid_id, String vid_title) {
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
}
