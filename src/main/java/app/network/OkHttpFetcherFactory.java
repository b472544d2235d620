/*
 * Dagger-style provider for OkHttpFetcher. get resolves the OkHttp client and the network state
 * provider from their providers on each call and builds a new fetcher. The static create and
 * newInstance let generated code build the factory or a fetcher directly.
 */
package app.network;

import javax.inject.Provider;

import app.network.state.NetworkStateProvider;

import okhttp3.OkHttpClient;

public final class OkHttpFetcherFactory implements Provider<OkHttpFetcher> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<NetworkStateProvider> networkStateProviderProvider;

    public OkHttpFetcherFactory(Provider<OkHttpClient> okHttpClientProvider,
                                Provider<NetworkStateProvider> networkStateProviderProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.networkStateProviderProvider = networkStateProviderProvider;
    }

    @Override
    public OkHttpFetcher get() {
        // Each call pulls both dependencies again, so whether they are shared depends on the
        // providers passed in.
        return newInstance(okHttpClientProvider.get(), networkStateProviderProvider.get());
    }

    /**
     * Builds the factory from the two dependency providers.
     */
    public static OkHttpFetcherFactory create(Provider<OkHttpClient> okHttpClientProvider,
                                              Provider<NetworkStateProvider> networkStateProviderProvider) {
        return new OkHttpFetcherFactory(okHttpClientProvider, networkStateProviderProvider);
    }

    /**
     * Builds a fetcher from already-resolved dependencies, without going through a provider.
     */
    public static OkHttpFetcher newInstance(OkHttpClient okHttpClient, NetworkStateProvider networkStateProvider) {
        return new OkHttpFetcher(okHttpClient, networkStateProvider);
    }
}
