/*
 * Builds the user-limits network stack. A Retrofit service with header interceptors becomes the
 * data source, the gateway wraps it together with the API key, AuthInfo and Gson, and the
 * repository wraps the gateway. None of these provider methods is scoped, so each request for them
 * builds new objects.
 */
package app.userlimits.di;

import app.core.data.remote.auth.AuthInfo;
import app.vpn.http.ClientHeaderInterceptor;
import app.vpn.http.PlatformHeaderInterceptor;
import app.vpn.http.UserAgentInterceptor;
import com.app.modules.userlimits.config.ClientConfig;
import com.app.modules.userlimits.limits.data.gateway.UserLimitsGatewayImpl;
import com.app.modules.userlimits.limits.data.remote.UserLimitsDataSource;
import com.app.modules.userlimits.limits.domain.external.ExternalUserLimitsGateway;
import com.app.modules.userlimits.limits.domain.repository.UserLimitsRepository;
import com.app.modules.userlimits.limits.domain.repository.UserLimitsRepositoryImpl;
import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@Module
public final class UserLimitsModule {
    @Provides
    public final Gson provideGson() {
        return new Gson();
    }

    @Provides
    public final ExternalUserLimitsGateway provideExternalUserLimitsGateway(UserLimitsDataSource userLimitsDataSource, Gson gson, AuthInfo authInfo, ClientConfig config) {
        // Only the API key is taken from ClientConfig here; the rest of the config does not reach
        // the gateway.
        return new UserLimitsGatewayImpl(userLimitsDataSource, config.getApiKey(), authInfo, gson);
    }

    @Provides
    public final UserLimitsDataSource provideUserLimitsDataSource(ClientConfig config) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(config.getClientName(), config.getClientVersion());
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added: user agent, client header, platform
        // header, then logging. So logging sees the headers the earlier ones add.
        okHttpClientBuilder.addInterceptor(userAgentInterceptor);
        okHttpClientBuilder.addInterceptor(new ClientHeaderInterceptor(config.getClientName(), config.getClientVersion()));
        okHttpClientBuilder.addInterceptor(new PlatformHeaderInterceptor());
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        // The level is set after build(), but the client holds this same interceptor object, so
        // NONE still takes effect and nothing is logged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttpClient);
        // the base URL template is completed with the path separator
        String format = String.format(config.getBaseUrlFormat(), "/");
        // If the format has no placeholder, String.format drops the slash silently. Retrofit's
        // baseUrl throws IllegalArgumentException unless the URL ends in a slash.
        retrofitBuilder.baseUrl(format);
        // Responses are converted with GsonConverterFactory's own default Gson, not with the
        // instance from provideGson.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();
        // Retrofit returns a proxy that implements the UserLimitsDataSource interface. Each call
        // of this provider creates a new client and a new proxy.
        UserLimitsDataSource service = retrofit.create(UserLimitsDataSource.class);
        return service;
    }

    @Provides
    public final UserLimitsRepository provideUserLimitsRepository(ExternalUserLimitsGateway externalUserLimitsGateway) {
        return new UserLimitsRepositoryImpl(externalUserLimitsGateway);
    }
}
