/*
 * Carries a server reply: its HTTP status, its body text and the time from its Date header, set
 * once at construction. toString joins the status and the text for messages.
 */
package entity;

import java.time.LocalDateTime;

/**
 * The device check's answer: its status code, its message and its date and time
 */
public final class Response {

    private int responseCode;
    private String responseMessage;
    private LocalDateTime responseDateTime;

    public Response(int responseCode, String responseMessage, LocalDateTime responseDateTime) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseDateTime = responseDateTime;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final String getResponseMessage() {
        return responseMessage;
    }

    public final LocalDateTime getResponseDateTime() {
        return responseDateTime;
    }

    /**
     * For example, status 403 with "limit-login" gives "Server response 403: limit-login".
     */
    @Override
    public final String toString() {
        return "Server response " + responseCode + ": " + responseMessage;
    }
}
