/*
 * Supplies the data layer's repositories, and the Gson and SharedPreferences objects they are
 * built from, to a Dagger graph. Each repository provider reads the application's package name and
 * passes it, with a named SharedPreferences and a named Gson, to a SharedPreferences-backed
 * implementation. The @Named qualifiers decide which Gson and which preferences store each
 * repository gets: the credentials repository has its own private file, while the common and
 * settings repositories share the COMMON_SHARED_PREFERENCES binding. No method here carries a
 * scope annotation, so each request builds a fresh object.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vpncore.app.data.repository.SharedPreferencesCommonRepository;
import com.vpncore.app.data.repository.SharedPreferencesCredentialsRepository;
import com.vpncore.app.data.repository.SharedPreferencesSettingsRepository;
import com.vpncore.app.data.serializer.ConnectionRequestSerializer;
import com.vpncore.app.domain.model.ConnectionRequest;
import com.vpncore.app.domain.repository.CommonRepository;
import com.vpncore.app.domain.repository.CredentialsRepository;
import com.vpncore.app.domain.repository.SettingsRepository;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

import javax.inject.Named;

@Module
public final class DataModule {
    /**
     * Takes the Gson that has the ConnectionRequest adapter registered, unlike the other two
     * repositories, so ConnectionRequest values it writes or reads go through
     * ConnectionRequestSerializer.
     */
    @Provides
    public final CommonRepository provideCommonRepository(
            Application application,
            @Named("COMMON_SHARED_PREFERENCES") SharedPreferences preferences,
            @Named("GSON_CONNECTION_REQUEST_SERIALIZER") Gson gson
    ) {
        String packageName = application.getPackageName();

        return new SharedPreferencesCommonRepository(packageName, preferences, gson);
    }

    @Provides
    public final CredentialsRepository provideCredentialsRepository(
            Application application,
            @Named("CREDENTIALS_REPOSITORY_SHARED_PREFERENCES") SharedPreferences preferences,
            @Named("DEFAULT_GSON") Gson gson
    ) {
        String packageName = application.getPackageName();
        // The Application is held only weakly, so the repository does not keep it reachable; get()
        // on this reference returns null once the Application has been collected.
        WeakReference weakReference = new WeakReference(application);

        return new SharedPreferencesCredentialsRepository(packageName, preferences, gson, weakReference);
    }

    /**
     * Shares the COMMON_SHARED_PREFERENCES store with the common repository but serializes with
     * the plain Gson, which has no ConnectionRequest adapter.
     */
    @Provides
    public final SettingsRepository provideSettingsRepository(
            Application application,
            @Named("COMMON_SHARED_PREFERENCES") SharedPreferences preferences,
            @Named("DEFAULT_GSON") Gson gson
    ) {
        String packageName = application.getPackageName();

        return new SharedPreferencesSettingsRepository(packageName, preferences, gson);
    }

    /**
     * Each call registers a new ConnectionRequestSerializer instance on a new Gson.
     */
    @Provides
    @Named("GSON_CONNECTION_REQUEST_SERIALIZER")
    public final Gson provideConnectionRequestGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ConnectionRequest.class, new ConnectionRequestSerializer())
                .create();
        return gson;
    }

    @Provides
    @Named("DEFAULT_GSON")
    public final Gson provideDefaultGson() {
        return new Gson();
    }

    @Provides
    @Named("CREDENTIALS_REPOSITORY_SHARED_PREFERENCES")
    public final SharedPreferences provideCredentialsPreferences(Application application) {
        // The file name is the package name with the qualifier text appended directly and no
        // separator, so package a.b gives the file a.bCREDENTIALS_REPOSITORY_SHARED_PREFERENCES;
        // MODE_PRIVATE limits access to this app's user id.
        SharedPreferences sharedPreferences = application
                .getSharedPreferences(
                        application.getPackageName()
                                + "CREDENTIALS_REPOSITORY_SHARED_PREFERENCES",
                        Context.MODE_PRIVATE
                );
        return sharedPreferences;
    }
}
