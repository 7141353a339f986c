package com.quatarex.integration.test.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.quatarex.integration.test.app.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the Android host would (Robolectric launches MainActivity with the app's own
 * manifest, Application and resources) and prints what the first screen shows. Not part of the
 * test run: see the README for its command.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        app.waitForIdle()
        println(app.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
    }
}
