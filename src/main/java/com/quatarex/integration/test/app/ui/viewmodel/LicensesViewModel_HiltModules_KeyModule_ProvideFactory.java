/*
 * Hands the Boolean from LicensesViewModel_HiltModules.KeyModule.provide() to Dagger as a
 * Provider; create() returns one shared instance and get() boxes the static provide() result.
 */
package com.quatarex.integration.test.app.ui.viewmodel;

import dagger.internal.Provider;

public final class LicensesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LicensesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LicensesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on its first use, so INSTANCE is built when create() first
   * runs.
   */
  public static final class InstanceHolder {
    private static final LicensesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicensesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
