/*
 * Base activity that injects MainActivity's dependencies once a context is available and routes
 * default view-model creation through the component's factories. Both constructors register a
 * context-available listener that calls inject(). inject() fetches the component through
 * componentManager(), which builds the manager lazily under double-checked locking. In onCreate
 * the saved-state holder is fetched from the manager, but only when the application is itself a
 * component manager, and onDestroy clears it.
 */
package com.quatarex.integration.test.app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * volatile so the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so field injection happens at most once per activity instance, even if the
     * listener and a direct call both reach it.
     */
    private boolean injected = false;

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Registered in the constructor, so injection runs when the context arrives, which precedes
     * onCreate, and injected fields are ready there.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras come from the default view-model creation extras, and only when the holder
            // reports itself invalid, so a valid holder keeps what it already had.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Creates and returns a new {@link ActivityComponentManager} instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a later call never retries even if this
            // injection throws.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(((MainActivity) this));
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the default creation extras it may read are available.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a component manager or onCreate never reached the
        // holder lookup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass factory, so Hilt view models come from the component and other ones
        // still use the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
