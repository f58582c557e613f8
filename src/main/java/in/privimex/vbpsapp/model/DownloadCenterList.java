/*
 * Holds four strings for one downloadable file (title, type, path and date), passed to the
 * constructor in that order.
 */
package in.privimex.vbpsapp.model;

public class DownloadCenterList {
    private String file_title, file_type, file_path, file_date;

    /**
     * Type and path are stored as given, with no check that they agree or that the path exists.
     */
    public DownloadCenterList(String file_title, String file_type, String file_path, String file_date) {
        this.file_title = file_title;
        this.file_type = file_type;
        this.file_path = file_path;
        this.file_date = file_date;
    }

    public String getFile_date() {
        return file_date;
    }

    public String getFile_title() {
        return file_title;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_path() {
        return file_path;
    }
}
