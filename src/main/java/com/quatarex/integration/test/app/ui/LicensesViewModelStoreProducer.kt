/*
 * Zero-argument function that returns the activity's ViewModelStore, the store that holds view
 * models obtained through it.
 */
package com.quatarex.integration.test.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class LicensesViewModelStoreProducer(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> { 

	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
