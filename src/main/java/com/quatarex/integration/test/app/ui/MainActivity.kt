/*
 * Hosts the Compose UI. Two view models are created lazily in the activity's own store; onCreate
 * registers a launcher for learning app activities and a document picker, both feeding
 * LearningAppViewModel, and passes them to MainActivityContent. A unit launch request from the
 * view model reaches LaunchRequestedUnit, which starts the learning app and navigates to the
 * result screen, and the launcher's callback turns the app's answer into a unit result.
 */
package com.quatarex.integration.test.app.ui

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import com.quatarex.integration.test.app.infrastructure.AssetProvider
import com.quatarex.integration.test.app.ui.viewmodel.LearningAppViewModel
import com.quatarex.integration.test.app.ui.viewmodel.LicensesViewModel
import com.quatarex.integration.test.app.ui.viewmodel.Result
import com.quatarex.integration.test.app.ui.viewmodel.UnitLaunchRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Created on first access, not at activity construction.
     */
    val learningAppViewModel: LearningAppViewModel by ViewModelLazy(
        LearningAppViewModel::class,
        LearningAppViewModelStoreProducer(this),
        LearningAppViewModelFactoryProducer(this),
        LearningAppViewModelExtrasProducer(null, this),
    )

    val licensesViewModel: LicensesViewModel by ViewModelLazy(
        LicensesViewModel::class,
        LicensesViewModelStoreProducer(this),
        LicensesViewModelFactoryProducer(this),
        LicensesViewModelExtrasProducer(null, this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, as result launchers must be before the activity starts. Each
        // extra becomes a string, so extras {score=3} give a map {"score" to "3"}; no data gives
        // an empty map, still with the result code.
        val learningAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val extras = it.data?.extras
            learningAppViewModel.setUnitResult(
                Result.Success(it.resultCode, extras?.keySet()?.associateWith { key -> extras.get(key)?.toString() }.orEmpty())
            )
        }
        // A null URI means the picker was dismissed, and nothing is imported.
        val packageFilePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let { learningAppViewModel.importLearningPackage(it) }
        }
        val clipboardService = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // One toast is made up front and reused for every copy.
        val copyToClipboardToast = Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT)
        // Bound to this activity's lifecycle; a null result is skipped.
        learningAppViewModel.unitResult.observe(this, MainActivityObserverAdapter { result ->
            if (result != null) Log.i(TAG, "Learning app result: $result")
        })
        val content = MainActivityContent(this, learningAppLauncher, packageFilePicker, clipboardService, copyToClipboardToast)
        setContent { content() }
    }

    /**
     * Launches the learning app's launch activity for a pending request, once, and goes to the
     * result screen; what can't be started becomes a [Result.Error].
     */
    @Composable
    fun LaunchRequestedUnit(request: UnitLaunchRequest?, launcher: ActivityResultLauncher<Intent>, navController: NavController) {
        // Restarts whenever the request changes, including when it turns null.
        LaunchedEffect(request) {
            if (request == null) return@LaunchedEffect
            // Clearing first makes the request null, so the effect reruns, returns early above and
            // the same unit is not launched twice.
            learningAppViewModel.clearRequestedUnitLaunch()
            val app = request.learningApp
            // An explicit intent to the app's launch class, carrying its asset URI with read
            // permission so it can open files through AssetProvider.
            val intent = Intent()
                .setClassName(app.packageName, app.launchClass)
                .setData(AssetProvider.packageUri(app.packageName))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(EXTRA_LEARNING_UNIT_ID, request.unitId)
            // A missing activity is turned into an error result instead of crashing.
            try {
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                learningAppViewModel.setUnitResult(Result.Error("Unable to start ${app.launchClass} of ${app.packageName}: ${e.message}"))
            }
            // Reached on success and failure alike, so the result screen shows either outcome.
            navController.navigate("result/${app.id}")
        }
    }

    companion object {
        private const val TAG = "MainActivity"
        /**
         * The intent extra under which the unit id is sent to the learning app.
         */
        const val EXTRA_LEARNING_UNIT_ID = "learningUnitId"
    }
}
