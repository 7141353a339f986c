/*
 * Checks under Robolectric that the learning package service rejects bad package files with a
 * message naming the cause and stores nothing, and that importing a package for an app that is
 * already present replaces both its record and its assets. Packages are temporary files built by
 * the shared file and learningPackage helpers.
 */
package com.quatarex.integration.test.app

import com.quatarex.integration.test.app.model.LearningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LearningPackageServiceTest {
    private val service = learningPackageService()

    @Test
    fun invalidPackagesAreRejectedWithTheirReason() {
        val meta = """{"app": {"appId": "$APP_ID", "version": "1"}, "launchUnitActivity": "Run"}"""
        // Each bad package maps to a fragment of its expected message: a plain file that is not a
        // zip, an app value given as a string instead of an object, and an entry whose name leaves
        // the package directory.
        mapOf(
            file("meta.json" to meta, zip = false) to "meta.json missing",
            file("meta.json" to """{"app": "$APP_ID:1"}""") to "at path: $.app",
            file("meta.json" to meta, "../escape.txt" to "x") to "Invalid entry ../escape.txt",
        ).forEach { (uri, reason) ->
            try {
                service.importLearningPackage(uri)
                // fail throws an AssertionError, which is not an Exception, so the catch below
                // does not swallow it when an import wrongly succeeds.
                fail("imported $uri")
            } catch (e: Exception) {
                assertTrue(e.message, e.message!!.contains(reason))
            }
        }
        // None of the rejected imports may leave an app behind.
        assertEquals(emptyList<LearningApp>(), service.getLearningApps().value)
    }

    @Test
    fun aReimportReplacesTheAppAndItsFiles() {
        service.importLearningPackage(learningPackage())
        val meta = """{"app": {"appId": "$APP_ID", "version": "2.0"}, "launchUnitActivity": "$APP_ID.Next"}"""
        val app = service.importLearningPackage(file("meta.json" to meta, "assets/b.txt" to "b"))
        // single() also fails if the first import's entry survives beside the new one.
        assertEquals(LearningApp("$APP_ID:2.0", APP_ID, "$APP_ID.Next", app.id), service.getLearningApps().value!!.single())
        // a.txt was only in the first package, so its absence shows the old files were removed.
        assertNull(service.getAssetFile(APP_ID, "a.txt"))
        assertNotNull(service.getAssetFile(APP_ID, "b.txt"))
        // A relative path that climbs to the package root must not resolve.
        assertNull(service.getAssetFile(APP_ID, "../meta.json"))
    }
}
