/*
 * Checked error for a response body that could not be parsed.
 */
package app.network;

public class ParseException extends Exception {

    public ParseException(String message, Throwable t) {
        super(message, t);
    }

}
