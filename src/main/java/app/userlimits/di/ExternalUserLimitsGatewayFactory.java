/*
 * Static helper that obtains the ExternalUserLimitsGateway from UserLimitsModule, passing the data
 * source, Gson, AuthInfo and ClientConfig through unchanged.
 */
package app.userlimits.di;

import com.app.modules.userlimits.config.ClientConfig;
import com.app.modules.userlimits.limits.data.remote.UserLimitsDataSource;
import com.app.modules.userlimits.limits.domain.external.ExternalUserLimitsGateway;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import app.core.data.remote.auth.AuthInfo;

public final class ExternalUserLimitsGatewayFactory {
  public static ExternalUserLimitsGateway provideExternalUserLimitsGateway(UserLimitsModule instance,
      UserLimitsDataSource userLimitsDataSource, Gson gson, AuthInfo authInfo, ClientConfig config) {
    // UserLimitsModule constructs a new UserLimitsGatewayImpl here, so with the shown module this
    // check does not fire.
    return Preconditions.checkNotNull(instance.provideExternalUserLimitsGateway(userLimitsDataSource, gson, authInfo, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
