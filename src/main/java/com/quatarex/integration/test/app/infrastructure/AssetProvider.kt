/*
 * Resolves content URIs to files through LearningPackageService and opens them read-only; every
 * other ContentProvider operation does nothing.
 */
package com.quatarex.integration.test.app.infrastructure

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.FileNotFoundException

/**
 * Serves the assets of imported learning packages to the learning apps, read-only:
 * content://[AUTHORITY]/<learning app package>/<path> is the package's file assets/<path>.
 */
class AssetProvider : ContentProvider() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltEntryPoint {
        fun learningPackageService(): LearningPackageService
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Looked up per call; since the service is unscoped, each openFile gets a new instance
        // over the shared repository.
        val service = EntryPointAccessors.fromApplication(context!!, HiltEntryPoint::class.java).learningPackageService()
        val segments = uri.pathSegments
        val file = segments.firstOrNull()?.let { service.getAssetFile(it, segments.drop(1).joinToString("/")) }
            ?: throw FileNotFoundException("No asset for $uri")
        // The requested mode is ignored; the descriptor is always read-only.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    /**
     * Querying, inserting, deleting and updating are no-ops: null results, zero rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.quatarex.integration.test.app.assets"

        /**
         * The base URI handed to a learning app as intent data.
         */
        fun packageUri(packageName: String): Uri = Uri.parse("content://$AUTHORITY/$packageName")
    }
}
