/*
 * Process-wide singleton holding the last feedback contact and message text. getInstance creates
 * it lazily, and every caller shares the same two fields. The clear methods reset a value to null,
 * which is also its starting state.
 */
package ru.yandex.translate.core.feedback;

public final class FeedbackLastDataHolder {

    private String lastContact;
    private String lastMessage;


    private static FeedbackLastDataHolder instance;


    private FeedbackLastDataHolder() {}


    public static FeedbackLastDataHolder getInstance() {
        // Checked again inside the lock, so two threads that both pass the first check still
        // create only one instance.
        if (instance == null) {
            synchronized (FeedbackLastDataHolder.class) {
                if (instance == null) {
                    instance = new FeedbackLastDataHolder();
                }
            }
        }

        return instance;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void clearLastMessage() {
        this.lastMessage = null;
    }

    public String getLastContact() {
        return lastContact;
    }

    public void setLastContact(String lastContact) {
        this.lastContact = lastContact;
    }

    public void clearLastContact() {
        this.lastContact = null;
    }
}
