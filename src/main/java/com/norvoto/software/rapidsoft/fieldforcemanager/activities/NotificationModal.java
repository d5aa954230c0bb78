package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

/**
 * A notification of the notification list.
 */
public class NotificationModal {
    private String title;
    private String message;
    private String created;

    public NotificationModal(String title, String message, String created) {
        this.title = title;
        this.message = message;
        this.created = created;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated() {
        return created;
    }
}
