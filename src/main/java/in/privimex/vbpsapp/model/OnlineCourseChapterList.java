/*
 * Pairs a chapter name with its chapter id, both strings fixed at construction and returned by
 * getters. The constructor takes the name before the id.
 */
package in.privimex.vbpsapp.model;

public class OnlineCourseChapterList {

    private String chapter_name;
    private String chapter_id;

    public OnlineCourseChapterList(String chapter_name, String chapter_id) {
        this.chapter_name = chapter_name;
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChapter_id() {
        return chapter_id;
    }
}
