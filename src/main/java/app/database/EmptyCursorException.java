/*
 * Error for a cursor that has no rows at all.
 */
package app.database;

public final class EmptyCursorException extends RuntimeException {
    public EmptyCursorException() {
        super("Cursor has no items");
    }
}
