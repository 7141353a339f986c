/*
 * Declares the app's dependency components as abstract classes, each with a Builder interface that
 * takes the object its scope wraps. SingletonC is the root: it injects the application, serves
 * AssetProvider's entry point, and creates service and activity-retained builders.
 * ActivityRetainedC creates ActivityC builders, ActivityC creates fragment, view and view-model
 * builders, and FragmentC creates view-with-fragment builders. The BuilderModule interfaces bind
 * each Builder to the library builder type it extends.
 */
package com.quatarex.integration.test.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.quatarex.integration.test.app.infrastructure.AssetProvider;
import com.quatarex.integration.test.app.ui.MainActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

public final class IntegrationTestApplication_HiltComponents {
  /**
   * Private constructor, because the class only serves as a namespace for the nested types.
   */
  private IntegrationTestApplication_HiltComponents() {
  }

  /**
   * Leaf component for a view inside a fragment, created from FragmentC's builder. Its builder
   * needs the View before build.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponentBuilder view(View view);

      ViewWithFragmentComponent build();
    }
  }

  /**
   * Fragment component that supplies view-model factory support and the builder for views inside
   * the fragment. Its builder takes the Fragment.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponentBuilder fragment(Fragment fragment);

      FragmentComponent build();
    }
  }

  /**
   * Leaf component for a view attached directly to an activity, built from ActivityC's
   * viewComponentBuilder.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponentBuilder view(View view);

      ViewComponent build();
    }
  }

  /**
   * View-model component whose two raw maps back HiltViewModelFactory: one holds plain view-model
   * entries and the other assisted ones. Its builder needs both a SavedStateHandle and a
   * ViewModelLifecycle before build.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

      ViewModelComponent build();
    }
  }

  /**
   * Activity component that injects MainActivity and acts as the view-model factory entry point.
   * It hands out builders for fragment, view and view-model children, and getViewModelKeys returns
   * a raw map of view-model keys.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Map getViewModelKeys();

    public interface Builder extends ActivityComponentBuilder {
      ActivityComponentBuilder activity(Activity activity);

      ActivityComponent build();
    }
  }

  /**
   * Component kept across configuration changes of one activity. ActivityComponentManager calls
   * activityComponentBuilder to make each ActivityC, and the builder takes a
   * SavedStateHandleHolder.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      ActivityRetainedComponentBuilder savedStateHandleHolder(
          SavedStateHandleHolder savedStateHandleHolder);

      ActivityRetainedComponent build();
    }
  }

  /**
   * Service component built from SingletonC's serviceComponentBuilder with the Service; it adds no
   * members of its own.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponentBuilder service(Service service);

      ServiceComponent build();
    }
  }

  /**
   * Root of the tree. It injects the application, is the entry point AssetProvider reads from, and
   * builds the service and activity-retained child components.
   */
  public abstract static class SingletonC implements IntegrationTestApplication_GeneratedInjector, AssetProvider.HiltEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public abstract Set getDisableFragmentGetContextFix();

    public abstract ServiceComponentBuilder serviceComponentBuilder();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  /**
   * Each interface maps one component Builder to its library builder type, so code asking for the
   * library type receives that Builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
