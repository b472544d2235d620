/*
 * Checked error for a failed HTTP call or a missing response.
 */
package app.network;

public class FetchException extends Exception {
    public FetchException(String message, Throwable t) {
        super(message, t);
    }
    public FetchException(String message) {
        super(message);
    }
}
