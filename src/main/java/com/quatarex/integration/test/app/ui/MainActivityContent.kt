/*
 * Builds the main activity's Compose UI. It creates a navigation controller and watches the
 * learning-app view model's requested unit launch. It passes that value to the activity's launch
 * handler and draws the navigation host inside the app theme. The launchers, clipboard service and
 * toast pass unchanged to the navigation host.
 */
package com.quatarex.integration.test.app.ui

import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.compose.rememberNavController
import com.quatarex.integration.test.app.ui.theme.EIDUIntegrationTestAppTheme

internal class MainActivityContent(private val mainActivity: MainActivity, private val learningAppLauncher: ActivityResultLauncher<Intent>, private val packageFilePicker: ActivityResultLauncher<Array<String>>, private val clipboardService: ClipboardManager, private val copyToClipboardToast: Toast) { 

	@Composable
	operator fun invoke() {
		val navController = rememberNavController()
		// observeAsState recomposes this content whenever the LiveData changes, and the value
		// stays null until one is emitted.
		val requestedUnitLaunch by mainActivity.learningAppViewModel.requestedUnitLaunch.observeAsState()
		mainActivity.LaunchRequestedUnit(requestedUnitLaunch, learningAppLauncher, navController)
		// Pops the back stack, or leaves through the deep link's parent task when only one screen is left
		val navigateUp: () -> Unit = { navController.navigateUp() }
		EIDUIntegrationTestAppTheme {
			MainActivityNavHost(navController, mainActivity, packageFilePicker, navigateUp, clipboardService, learningAppLauncher, copyToClipboardToast)()
		}
	}
}
