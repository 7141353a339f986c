package com.quatarex.integration.test.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefault1(private val viewModels: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> { 

	/**
	 * Read on each call, so the factory is fetched lazily rather than captured at construction.
	 */
	override fun invoke(): ViewModelProvider.Factory {
		return viewModels.defaultViewModelProviderFactory
	}
}
