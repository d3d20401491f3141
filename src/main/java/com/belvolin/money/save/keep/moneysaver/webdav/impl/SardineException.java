/*
 * An IOException that also carries the HTTP status code and reason phrase of a WebDAV response;
 * getMessage appends both, so the message "PUT failed" with 404 and "Not Found" reads "PUT failed
 * (404 Not Found)".
 */
package com.belvolin.money.save.keep.moneysaver.webdav.impl;

import java.io.IOException;

/**
 * A WebDAV request that the server answered with an unexpected HTTP status.
 */
public class SardineException extends IOException {
    private final int statusCode;
    private final String responsePhrase;

    public SardineException(String message, int statusCode, String responsePhrase) {
        super(message);
        this.statusCode = statusCode;
        this.responsePhrase = responsePhrase;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponsePhrase() {
        return responsePhrase;
    }

    @Override
    public String getMessage() {
        return super.getMessage() + " (" + statusCode + " " + responsePhrase + ")";
    }
}
