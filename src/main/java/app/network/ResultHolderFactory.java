/*
 * The static methods let generated code build a factory, or a holder directly, without going
 * through get.
 */
package app.network;

import javax.inject.Provider;

/**
 * Creates {@link ResultHolder} instances for items from the given provider.
 */
public final class ResultHolderFactory implements Provider<ResultHolder> {
    private final Provider provider;

    public ResultHolderFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResultHolder get() {
        // Each call pulls a fresh item from the raw provider, which must yield a Loadable or the
        // cast fails, and wraps it in a new holder.
        return newInstance((Loadable) provider.get());
    }

    public static <T extends Loadable> ResultHolderFactory create(Provider<T> provider) {
        return new ResultHolderFactory(provider);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Loadable> ResultHolder<T> newInstance(T loadable) {
        return new ResultHolder(loadable);
    }
}
