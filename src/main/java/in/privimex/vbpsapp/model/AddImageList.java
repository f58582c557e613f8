/*
 * Holds one Uri exactly as passed to the constructor, null included, with a getter and no setter.
 */
package in.privimex.vbpsapp.model;

import android.net.Uri;

public class AddImageList {
    private Uri str_image;

    public AddImageList(Uri str_image) {
        this.str_image = str_image;
    }

    public Uri getStr_image() {
        return str_image;
    }
}
