/*
 * Empty final class with no fields or methods.
 */
package com.quatarex.integration.test.app;

public final class IntegrationTestApplication_ComponentTreeDeps {
}
