/*
 * Declares the one call a component uses to inject an IntegrationTestApplication.
 */
package com.quatarex.integration.test.app;

public interface IntegrationTestApplication_GeneratedInjector {
  void injectIntegrationTestApplication(
      IntegrationTestApplication integrationTestApplication);
}
