/*
 * Carries one message's title, content and date as strings. They are set once in the constructor
 * and returned unchanged by getters, and nothing is parsed or checked.
 */
package in.privimex.vbpsapp.model;

public class MessageList {

    private String message_title;
    private String message_content;
    private String message_date;

    public MessageList(String message_title, String message_content, String message_date) {
        this.message_title = message_title;
        this.message_content = message_content;
        this.message_date = message_date;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_date() {
        return message_date;
    }
}
