/*
 * Holds one upload-history row: file title, file type, file date and class name. All four are
 * strings fixed at construction and returned by getters unchanged.
 */
package in.privimex.vbpsapp.model;

public class UploadContentHistoryList {

    private String file_title;
    private String file_type;
    private String file_date;
    private String class_name;

    public UploadContentHistoryList(String file_title, String file_type, String file_date, String class_name) {
        this.file_title = file_title;
        this.file_type = file_type;
        this.file_date = file_date;
        this.class_name = class_name;
    }

    public String getFile_title() {
        return file_title;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_date() {
        return file_date;
    }

    public String getClass_name() {
        return class_name;
    }
}
