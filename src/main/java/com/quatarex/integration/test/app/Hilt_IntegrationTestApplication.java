/*
 * Base application that builds the singleton dependency component through a supplier handed to an
 * ApplicationComponentManager, then injects the app's own fields. The supplier wraps this
 * application in an ApplicationContextModule, so the component can supply the application context.
 * onCreate triggers the injection.
 */
package com.quatarex.integration.test.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_IntegrationTestApplication extends Application implements GeneratedComponentManager {
    private final ApplicationComponentManager componentManager;
    private boolean injected = false;

    public Hilt_IntegrationTestApplication() {
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return DaggerIntegrationTestApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_IntegrationTestApplication.this)).build();
            }
        });
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The injected flag makes repeat calls do nothing, so fields are injected at most once; the
     * cast assumes this object is an IntegrationTestApplication.
     */
    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((IntegrationTestApplication_GeneratedInjector) generatedComponent()).injectIntegrationTestApplication(((IntegrationTestApplication) this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when the
        // superclass callback runs.
        hiltInternalInject();
        super.onCreate();
    }
}
