/*
 * Holds four strings (a class-section label, a date, an image name and a type), fixed by the
 * constructor and read through getters.
 */
package in.privimex.vbpsapp.model;

public class ClassWorkHistoryList {
    private String class_section, date, image_name, type;

    /**
     * class_section is one combined string, and nothing here splits it into class and section.
     */
    public ClassWorkHistoryList(String class_section, String date, String image_name, String type) {
        this.class_section = class_section;
        this.date = date;
        this.image_name = image_name;
        this.type = type;
    }

    public String getClass_section() {
        return class_section;
    }

    public String getDate() {
        return date;
    }

    public String getImage_name() {
        return image_name;
    }

    public String getType() {
        return type;
    }
}
