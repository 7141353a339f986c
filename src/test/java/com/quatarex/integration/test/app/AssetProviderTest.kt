/*
 * Checks that after a package import, its asset files can be read through the app's content
 * provider. The URIs are built from the provider authority, the app id and the file path. A path
 * not in the package must fail with FileNotFoundException.
 */
package com.quatarex.integration.test.app

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class AssetProviderTest {
    private val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver

    @Test
    fun servesTheAssetsOfAnImportedPackage() {
        learningPackageService().importLearningPackage(learningPackage())
        val asset = Uri.parse("content://com.quatarex.integration.test.app.assets/$APP_ID/a.txt")
        assertEquals("asset a", resolver.openInputStream(asset)!!.reader().readText())
    }

    @Test(expected = FileNotFoundException::class)
    fun aMissingAssetIsNotFound() {
        learningPackageService().importLearningPackage(learningPackage())
        resolver.openInputStream(Uri.parse("content://com.quatarex.integration.test.app.assets/$APP_ID/b.txt"))
    }
}
