/*
 * Wraps one string naming a download center type, set by the constructor and read through its only
 * getter.
 */
package in.privimex.vbpsapp.model;

public class DownloadCenterType {
    private String download_center_type;

    public DownloadCenterType(String download_center_type) {
        this.download_center_type = download_center_type;
    }

    public String getDownload_center_type() {
        return download_center_type;
    }
}
