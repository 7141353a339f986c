/*
 * Builds the app's Hilt component tree: a caller gets the root from builder(), supplies the
 * application context module and builds it, and every child component is then made from the
 * builder its parent returns. Child implementations keep a reference to SingletonCImpl or
 * ActivityCImpl and read its provider fields, so the repository created there is shared by view
 * models, activities and the asset provider's entry point. Child builders insist on their seed
 * instance before build, yet construct their component from the parent alone.
 */
package com.quatarex.integration.test.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quatarex.integration.test.app.infrastructure.LearningAppRepository;
import com.quatarex.integration.test.app.infrastructure.LearningAppRepository_Factory;
import com.quatarex.integration.test.app.infrastructure.LearningPackageService;
import com.quatarex.integration.test.app.infrastructure.LearningPackageService_Factory;
import com.quatarex.integration.test.app.ui.MainActivity;
import com.quatarex.integration.test.app.ui.viewmodel.LearningAppViewModel;
import com.quatarex.integration.test.app.ui.viewmodel.LearningAppViewModel_Factory;
import com.quatarex.integration.test.app.ui.viewmodel.LearningAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatarex.integration.test.app.ui.viewmodel.LicensesViewModel;
import com.quatarex.integration.test.app.ui.viewmodel.LicensesViewModel_Factory;
import com.quatarex.integration.test.app.ui.viewmodel.LicensesViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The component tree: SingletonC > ActivityRetainedC > ActivityC > FragmentC > ViewWithFragmentC,
 * ActivityC > ViewC, ActivityRetainedC > ViewModelC, SingletonC > ServiceC. Only SingletonC holds
 * bindings of its own (the repository, scoped once per application, and the unscoped service);
 * the others hand out builders and the view model maps.
 */
public final class DaggerIntegrationTestApplication_HiltComponents_SingletonC {
  /**
   * Private, so the only way in is builder().
   */
  private DaggerIntegrationTestApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The root builder needs exactly one thing, the application context module; build fails if it
   * was never set.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() rejects that state.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null-checks immediately, so a null module fails here rather than later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public IntegrationTestApplication_HiltComponents.SingletonC build() {
      // Throws when the module was not supplied, before any provider is wired.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder(); each build gives a new retained component
   * sharing that singleton.
   */
  private static final class ActivityRetainedCBuilder implements IntegrationTestApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required by build() but not passed on: ActivityRetainedCImpl is constructed from the
     * singleton only.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public IntegrationTestApplication_HiltComponents.ActivityRetainedC build() {
      // A retained component cannot be built without a holder having been set first.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Reached through ActivityRetainedCImpl.activityComponentBuilder(), which passes the singleton
   * down so activity components can reach its providers.
   */
  private static final class ActivityCBuilder implements IntegrationTestApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IntegrationTestApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is checked for presence only; the component keeps just the singleton
      // reference.
      return new ActivityCImpl(singletonCImpl);
    }
  }

