/*
 * Drives MainActivity's Compose UI under Robolectric to check the Units screen, which is opened
 * from the listed app's row menu. Each test first seeds an app straight through the service from
 * the Hilt component, then opens the screen. The tests cover the units read from a package's
 * units.json, the messages for a missing or unreadable unit list, and launching a unit for a
 * result and copying that result. They also cover the error shown when the app's activity cannot
 * be started. Results are fed back through Robolectric's shadow activity.
 */
package com.quatarex.integration.test.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.quatarex.integration.test.app.infrastructure.AssetProvider
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LearningUnitsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun anImportedAppListsItsUnits() {
        learningPackageService().importLearningPackage(learningPackage())
        compose.openMenuItem("Units")
        compose.onNodeWithText("unit-1").assertIsDisplayed()
        compose.onNodeWithText("unit-2").assertIsDisplayed()
    }

    @Test
    fun anAppAddedByHandHasNoUnits() {
        // The app is stored without a package, so it has no units file to read.
        learningPackageService().putLearningApp(LearningApp("Maths", "org.example.maths", "org.example.maths.Run"))
        compose.openMenuItem("Units")
        compose.onNodeWithText("No units found for app", substring = true).assertIsDisplayed()
        // Even with no unit list, the screen still offers a manual run.
        compose.onNodeWithText("Run Learning Unit").assertIsDisplayed()
    }

    @Test
    fun aBrokenUnitFileIsReported() {
        // units is a string rather than an array, so the unit file cannot be read.
        learningPackageService().importLearningPackage(learningPackage(units = """{"units": "none"}"""))
        compose.openMenuItem("Units")
        compose.onNodeWithText("Unable to read unit file for app", substring = true).assertIsDisplayed()
    }

    @Test
    fun startAUnitAndCopyItsResult() {
        learningPackageService().importLearningPackage(learningPackage())
        compose.openMenuItem("Units")
        // Index 1 is the second start button, which the checks below tie to unit-2.
        compose.onAllNodesWithContentDescription("Start Unit")[1].performClick()
        // The click's launch must settle before the started intents are read.
        compose.waitForIdle()
        val launch = shadowOf(compose.activity).nextStartedActivityForResult
        // The component joins the package's app id with the launchUnitActivity from meta.json.
        assertEquals(ComponentName(APP_ID, "$APP_ID.UnitActivity"), launch.intent.component)
        assertEquals("unit-2", launch.intent.getStringExtra(MainActivity.EXTRA_LEARNING_UNIT_ID))
        assertEquals(AssetProvider.packageUri(APP_ID), launch.intent.data)
        // The click must have started exactly one activity.
        assertNull(shadowOf(compose.activity).nextStartedActivityForResult)

        // The result is delivered against the launch intent. RESULT_OK is -1, which is why the
        // shown text reads "Result code: -1" and then the score extra as "score: 7".
        shadowOf(compose.activity).receiveResult(launch.intent, Activity.RESULT_OK, Intent().putExtra("score", "7"))
        compose.onNodeWithText("Learning App Result").assertIsDisplayed()
        compose.onNodeWithText("Result code: -1\nscore: 7").assertIsDisplayed()
        compose.onNodeWithText("Copy to clipboard").performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Result code: -1\nscore: 7", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLearningAppThatCannotStartShowsTheErrorAndLeadsToItsEditScreen() {
        // With checkActivities on, Robolectric throws when no installed activity matches an
        // intent, so starting org.example.maths fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        learningPackageService().putLearningApp(LearningApp("Maths", "org.example.maths", "org.example.maths.Run"))
        compose.openMenuItem("Units")
        // The unit id is typed by hand because this app has no unit list.
        compose.onNodeWithText("Learning Unit Id").performTextInput("unit-9")
        compose.onNodeWithText("Run Learning Unit").performClick()
        compose.onNodeWithText("Unable to start org.example.maths.Run of org.example.maths", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Edit App").performClick()
        // The edit screen shows the stored launch activity of the app that failed.
        compose.onNodeWithText("org.example.maths.Run").assertIsDisplayed()
        compose.onNodeWithText("Save").assertIsDisplayed()
    }
}
