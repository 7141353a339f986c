/*
 * Application class whose Hilt singleton component roots the graph.
 */
package com.quatarex.integration.test.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class IntegrationTestApplication : Hilt_IntegrationTestApplication()
