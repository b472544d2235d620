/*
 * Declares the singleton-scoped injection graph, assembled from five modules, and its single
 * injection point, which fills the injectable members of a UserLimitsHost.
 */
package app.userlimits.di;

import dagger.Component;

import javax.inject.Singleton;

import com.app.modules.core.module.ApiModule;
import com.app.modules.userlimits.UserLimitsHost;

@Singleton
@Component(modules = {
    AppModule.class,
    ApiModule.class,
    UserLimitsModule.class,
    ConfigBoundModule.class,
    StorageModule.class
})
public interface UserLimitsComponent {
  void inject(UserLimitsHost host);
}
