/*
 * Dagger-style provider for NetworkStreamFetcher. get takes a fresh OkHttpFetcher and
 * ResponseBodyExtractor from the injected providers on each call and builds a new fetcher from
 * them. The static create and newInstance build the factory, or a fetcher directly, without
 * injection.
 */
package app.network;

import javax.inject.Provider;

public final class NetworkStreamFetcherFactory implements Provider<NetworkStreamFetcher> {
    private final Provider<OkHttpFetcher> fetcherProvider;
    private final Provider<ResponseBodyExtractor> bodyExtractorProvider;

    public NetworkStreamFetcherFactory(Provider<OkHttpFetcher> fetcherProvider,
                                       Provider<ResponseBodyExtractor> bodyExtractorProvider) {
        this.fetcherProvider = fetcherProvider;
        this.bodyExtractorProvider = bodyExtractorProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetworkStreamFetcher get() {
        // A new NetworkStreamFetcher on every call, raw-typed; its type parameter is not fixed
        // here.
        return newInstance(fetcherProvider.get(), bodyExtractorProvider.get());
    }

    /**
     * T is not used; this just builds the factory from the two providers.
     */
    public static <T> NetworkStreamFetcherFactory create(Provider<OkHttpFetcher> fetcherProvider,
                                                         Provider<ResponseBodyExtractor> bodyExtractorProvider) {
        return new NetworkStreamFetcherFactory(fetcherProvider, bodyExtractorProvider);
    }

    /**
     * Builds a fetcher from already-resolved dependencies, with the caller choosing T.
     */
    public static <T> NetworkStreamFetcher<T> newInstance(OkHttpFetcher fetcher,
                                                          ResponseBodyExtractor bodyExtractor) {
        return new NetworkStreamFetcher<T>(fetcher, bodyExtractor);
    }
}
