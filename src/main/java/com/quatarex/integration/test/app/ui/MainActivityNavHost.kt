/*
 * Declares the navigation graph: routes for the app list, adding and editing an app, its units, a
 * unit's result and the licenses. Routes carrying an app id parse it as a Long and load the app
 * through the view model, while saving and the back actions all go through navigateUp. Starting a
 * unit only records a request in the view model; MainActivity performs the launch and the
 * navigation to the result route.
 */
package com.quatarex.integration.test.app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.ui.screens.EditLearningAppScreen
import com.quatarex.integration.test.app.ui.screens.LearningAppResultScreen
import com.quatarex.integration.test.app.ui.screens.LearningAppsScreen
import com.quatarex.integration.test.app.ui.screens.LearningUnitsScreen
import com.quatarex.integration.test.app.ui.screens.licenses.LicenseScreen
import com.quatarex.integration.test.app.ui.screens.licenses.LicensesScreen

/**
 * The app's screens and the routes between them.
 */
internal class MainActivityNavHost(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val packageFilePicker: ActivityResultLauncher<Array<String>>,
    private val navigateUp: () -> Unit,
    private val clipboardService: ClipboardManager,
    @Suppress("unused") learningAppLauncher: ActivityResultLauncher<Intent>,
    private val copyToClipboardToast: Toast,
) {
    /**
     * Shared by the edit, units and result routes; "edit/5" makes getLong("id") return 5.
     */
    private val learningAppIdArgument = listOf(navArgument("id") { type = NavType.LongType })

    @Composable
    operator fun invoke() {
        // Read from the activity, so all screens share its view model instance.
        val learningAppViewModel = mainActivity.learningAppViewModel
        // Saves, then leaves the add or edit screen.
        val saveLearningApp: (LearningApp) -> Unit = { learningAppViewModel.putLearningApp(it); navigateUp() }
        // The list of learning apps is the first screen.
        NavHost(navController, startDestination = "apps") {
            composable("apps") {
                LearningAppsScreen(
                    learningAppViewModel = learningAppViewModel,
                    packageFilePicker = packageFilePicker,
                    navigateToAddScreen = { navController.navigate("add") },
                    navigateToEditScreen = { navController.navigate("edit/${it.id}") },
                    navigateToUnitsScreen = { navController.navigate("units/${it.id}") },
                    navigateToLicenses = { navController.navigate("licenses") },
                )
            }
            // A null app is passed when adding.
            composable("add") {
                EditLearningAppScreen(null, save = saveLearningApp, goBack = navigateUp)
            }
            // The app is null when no app has this id.
            composable("edit/{id}", learningAppIdArgument) { entry ->
                EditLearningAppScreen(learningApp(entry), save = saveLearningApp, goBack = navigateUp)
            }
            // Nothing is drawn when the id finds no app.
            composable("units/{id}", learningAppIdArgument) { entry ->
                learningApp(entry)?.let { app ->
                    LearningUnitsScreen(
                        learningApp = app,
                        learningUnits = remember(app) { learningAppViewModel.getLearningUnits(app) },
                        startUnit = { learningAppViewModel.requestUnitLaunch(app, it) },
                        goBack = navigateUp,
                    )
                }
            }
            // The id is used only for the edit link; the result shown is the view model's latest,
            // not one kept per app.
            composable("result/{id}", learningAppIdArgument) { entry ->
                val result by learningAppViewModel.unitResult.observeAsState()
                // Copying puts the text on the clipboard and shows the shared toast.
                LearningAppResultScreen(
                    result = result,
                    copyToClipboard = {
                        clipboardService.setPrimaryClip(ClipData.newPlainText("Learning App Result", it))
                        copyToClipboardToast.show()
                    },
                    navigateToEditScreen = { navController.navigate("edit/${entry.arguments!!.getLong("id")}") },
                    goBack = navigateUp,
                )
            }
            // Opening a license navigates by its index.
            composable("licenses") {
                LicensesScreen(mainActivity.licensesViewModel, navigateUp) { navController.navigate("license/$it") }
            }
            // The index is parsed as Int; LicenseScreen reads it from the back stack entry itself,
            // and links open in an outside viewer.
            composable("license/{index}", listOf(navArgument("index") { type = NavType.IntType })) { entry ->
                LicenseScreen(entry, navigateUp, mainActivity.licensesViewModel) { mainActivity.startActivity(Intent(Intent.ACTION_VIEW, it)) }
            }
        }
    }

    /**
     * Only called from routes that declare the "id" argument.
     */
    @Composable
    private fun learningApp(entry: NavBackStackEntry): LearningApp? {
        val id = entry.arguments!!.getLong("id")
        // Remembered per id, so the repository is read once per id while the screen stays
        // composed, and later changes to that app are not picked up there.
        return remember(id) { mainActivity.learningAppViewModel.getLearningApp(id) }
    }
}
