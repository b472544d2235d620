package app.database;

import android.database.Cursor;

import app.logging.Logger;

import y.s_2;

/**
 * Emits an object for each row of a {@link Cursor} to a subscriber.
 */
public final class CursorOnSubscribe<T> implements d0.o.b<d0.k<? super T>> {
    private final CursorReader<T> delegate;

    public CursorOnSubscribe(CursorReader<T> cursorDelegate) {
        y.y.d.k.e(cursorDelegate, "cursorDelegate");
        delegate = cursorDelegate;
    }

    @Override
    public void d(d0.k<? super T> subscriber) {
        y.y.d.k.e(subscriber, "subscriber");
        Cursor cursor = delegate.getCursor();
        if (cursor.moveToFirst()) {
            while (!subscriber.g()) {
                try {
                    subscriber.e(delegate.createObject());
                } catch (Exception e) {
                    String message = "catching the random bug where object creation fails:  " + e + ".message)";
                    subscriber.a(e);
                    Logger.instance.debug(message, s_2.a);
                }

                if (!cursor.moveToNext()) break;
            }
            subscriber.f();
        } else {
            subscriber.a(new EmptyCursorException());
        }
    }

}
