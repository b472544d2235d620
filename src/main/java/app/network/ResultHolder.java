package app.network;

import javax.inject.Inject;
import rx.Observable;

/**
 * Holds an observable that emits the injected item.
 */
public class ResultHolder<T extends Loadable> {
    private final Observable<T> result;

    @Inject
    public ResultHolder(T loadable) {
        // The item is wrapped once at construction, and getResult always returns that same stream.
        this.result = Observable.just(loadable).cache();
    }

    public Observable<T> getResult() {
        return result;
    }
}
