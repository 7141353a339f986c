package com.quatarex.integration.test.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefault4(private val viewModels: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> { 

	/**
	 * Fetched only when invoked, not when this object is created.
	 */
	override fun invoke(): ViewModelProvider.Factory {
		return viewModels.defaultViewModelProviderFactory
	}
}
