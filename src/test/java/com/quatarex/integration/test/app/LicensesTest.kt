/*
 * Checks on MainActivity under Robolectric that the Licenses screen lists its libraries. It also
 * checks that picking one shows its license name and address, and that tapping the address asks
 * the system to view it through an ACTION_VIEW intent.
 */
package com.quatarex.integration.test.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quatarex.integration.test.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LicensesTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun openALicenseAndItsUrl() {
        compose.onNodeWithText("Licenses").performClick()
        compose.onNodeWithText("Open Source Licenses").assertIsDisplayed()
        compose.onNodeWithText("Compose UI 1.12.1").performClick()
        // The library's title stays visible once its license details open.
        compose.onNodeWithText("Compose UI 1.12.1").assertIsDisplayed()
        compose.onNodeWithText("Apache License 2.0").assertIsDisplayed()
        compose.onNodeWithText("https://www.apache.org/licenses/LICENSE-2.0").performClick()
        // nextStartedActivity only reads the intent that the click started, so the test checks the
        // request without opening a browser.
        val view = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://www.apache.org/licenses/LICENSE-2.0"), view.data)
    }
}
