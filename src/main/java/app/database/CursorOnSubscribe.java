/*
 * Walks a CursorReader's cursor row by row and pushes one created object per row to a subscriber.
 * It rewinds to the first row itself, so it does not depend on where the reader left the cursor.
 * It stops early if the subscriber unsubscribes. It reports an empty cursor, or a failure building
 * a row, as an error.
 */
package app.database;

import android.database.Cursor;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.Subscriber;


/**
 * Emits an object for each row of a {@link Cursor} to a subscriber.
 */
public final class CursorOnSubscribe<T> implements Observable.OnSubscribe<T> {
    private final CursorReader<T> delegate;

    public CursorOnSubscribe(CursorReader<T> cursorDelegate) {
        Intrinsics.checkNotNullParameter(cursorDelegate, "cursorDelegate");
        delegate = cursorDelegate;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Cursor cursor = delegate.getCursor();
        // moveToFirst returning false means there are no rows; that case goes to the else branch
        // below.
        if (cursor.moveToFirst()) {
            // Checked before each row, so an unsubscribe stops the walk at the next row and
            // onCompleted is still sent.
            while (!subscriber.isUnsubscribed()) {
                try {
                    subscriber.onNext(delegate.createObject());
                } catch (Exception e) {
                    String message = "catching the random bug where object creation fails:  " + e + ".message)";
                    subscriber.onError(e);
                    Logger.instance.debug(message);
                    return;
                }

                // Advancing after emitting means the last row is emitted before moveToNext returns
                // false and the loop exits.
                if (!cursor.moveToNext()) break;
            }
            subscriber.onCompleted();
        } else {
            // Through CursorReader.toObservable this error is swallowed by onErrorResumeNext, so a
            // caller sees an empty stream that just completes.
            subscriber.onError(new EmptyCursorException());
        }
    }

}
