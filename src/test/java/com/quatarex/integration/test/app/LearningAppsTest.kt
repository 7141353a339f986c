/*
 * UI tests that drive MainActivity under Robolectric. They seed or read the stored apps through
 * learningPackageService and act on the screens by their visible texts and content descriptions.
 * They cover the startup list, adding by hand and surviving recreation, editing, deleting,
 * importing the same package twice, the format info text and an invalid package.
 */
package com.quatarex.integration.test.app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsTheStoredLearningApps() {
        // The app is stored before launch, so the first screen must list it. The empty rule
        // attaches to the activity launched inside use, and use closes that activity afterwards.
        learningPackageService().putLearningApp(LearningApp("Reading", APP_ID, "$APP_ID.UnitActivity"))
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Learning Apps").assertIsDisplayed()
            compose.onNodeWithText("Reading").assertIsDisplayed()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class LearningAppsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun addAnAppByHandAndKeepItAfterARestart() {
        // "Add App" is the floating button's content description, and tapping it opens the menu
        // that holds "Add manually".
        compose.onNodeWithContentDescription("Add App").performClick()
        compose.onNodeWithText("Add manually").performClick()
        compose.onNodeWithText("App name").performTextInput("Maths")
        compose.onNodeWithText("App package").performTextInput("org.example.maths")
        compose.onNodeWithText("Unit launch activity class").performTextInput("org.example.maths.Run")
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Maths").assertIsDisplayed()
        // Recreating the activity shows the app was read back from storage, not just kept in
        // screen state.
        compose.activityRule.scenario.recreate()
        compose.onNodeWithText("org.example.maths").assertIsDisplayed()
    }

    @Test
    fun editAnApp() {
        learningPackageService().putLearningApp(LearningApp("Maths", "org.example.maths", "org.example.maths.Run"))
        compose.openMenuItem("Edit")
        // Seeing the stored launch class proves the edit form was seeded from the stored app.
        compose.onNodeWithText("org.example.maths.Run").assertIsDisplayed()
        // Once this field is cleared it shows only its label, so the next step finds it by the
        // label text.
        compose.onNodeWithText("Maths").performTextClearance()
        compose.onNodeWithText("App name").performTextInput("Algebra")
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Algebra").assertIsDisplayed()
        // The stored list must hold only the renamed app, so the edit replaced the record rather
        // than adding one.
        assertEquals(listOf("Algebra"), learningPackageService().getLearningApps().value!!.map { it.name })
    }

    @Test
    fun deleteAnApp() {
        learningPackageService().putLearningApp(LearningApp("Maths", "org.example.maths", "org.example.maths.Run"))
        compose.openMenuItem("Delete")
        compose.onNodeWithText("Maths").assertDoesNotExist()
        assertEquals(emptyList<LearningApp>(), learningPackageService().getLearningApps().value)
    }

    @Test
    fun importALearningPackageTwiceKeepsOneApp() {
        compose.importPackage(compose.activity, learningPackage())
        compose.onNodeWithText("Package imported successfully.").assertIsDisplayed()
        compose.onNodeWithText("OK").performClick()
        compose.importPackage(compose.activity, learningPackage())
        compose.onNodeWithText("Success").assertIsDisplayed()
        compose.onNodeWithText("OK").performClick()
        // The second import of the same package must leave exactly one row that shows APP_ID as
        // its package name.
        assertEquals(1, compose.onAllNodesWithText(APP_ID).fetchSemanticsNodes().size)
    }

    @Test
    fun theInfoIconExplainsThePackageFormat() {
        compose.onNodeWithContentDescription("Add App").performClick()
        compose.onNodeWithContentDescription("How to add a learning package").performClick()
        // The check uses a substring because the format text is one long sentence.
        compose.onNodeWithText("meta.json", substring = true).assertIsDisplayed()
    }

    @Test
    fun anInvalidPackageShowsTheErrorAndImportsNothing() {
        // This package holds only units.json, and the service's exception message must reach the
        // dialog text through PackageImport.Failed.
        compose.importPackage(compose.activity, file("units.json" to "{}"))
        compose.onNodeWithText("Error").assertIsDisplayed()
        compose.onNodeWithText("Not a learning package: meta.json missing").assertIsDisplayed()
        compose.onNodeWithText("OK").performClick()
        // Tapping OK clears the outcome, so the dialog title must be gone.
        compose.onNodeWithText("Error").assertDoesNotExist()
        assertEquals(emptyList<LearningApp>(), learningPackageService().getLearningApps().value)
    }
}
