package com.quatarex.integration.test.app.infrastructure

import android.content.Context
import android.net.Uri
import com.quatarex.content.learningpackages.domain.LearningPackageMeta
import com.quatarex.content.learningpackages.domain.LearningUnit
import com.quatarex.content.learningpackages.domain.LearningUnitList
import com.quatarex.integration.test.app.model.LearningApp
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import javax.inject.Inject

/**
 * What an app's unit file gave: its units, no unit file at all, or a file that can't be read.
 */
sealed class LearningUnits {
    data class Found(val units: List<LearningUnit>) : LearningUnits()
    object NoUnitFile : LearningUnits()
    object UnreadableUnitFile : LearningUnits()
}

/**
 * Imports learning packages (a zip of meta.json, units.json and assets/) into the app's files, one
 * folder per learning app, and hands the repository's operations on.
 */
class LearningPackageService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: LearningAppRepository,
) {
    private val json = Json { ignoreUnknownKeys = true }

    fun getLearningApps() = repository.list()

    fun getLearningApp(id: Long) = repository.get(id)

    fun putLearningApp(learningApp: LearningApp) = repository.put(learningApp)

    fun deleteLearningApp(learningApp: LearningApp) {
        repository.remove(learningApp)
        packageDir(learningApp.packageName).deleteRecursively()
    }

    /**
     * Unpacks the package, replacing an earlier import of the same app, and stores its app.
     * Throws with the reason when the file is not a valid learning package.
     */
    fun importLearningPackage(uri: Uri): LearningApp {
        val unpacked = packageDir(".import").apply { deleteRecursively(); mkdirs() }
        try {
            val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Unable to open $uri")
            ZipInputStream(input).use { zip ->
                generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                    val file = File(unpacked, entry.name)
                    if (!file.canonicalPath.startsWith(unpacked.canonicalPath + File.separator))
                        throw IOException("Invalid entry ${entry.name}")
                    file.parentFile!!.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
            val metaFile = File(unpacked, META_FILE)
            if (!metaFile.isFile) throw IOException("Not a learning package: $META_FILE missing")
            val meta = json.decodeFromString<LearningPackageMeta>(metaFile.readText())
            val learningApp = LearningApp(meta.app.toString(), meta.app.appId, meta.launchUnitActivity)
            val target = packageDir(meta.app.appId)
            target.deleteRecursively()
            if (!unpacked.renameTo(target)) throw IOException("Unable to store package ${meta.app.appId}")
            repository.put(learningApp)
            return learningApp
        } finally {
            unpacked.deleteRecursively()
        }
    }

    fun getLearningUnits(learningApp: LearningApp): LearningUnits {
        val unitFile = File(packageDir(learningApp.packageName), UNITS_FILE)
        if (!unitFile.isFile) return LearningUnits.NoUnitFile
        return try {
            LearningUnits.Found(json.decodeFromString<LearningUnitList>(unitFile.readText()).units)
        } catch (e: Exception) {
            LearningUnits.UnreadableUnitFile
        }
    }

    /**
     * The file assets/[path] of the package imported for [packageName], or null if there is none.
     */
    fun getAssetFile(packageName: String, path: String): File? {
        val assets = File(packageDir(packageName), "assets")
        val file = File(assets, path)
        return file.takeIf { it.isFile && it.canonicalPath.startsWith(assets.canonicalPath + File.separator) }
    }

    private fun packageDir(packageName: String) = File(context.filesDir, "learning-packages/$packageName")

    companion object {
        const val META_FILE = "meta.json"
        const val UNITS_FILE = "units.json"
    }
}
