/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory each time
 * it is invoked, so view model creation uses that factory.
 */
package com.quatarex.integration.test.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class LearningAppViewModelFactoryProducer(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> { 

	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
