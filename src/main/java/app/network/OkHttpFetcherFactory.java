package app.network;

import javax.inject.Provider;

import app.network.state.NetworkStateProvider;

import z.a0_2;

/**
 * Each get builds a new OkHttpFetcher from a client and a network state taken freshly from the
 * providers.
 */
public final class OkHttpFetcherFactory implements Provider<OkHttpFetcher> {
    private final Provider<a0_2> okHttpClientProvider;
    private final Provider<NetworkStateProvider> networkStateProviderProvider;

    public OkHttpFetcherFactory(Provider<a0_2> okHttpClientProvider,
                                Provider<NetworkStateProvider> networkStateProviderProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.networkStateProviderProvider = networkStateProviderProvider;
    }

    @Override
    public OkHttpFetcher get() {
        return newInstance(okHttpClientProvider.get(), networkStateProviderProvider.get());
    }

    public static OkHttpFetcherFactory create(Provider<a0_2> okHttpClientProvider,
                                              Provider<NetworkStateProvider> networkStateProviderProvider) {
        return new OkHttpFetcherFactory(okHttpClientProvider, networkStateProviderProvider);
    }

    /**
     * Direct construction for callers that already hold both dependencies.
     */
    public static OkHttpFetcher newInstance(a0_2 okHttpClient, NetworkStateProvider networkStateProvider) {
        return new OkHttpFetcher(okHttpClient, networkStateProvider);
    }
}
