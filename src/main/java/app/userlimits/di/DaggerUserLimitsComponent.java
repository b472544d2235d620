/*
 * Implements UserLimitsComponent by calling the modules' factory methods directly; nothing is
 * cached. Each inject builds a new chain, with the data source, Gson, AuthInfo and ClientConfig
 * going into the gateway and the gateway into the repository, and then stores it on the host. The
 * Builder must receive an AppModule and an AuthSource. The UserLimitsModule is optional.
 */
package app.userlimits.di;

import com.app.modules.userlimits.UserLimitsHost;
import com.app.modules.userlimits.limits.domain.external.ExternalUserLimitsGateway;
import com.app.modules.userlimits.limits.domain.repository.UserLimitsRepository;
import com.app.modules.userlimits.source.AuthSource;

import dagger.internal.Preconditions;

/**
 * UserLimitsComponent as Dagger writes it (no Dagger compiler runs here): each inject builds the
 * host's repository from the modules' factories, over the session of the given AuthSource.
 */
public final class DaggerUserLimitsComponent implements UserLimitsComponent {
  private final AppModule appModule;
  private final UserLimitsModule userLimitsModule;
  private final AuthSource authSource;

  private DaggerUserLimitsComponent(AppModule appModule, UserLimitsModule userLimitsModule,
      AuthSource authSource) {
    this.appModule = appModule;
    this.userLimitsModule = userLimitsModule;
    this.authSource = authSource;
  }

  /**
   * Start here: set the modules and source on the Builder, then call build() and inject.
   */
  public static Builder builder() {
    return new Builder();
  }

  private ExternalUserLimitsGateway externalUserLimitsGateway() {
    // Every argument is built again on each call. The AuthInfo is taken from authSource at that
    // moment, through the AppModule.
    return ExternalUserLimitsGatewayFactory.provideExternalUserLimitsGateway(userLimitsModule,
        UserLimitsDataSourceFactory.provideUserLimitsDataSource(userLimitsModule, ConfigFactory.provideConfig(appModule)),
        GsonFactory.provideGson(userLimitsModule), AuthInfoFactory.provideAuthInfo(appModule, authSource),
        ConfigFactory.provideConfig(appModule));
  }

  private UserLimitsRepository userLimitsRepository() {
    return UserLimitsRepositoryFactory.provideUserLimitsRepository(userLimitsModule, externalUserLimitsGateway());
  }

  @Override
  public void inject(UserLimitsHost host) {
    // Replaces any repository the host already held, so calling inject a second time swaps in a
    // new chain.
    host.repository = userLimitsRepository();
  }

  public static final class Builder {
    private AppModule appModule;
    private UserLimitsModule userLimitsModule;
    private AuthSource authSource;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException right away on null, so a missing value fails at
      // this setter rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder userLimitsModule(UserLimitsModule userLimitsModule) {
      this.userLimitsModule = Preconditions.checkNotNull(userLimitsModule);
      return this;
    }

    public Builder authSource(AuthSource authSource) {
      this.authSource = Preconditions.checkNotNull(authSource);
      return this;
    }

    public UserLimitsComponent build() {
      // Throws IllegalStateException when appModule was never set. AuthSource is checked the same
      // way below.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // UserLimitsModule may be left unset, in which case a default one is created.
      // ConsumerVpnApplication relies on this.
      if (userLimitsModule == null) {
        this.userLimitsModule = new UserLimitsModule();
      }
      Preconditions.checkBuilderRequirement(authSource, AuthSource.class);
      return new DaggerUserLimitsComponent(appModule, userLimitsModule, authSource);
    }
  }
}
