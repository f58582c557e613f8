/*
 * Holds five strings for one album (id, title, content, a date-time and an image path), all fixed
 * by the constructor and readable only through getters.
 */
package in.privimex.vbpsapp.model;

public class AlbumList {
    private String album_id, album_title, album_content, album_date_time, album_image_path;

    /**
     * The date-time and image path are kept as raw strings, so nothing parses the date or checks
     * that the path resolves.
     */
    public AlbumList(String album_id, String album_title, String album_content, String album_date_time, String album_image_path) {
        this.album_id = album_id;
        this.album_title = album_title;
        this.album_content = album_content;
        this.album_date_time = album_date_time;
        this.album_image_path = album_image_path;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public String getAlbum_content() {
        return album_content;
    }

    public String getAlbum_date_time() {
        return album_date_time;
    }

    public String getAlbum_image_path() {
        return album_image_path;
    }
}
