/*
 * Provider that builds a new LearningAppRepository from a Context. The static newInstance does the
 * construction, so it also works without a factory.
 */
package com.quatarex.integration.test.app.infrastructure;

import android.content.Context;

import dagger.internal.Provider;

public final class LearningAppRepository_Factory implements Provider<LearningAppRepository> {
  private final javax.inject.Provider<Context> contextProvider;

  public LearningAppRepository_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LearningAppRepository get() {
    // Nothing is cached, so every call fetches the context again and returns a fresh repository.
    return newInstance(contextProvider.get());
  }

  public static LearningAppRepository_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new LearningAppRepository_Factory(contextProvider);
  }

  public static LearningAppRepository newInstance(Context context) {
    return new LearningAppRepository(context);
  }
}