  /**
   * Holds the owning activity component so fragments reuse its view model key set and factory.
   */
  private static final class FragmentCBuilder implements IntegrationTestApplication_HiltComponents.FragmentC.Builder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IntegrationTestApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Fragment components are built on their activity component, not on the singleton.
      return new FragmentCImpl(activityCImpl);
    }
  }

  /**
   * Has no parent reference at all, since ViewWithFragmentCImpl holds no state.
   */
  private static final class ViewWithFragmentCBuilder implements IntegrationTestApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IntegrationTestApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Returns an empty component; the view only has to be non-null.
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements IntegrationTestApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IntegrationTestApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set, in any order, before build.
   */
  private static final class ViewModelCBuilder implements IntegrationTestApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each build creates a fresh ViewModelCImpl with its own providers wired to the shared
     * singleton.
     */
    @Override
    public IntegrationTestApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  private static final class ServiceCBuilder implements IntegrationTestApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IntegrationTestApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * Holds no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends IntegrationTestApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Keeps its activity component so both of its view-model-related lookups are answered from
   * there.
   */
  private static final class FragmentCImpl extends IntegrationTestApplication_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates, so a fragment's view model factory sees the same two keys as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call; nothing is cached.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends IntegrationTestApplication_HiltComponents.ViewC {
  }

  /**
   * Bridges activities to the singleton: every builder it returns carries the singleton or this
   * component.
   */
  private static final class ActivityCImpl extends IntegrationTestApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Empty: no members of MainActivity are injected here; its view models come through the
     * factory below.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new factory on every call, each with a new ViewModelCBuilder, so view model
      // components are built on demand by that factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    /**
     * Keyed by Class: HiltViewModelFactory asks containsKey(modelClass).
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Two entries, one per view model class, whose Boolean values come from the key modules.
      return MapBuilder.<Class<?>, Boolean>newMapBuilder(2).put(LearningAppViewModel.class, LearningAppViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LicensesViewModel.class, LicensesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Another fresh builder per call, independent of the one inside the factory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    /**
     * Passes this component, which the fragment components use for their factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  /**
   * Per-view-model-component providers; each component instance gets its own pair.
   */
  private static final class ViewModelCImpl extends IntegrationTestApplication_HiltComponents.ViewModelC {
    private Provider<LearningAppViewModel> learningAppViewModelProvider;

    private Provider<LicensesViewModel> licensesViewModelProvider;

    /**
     * The singleton is only read during initialize and not stored.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      initialize(singletonCImpl);
    }

    private void initialize(final SingletonCImpl singletonCImpl) {
      // The learning app view model receives the unscoped service provider, so each view model
      // gets a new LearningPackageService over the single shared repository.
      this.learningAppViewModelProvider = LearningAppViewModel_Factory.create(singletonCImpl.learningPackageServiceProvider);
      // The licenses view model only needs the application context.
      this.licensesViewModelProvider = LicensesViewModel_Factory.create(singletonCImpl.provideContextProvider);
    }

    /**
     * Keyed by Class: HiltViewModelFactory looks the provider up with get(modelClass).
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Raw casts widen Provider<LearningAppViewModel> and Provider<LicensesViewModel> to
      // Provider<ViewModel>, since generic types are invariant and the typed providers would not
      // be accepted as map values.
      return MapBuilder.<Class<?>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(LearningAppViewModel.class, ((Provider) learningAppViewModelProvider)).put(LicensesViewModel.class, ((Provider) licensesViewModelProvider)).build();
    }

    /**
     * Empty: neither view model here is keyed for assisted creation.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  /**
   * Holds one lifecycle object per retained component and hands activities the singleton.
   */
  private static final class ActivityRetainedCImpl extends IntegrationTestApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // DoubleCheck memoizes the first value, so repeated getActivityRetainedLifecycle calls on
      // this component return the same lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl);
    }

    /**
     * Creates the lifecycle on first call, then returns it unchanged.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Holds no bindings of its own.
   */
  private static final class ServiceCImpl extends IntegrationTestApplication_HiltComponents.ServiceC {
  }

  /**
   * The only component with providers of its own; every other component reaches them through its
   * reference to this one.
   */
  private static final class SingletonCImpl extends IntegrationTestApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Unscoped: each get() asks the module for the application context.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Wrapped in DoubleCheck, so the repository, and with it its ObjectBox store, is created once
     * on first use.
     */
    private Provider<LearningAppRepository> learningAppRepositoryProvider;

    /**
     * Unscoped: each get() builds a new service, all sharing the one repository.
     */
    private Provider<LearningPackageService> learningPackageServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Order matters: the repository factory takes provideContextProvider and the service factory
      // takes both earlier providers, so assigning them in another order would hand null providers
      // to the factories.
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.learningAppRepositoryProvider = DoubleCheck.provider(LearningAppRepository_Factory.create(provideContextProvider));
      this.learningPackageServiceProvider = LearningPackageService_Factory.create(provideContextProvider, learningAppRepositoryProvider);
    }

    /**
     * Empty: the application has no injected members.
     */
    @Override
    public void injectIntegrationTestApplication(
        IntegrationTestApplication integrationTestApplication) {
    }

    /**
     * Entry point used by AssetProvider; each call builds a new service, the repository passed in
     * is the shared single instance.
     */
    @Override
    public LearningPackageService learningPackageService() {
      return LearningPackageService_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), learningAppRepositoryProvider.get());
    }

    /**
     * Empty, so no binding adds to this set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Passes this component so the retained components and everything below them reach the
     * singleton's providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    /**
     * Service components hold no bindings, so no parent reference is passed.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }
  }
}
