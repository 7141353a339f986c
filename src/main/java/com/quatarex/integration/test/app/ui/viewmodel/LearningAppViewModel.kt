/*
 * Holds the UI state of the learning app screens and hands storage work to LearningPackageService.
 * It exposes three read-only LiveData values: the pending unit launch, the last unit result and
 * the last import outcome. Each is set by one method and cleared back to null by another, so
 * observers read null as nothing to show.
 */
package com.quatarex.integration.test.app.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatarex.integration.test.app.infrastructure.LearningPackageService
import com.quatarex.integration.test.app.model.LearningApp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A request to run the unit [unitId] in [learningApp].
 */
data class UnitLaunchRequest(val learningApp: LearningApp, val unitId: String)

/**
 * The outcome of a learning package import, shown until it is dismissed.
 */
sealed class PackageImport {
    object Succeeded : PackageImport()
    data class Failed(val reason: String) : PackageImport()
}

@HiltViewModel
class LearningAppViewModel @Inject constructor(
    private val learningPackageService: LearningPackageService,
) : ViewModel() {
    /**
     * Taken straight from the service, so it updates whenever the service's LiveData emits.
     */
    val learningApps: LiveData<List<LearningApp>> = learningPackageService.getLearningApps()

    private val _requestedUnitLaunch = MutableLiveData<UnitLaunchRequest?>()
    val requestedUnitLaunch: LiveData<UnitLaunchRequest?> = _requestedUnitLaunch

    private val _unitResult = MutableLiveData<Result?>()
    val unitResult: LiveData<Result?> = _unitResult

    private val _packageImport = MutableLiveData<PackageImport?>()
    val packageImport: LiveData<PackageImport?> = _packageImport

    fun getLearningApp(id: Long) = learningPackageService.getLearningApp(id)

    fun putLearningApp(learningApp: LearningApp) = learningPackageService.putLearningApp(learningApp)

    fun deleteLearningApp(learningApp: LearningApp) = learningPackageService.deleteLearningApp(learningApp)

    fun importLearningPackage(uri: Uri) {
        // The import runs on the calling thread, and setting value needs the main thread. Any
        // exception becomes Failed with its message, or with its toString when the message is
        // null.
        _packageImport.value = try {
            learningPackageService.importLearningPackage(uri)
            PackageImport.Succeeded
        } catch (e: Exception) {
            PackageImport.Failed(e.message ?: e.toString())
        }
    }

    fun clearPackageImport() {
        _packageImport.value = null
    }

    fun getLearningUnits(learningApp: LearningApp) = learningPackageService.getLearningUnits(learningApp)

    fun requestUnitLaunch(learningApp: LearningApp, unitId: String) {
        // The old result is cleared first so that a screen never shows the previous unit's outcome
        // for the new launch.
        _unitResult.value = null
        _requestedUnitLaunch.value = UnitLaunchRequest(learningApp, unitId)
    }

    fun clearRequestedUnitLaunch() {
        _requestedUnitLaunch.value = null
    }

    fun setUnitResult(result: Result) {
        _unitResult.value = result
    }
}
