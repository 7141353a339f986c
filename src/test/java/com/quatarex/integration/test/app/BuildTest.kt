/*
 * Holds two Robolectric test classes. One stores LearningApp records in its own ObjectBox store
 * and checks how ids are assigned and how records are replaced. The other renders EiduScaffold in
 * a bare activity and checks its default title and its back button.
 */
package com.quatarex.integration.test.app

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.material.Text
import androidx.compose.ui.test.hasClickAction
import androidx.test.core.app.ApplicationProvider
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.model.MyObjectBox
import com.quatarex.integration.test.app.ui.shared.EiduScaffold
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectBoxModelTest {
    @Test
    fun putGetAndReplaceByPackageName() {
        // The store is built by hand under its own name and closed at the end of the test.
        val store = MyObjectBox.builder().androidContext(ApplicationProvider.getApplicationContext<Context>()).name("model-test").build()
        val box = store.boxFor(LearningApp::class.java)
        val first = LearningApp("Reading", APP_ID, "$APP_ID.Run")
        // put assigns a non-zero id and writes it back into the object, which the next two asserts
        // check.
        val id = box.put(first)
        assertNotEquals(0L, id)
        assertEquals(id, first.id)
        assertEquals(first, box.get(id))
        // This record has the same package name but a different name and class. A single remaining
        // name shows that the package name acts as the key that replaces the stored record.
        box.put(LearningApp("Reading 2", APP_ID, "$APP_ID.Run2"))
        assertEquals(listOf("Reading 2"), box.all.map { it.name })
        store.close()
    }
}

@RunWith(RobolectricTestRunner::class)
class EiduScaffoldTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Any clickable node counts as the back button, so these checks assume the scaffold has no
     * other clickable node.
     */
    private val backButton = hasClickAction()

    @Test
    fun defaultTitleIsTheAppNameAndThereIsNoBackButton() {
        activity.setContent { EiduScaffold { Text("content") } }
        compose.onNodeWithText("Integration Test App").assertIsDisplayed()
        compose.onNode(backButton).assertDoesNotExist()
    }

    @Test
    fun theBackButtonCallsGoBack() {
        var wentBack = 0
        activity.setContent { EiduScaffold(goBack = { wentBack++ }) { Text("content") } }
        compose.onNode(backButton).performClick()
        assertEquals(1, wentBack)
    }
}
