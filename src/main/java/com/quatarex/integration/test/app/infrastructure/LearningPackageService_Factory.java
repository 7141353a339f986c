/*
 * Provider for LearningPackageService that fetches a Context and a LearningAppRepository from its
 * two providers and passes both to the constructor.
 */
package com.quatarex.integration.test.app.infrastructure;

import android.content.Context;

import dagger.internal.Provider;

public final class LearningPackageService_Factory implements Provider<LearningPackageService> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LearningAppRepository> repositoryProvider;

  public LearningPackageService_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LearningAppRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LearningPackageService get() {
    // Both providers are read on every call, context first. Whether the repository is shared
    // depends only on what repositoryProvider returns.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static LearningPackageService_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LearningAppRepository> repositoryProvider) {
    return new LearningPackageService_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Static construction path, usable without a factory instance.
   */
  public static LearningPackageService newInstance(Context context,
      LearningAppRepository repository) {
    return new LearningPackageService(context, repository);
  }
}
