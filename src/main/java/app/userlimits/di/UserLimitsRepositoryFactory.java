/*
 * Static helper that asks UserLimitsModule for the repository that wraps the given gateway.
 * Because the module constructs a new UserLimitsRepositoryImpl, the null check does not fire with
 * it.
 */
package app.userlimits.di;

import com.app.modules.userlimits.limits.domain.external.ExternalUserLimitsGateway;
import com.app.modules.userlimits.limits.domain.repository.UserLimitsRepository;
import dagger.internal.Preconditions;

public final class UserLimitsRepositoryFactory {
  public static UserLimitsRepository provideUserLimitsRepository(UserLimitsModule instance,
      ExternalUserLimitsGateway externalUserLimitsGateway) {
    return Preconditions.checkNotNull(instance.provideUserLimitsRepository(externalUserLimitsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
