/*
 * Groups two nested modules for LearningAppViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies a constant true value.
 */
package com.quatarex.integration.test.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LearningAppViewModel_HiltModules {
  private LearningAppViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LearningAppViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
