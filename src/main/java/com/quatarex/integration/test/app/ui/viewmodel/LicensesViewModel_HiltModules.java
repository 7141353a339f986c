/*
 * Groups two nested modules for LicensesViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies a constant true value.
 */
package com.quatarex.integration.test.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LicensesViewModel_HiltModules {
  private LicensesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LicensesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
