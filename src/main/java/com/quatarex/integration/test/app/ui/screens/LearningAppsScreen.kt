/*
 * Lists the stored learning apps and lets the user add one by hand, import a package, or edit,
 * delete or open one. The app list and the package import outcome come from LearningAppViewModel
 * as LiveData and are observed as Compose state. The floating button toggles a local menu, which
 * either launches the supplied zip file picker or navigates to the add screen. Once packageImport
 * holds Succeeded or Failed, a dialog stays up until clearPackageImport sets it back to null. Each
 * row keeps its own dropdown menu state.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.ui.shared.EiduScaffold
import com.quatarex.integration.test.app.ui.viewmodel.LearningAppViewModel
import com.quatarex.integration.test.app.ui.viewmodel.PackageImport

/**
 * This singletons object supplies the fixed slot lambdas for both composables below. Those meant
 * for RowScope slots go through rowScopeContent.
 */
private val singletons = `ComposableSingletons$LearningAppsScreenKt`

/**
 * Explains the learning package format behind the info icon.
 */
private const val PACKAGE_FORMAT = "A learning package is a zip file holding meta.json (the app as " +
    "{\"appId\", \"version\"} and \"launchUnitActivity\", the activity that runs a unit), " +
    "units.json ({\"units\": [{\"id\": …}]}) and the files under assets/ that the app reads."

@Suppress("UNCHECKED_CAST")
@Composable
fun LearningAppsScreen(
    learningAppViewModel: LearningAppViewModel,
    packageFilePicker: ActivityResultLauncher<Array<String>>,
    navigateToAddScreen: () -> Unit,
    navigateToEditScreen: (LearningApp) -> Unit,
    navigateToUnitsScreen: (LearningApp) -> Unit,
    navigateToLicenses: () -> Unit,
) {
    // Until the LiveData emits, the list starts empty and packageImport starts null, so the first
    // frame shows no rows and no dialog.
    val learningApps by learningAppViewModel.learningApps.observeAsState(emptyList())
    val packageImport by learningAppViewModel.packageImport.observeAsState()
    // These use plain remember rather than rememberSaveable, so the add menu and the format text
    // start closed again after the activity is recreated.
    var showAddOptions by remember { mutableStateOf(false) }
    var showPackageFormat by remember { mutableStateOf(false) }

    EiduScaffold(
        title = singletons.lambda_1 as @Composable () -> Unit,
        actions = {
            Text("Licenses", Modifier.clickable(onClick = navigateToLicenses).padding(12.dp))
        },
        floatingActionButton = {
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (showAddOptions) {
                    // The format text appears only while the add menu is open. showPackageFormat
                    // is not reset when the menu closes, so the text returns the next time the
                    // menu opens.
                    if (showPackageFormat) Text(PACKAGE_FORMAT, Modifier.widthIn(max = 280.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = { showPackageFormat = !showPackageFormat }, content = singletons.lambda_12 as @Composable () -> Unit)
                        // The menu is closed before the picker launches, and the picker offers
                        // only the zip MIME type.
                        ExtendedFloatingActionButton(
                            text = singletons.lambda_2 as @Composable () -> Unit,
                            icon = singletons.lambda_3 as @Composable () -> Unit,
                            onClick = { showAddOptions = false; packageFilePicker.launch(arrayOf("application/zip")) },
                        )
                    }
                    ExtendedFloatingActionButton(
                        text = singletons.lambda_4 as @Composable () -> Unit,
                        icon = singletons.lambda_5 as @Composable () -> Unit,
                        onClick = { showAddOptions = false; navigateToAddScreen() },
                    )
                }
                // The main button only toggles the menu. Adding always goes through one of the two
                // extended buttons above it.
                FloatingActionButton(onClick = { showAddOptions = !showAddOptions }, content = singletons.lambda_6 as @Composable () -> Unit)
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The rows sit in a scrolling Column, not a lazy list, so every stored app is composed
            // at once.
            learningApps.forEach { LearningAppItem(it, learningAppViewModel, navigateToEditScreen, navigateToUnitsScreen) }
        }
    }

    // Binding the value to a local val lets the Failed branch smart-cast and read reason. Both the
    // button and dismissing call clearPackageImport, which removes the dialog on the next
    // recomposition.
    when (val outcome = packageImport) {
        is PackageImport.Failed -> AlertDialog(
            onDismissRequest = { learningAppViewModel.clearPackageImport() },
            confirmButton = { TextButton(onClick = { learningAppViewModel.clearPackageImport() }, content = rowScopeContent(singletons.lambda_7)) },
            title = singletons.lambda_8 as @Composable () -> Unit,
            text = { Text(outcome.reason) },
        )
        // Succeeded is an object, so this branch matches by equality rather than by type.
        PackageImport.Succeeded -> AlertDialog(
            onDismissRequest = { learningAppViewModel.clearPackageImport() },
            confirmButton = { TextButton(onClick = { learningAppViewModel.clearPackageImport() }, content = rowScopeContent(singletons.lambda_9)) },
            title = singletons.lambda_10 as @Composable () -> Unit,
            text = singletons.lambda_11 as @Composable () -> Unit,
        )
        // Null is both the state before any import and the state after clearing, and it draws no
        // dialog.
        null -> {}
    }
}

/**
 * Draws one app row: its name, its package name and a trailing button that opens a menu to show
 * units, edit or delete. Each menu action closes the menu first and then runs its action. Delete
 * calls deleteLearningApp straight away, with no confirmation step.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LearningAppItem(
    learningApp: LearningApp,
    learningAppViewModel: LearningAppViewModel,
    navigateToEditScreen: (LearningApp) -> Unit,
    navigateToUnitsScreen: (LearningApp) -> Unit,
) {
    var showMenu by remember { mutableStateOf(false) }
    ListItem(
        text = { Text(learningApp.name) },
        secondaryText = { Text(learningApp.packageName) },
        trailing = {
            Box {
                IconButton(onClick = { showMenu = true }, content = singletons.lambda_13 as @Composable () -> Unit)
                DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                    DropdownMenuItem(onClick = { showMenu = false; navigateToUnitsScreen(learningApp) }, content = rowScopeContent(singletons.lambda_16))
                    DropdownMenuItem(onClick = { showMenu = false; navigateToEditScreen(learningApp) }, content = rowScopeContent(singletons.lambda_15))
                    DropdownMenuItem(onClick = { showMenu = false; learningAppViewModel.deleteLearningApp(learningApp) }, content = rowScopeContent(singletons.lambda_14))
                }
            }
        },
    )
}
