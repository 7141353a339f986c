/*
 * Builds LearningAppViewModel instances. Each get() asks the wrapped provider for a
 * LearningPackageService and passes it to newInstance(), which calls the constructor directly.
 */
package com.quatarex.integration.test.app.ui.viewmodel;

import com.quatarex.integration.test.app.infrastructure.LearningPackageService;

import dagger.internal.Provider;

public final class LearningAppViewModel_Factory implements Provider<LearningAppViewModel> {
  private final javax.inject.Provider<LearningPackageService> learningPackageServiceProvider;

  public LearningAppViewModel_Factory(javax.inject.Provider<LearningPackageService> learningPackageServiceProvider) {
    this.learningPackageServiceProvider = learningPackageServiceProvider;
  }

  @Override
  public LearningAppViewModel get() {
    // Asks the provider on every call, so whether view models share one service depends on the
    // provider's scope, not on this factory.
    return newInstance(learningPackageServiceProvider.get());
  }

  /**
   * Static entry point that just wraps the given provider, and the provider is not called until
   * get().
   */
  public static LearningAppViewModel_Factory create(
      javax.inject.Provider<LearningPackageService> learningPackageServiceProvider) {
    return new LearningAppViewModel_Factory(learningPackageServiceProvider);
  }

  public static LearningAppViewModel newInstance(LearningPackageService learningPackageService) {
    return new LearningAppViewModel(learningPackageService);
  }
}
