/*
 * Builds LicensesViewModel instances. Each get() pulls the application context from the wrapped
 * provider and hands it to newInstance(), which calls the constructor.
 */
package com.quatarex.integration.test.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Provider;

public final class LicensesViewModel_Factory implements Provider<LicensesViewModel> {
  private final javax.inject.Provider<Context> applicationContextProvider;

  public LicensesViewModel_Factory(javax.inject.Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LicensesViewModel get() {
    // The context is fetched on every call, so each view model gets whatever the provider returns
    // at that moment.
    return newInstance(applicationContextProvider.get());
  }

  public static LicensesViewModel_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new LicensesViewModel_Factory(applicationContextProvider);
  }

  public static LicensesViewModel newInstance(Context applicationContext) {
    return new LicensesViewModel(applicationContext);
  }
}
