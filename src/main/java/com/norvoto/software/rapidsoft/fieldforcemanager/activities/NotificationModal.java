package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

/**
 * A notification of the notification list.
 */
public class NotificationModal {
    private String title;
    private String message;
    private String created;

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
