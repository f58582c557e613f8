/*
 * Holds one notice: title, body, date, id and read status. All are strings set in the constructor
 * and returned unchanged by getters.
 */
package in.privimex.vbpsapp.model;

public class NoticeList {

    private String title;
    private String notice;
    private String notice_date;
    private String notice_id;
    /**
     * Read status is kept as raw text, and this class gives its values no meaning.
     */
    private String read_status;

    public NoticeList(String title, String notice, String notice_date, String notice_id, String read_status) {
        this.title = title;
        this.notice = notice;
        this.notice_date = notice_date;
        this.notice_id = notice_id;
        this.read_status = read_status;
    }

    public String getTitle() {
        return title;
    }

    public String getNotice() {
        return notice;
    }

    public String getNotice_date() {
        return notice_date;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public String getRead_status() {
        return read_status;
    }
}
