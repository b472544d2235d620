/*
 * Robolectric tests that call the generated Dagger factories of DataModule, AppModule and
 * PresenterModule directly, passing lambdas as providers instead of a component. They check where
 * credentials are stored and which Gson uses the ConnectionRequest field names. They also check
 * that the listed factories yield instances of the expected types, that the WorkManager factory
 * returns the same instance twice, and that a module returning null is rejected.
 */
package com.velvivia.consumervpn.presentation.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvivia.consumervpn.presentation.ConnectionNotificationHandler;
import com.velvivia.consumervpn.presentation.common.presenter.ConnectionPresenter;
import com.velvivia.consumervpn.presentation.features.home.presenter.HomePresenter;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenter;
import com.velvivia.consumervpn.presentation.features.splash.SplashPresenter;
import com.velvivia.consumervpn.presentation.service.notification.NotificationBuilder;
import com.velvivia.consumervpn.presentation.service.notification.NotificationChannelManager;
import com.velvivia.consumervpn.presentation.util.AppPreferences;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.model.ConnectionRequest;
import com.vpncore.app.domain.repository.CommonRepository;
import com.vpncore.app.domain.repository.CredentialsRepository;

import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.work.WorkManager;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final DataModule dataModule = new DataModule();
    private final AppModule appModule = new AppModule();
    private final PresenterModule presenterModule = new PresenterModule();

    @Test
    public void credentialsLiveInTheirOwnPreferencesFile() {
        // The repository gets the dedicated credentials preferences and the default Gson, each
        // through a lambda provider.
        CredentialsRepository repository = ProvidesCredentialsRepositoryFactory.create(dataModule, () -> application,
                () -> dataModule.provideCredentialsPreferences(application), dataModule::provideDefaultGson).get();
        repository.storeCredentials("ann", "secret");

        // The file name is the package name followed by a fixed suffix. The test checks only that
        // both values are stored, not under which keys.
        SharedPreferences file = application.getSharedPreferences(
                application.getPackageName() + "CREDENTIALS_REPOSITORY_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        assertTrue(file.getAll().containsValue("ann") && file.getAll().containsValue("secret"));
        // A second repository over the same file, built directly with a null Gson, reads both
        // values back.
        CredentialsRepository reopened = dataModule.provideCredentialsRepository(application, file, null);
        assertEquals("ann", reopened.getUsername());
        assertEquals("secret", reopened.getPassword());
    }

    @Test
    public void onlyTheConnectionRequestGsonUsesItsSerializer() {
        ConnectionRequest request = new ConnectionRequest("us-nyc-01", "wireguard");
        // The connection-request Gson writes "server_name", while the default Gson writes the Java
        // field name "serverName".
        assertEquals("{\"server_name\":\"us-nyc-01\",\"protocol\":\"wireguard\"}",
                ProvidesGsonFactory.create(dataModule).get().toJson(request));
        assertEquals("{\"serverName\":\"us-nyc-01\",\"protocol\":\"wireguard\"}",
                dataModule.provideDefaultGson().toJson(request));
    }

    @Test
    public void factoriesGiveTheirModulesProducts() {
        SharedPreferences preferences = application.getSharedPreferences("app", Context.MODE_PRIVATE);
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        AppSchedulers schedulers = ProvidesAppSchedulersFactory.create(appModule).get();
        NotificationChannelManager channels = ProvidesNotificationChannelManagerFactory.create(appModule, () -> manager).get();
        NotificationBuilder builder = ProvidesNotificationBuilderFactory.create(appModule, () -> channels).get();
        AppPreferences appPreferences = ProvidesAppPreferencesFactory.create(appModule, () -> application, () -> preferences).get();
        CommonRepository common = ProvidesCommonRepositoryFactory.create(dataModule, () -> application, () -> preferences,
                dataModule::provideConnectionRequestGson).get();
        // The raw Provider none returns null for each dependency the test leaves out, so these
        // products are built with null collaborators.
        Provider none = () -> null;
        // List.of rejects null, so each factory must give a product.
        List<Object> products = List.of(schedulers, channels, builder, appPreferences, common,
                ProvidesAppConfigFactory.create(appModule).get(), ProvidesVpnConfigurationFactory.create(appModule).get(),
                ProvidesConnectionNotificationHandlerFactory.create(appModule, none, () -> schedulers, () -> manager,
                        () -> channels, () -> builder).get(),
                ProvidesConnectionPresenterFactory.create(presenterModule, none, none, none, () -> schedulers).get(),
                ProvidesHomeFactory.create(presenterModule, none, none, none, none, () -> schedulers).get(),
                ProvidesLoginFactory.create(presenterModule, () -> schedulers, none).get(),
                ProvidesSplashFactory.create(presenterModule, () -> schedulers, none, () -> appPreferences).get());
        // Indexes 7 to 11 are the last five entries of the list above, in order.
        assertTrue(products.get(7) instanceof ConnectionNotificationHandler && products.get(8) instanceof ConnectionPresenter
                && products.get(9) instanceof HomePresenter && products.get(10) instanceof LoginPresenter
                && products.get(11) instanceof SplashPresenter);

        WorkManager workManager = ProvidesWorkManagerFactory.create(appModule, () -> application).get();
        // A second factory built with the same module must return the identical WorkManager.
        assertSame(workManager, ProvidesWorkManagerFactory.create(appModule, () -> application).get());
    }

    @Test
    public void moduleReturningNullFailsWithTheFactoriesMessage() {
        // The anonymous subclass makes only provideLoginPresenter return null.
        PresenterModule broken = new PresenterModule() {
            @Override
            public LoginPresenter provideLoginPresenter(AppSchedulers appSchedulers,
                    com.vpncore.app.domain.service.authentication.AuthenticationService authenticationService) {
                return null;
            }
        };
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ProvidesLoginFactory.create(broken, AppSchedulers::new, () -> null).get());
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
    }
}
