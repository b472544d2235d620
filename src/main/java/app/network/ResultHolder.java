package app.network;

import javax.inject.Inject;

/**
 * Holds an observable that emits the injected item.
 */
public class ResultHolder<T extends Loadable> {
    private final d0.e<T> result;

    @Inject
    public ResultHolder(T loadable) {
        // The item is wrapped once at construction, and getResult always returns that same stream.
        this.result = d0.e.x(loadable).b();
    }

    public d0.e<T> getResult() {
        return result;
    }
}
