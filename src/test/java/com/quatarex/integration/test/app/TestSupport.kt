package com.quatarex.integration.test.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.quatarex.integration.test.app.infrastructure.AssetProvider
import com.quatarex.integration.test.app.infrastructure.LearningPackageService
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The application's own service, from its Hilt component. */
fun learningPackageService(): LearningPackageService = EntryPointAccessors.fromApplication(
    ApplicationProvider.getApplicationContext<Context>(), AssetProvider.HiltEntryPoint::class.java,
).learningPackageService()

/** A file made of [entries] (name to text), as a file picker hands it over. */
fun file(vararg entries: Pair<String, String>, zip: Boolean = true): Uri {
    val file = File.createTempFile("package", ".zip")
    if (zip) ZipOutputStream(file.outputStream()).use { out ->
        entries.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()) }
    } else file.writeText(entries.joinToString { it.second })
    return Uri.fromFile(file)
}

const val APP_ID = "org.example.reading"

fun learningPackage(units: String = """{"units": [{"id": "unit-1"}, {"id": "unit-2"}]}""") = file(
    "meta.json" to """{"app": {"appId": "$APP_ID", "version": "1.0"}, "launchUnitActivity": "$APP_ID.UnitActivity"}""",
    "units.json" to units,
    "assets/a.txt" to "asset a",
)

/** Picks [uri] in the system file picker that "Add learning package" opens. */
fun SemanticsNodeInteractionsProvider.importPackage(activity: Activity, uri: Uri) {
    onNodeWithContentDescription("Add App").performClick()
    onNodeWithText("Add learning package").performClick()
    val picker = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/** Opens [item] in the row menu of the only listed app. */
fun SemanticsNodeInteractionsProvider.openMenuItem(item: String) {
    onNodeWithContentDescription("More Options").performClick()
    onNodeWithText(item).performClick()
}
