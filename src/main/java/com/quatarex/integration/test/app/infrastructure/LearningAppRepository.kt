/*
 * Keeps learning apps in an ObjectBox box and mirrors its full contents in LiveData, refreshed
 * after each write made through this class.
 */
package com.quatarex.integration.test.app.infrastructure

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.model.MyObjectBox
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The learning apps kept in the ObjectBox store; [list] follows every change made through here.
 */
@Singleton
class LearningAppRepository @Inject constructor(@ApplicationContext context: Context) {
    /**
     * Opens the store once per instance; the class is a singleton, so once per application.
     */
    private val box = MyObjectBox.builder().androidContext(context).build().boxFor(LearningApp::class.java)
    /**
     * Seeded with the box's contents at construction.
     */
    private val learningApps = MutableLiveData(box.all)

    fun list(): LiveData<List<LearningApp>> = learningApps

    fun get(id: Long): LearningApp? = box.get(id)

    fun put(learningApp: LearningApp) {
        box.put(learningApp)
        // setValue must run on the main thread; the whole box is reread, not patched.
        learningApps.value = box.all
    }

    fun remove(learningApp: LearningApp) {
        box.remove(learningApp)
        learningApps.value = box.all
    }
}
