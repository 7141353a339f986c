package com.quatarex.integration.test.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefault5(private val viewModels: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> { 

	/**
	 * Returns the activity's store, so the ViewModels share the activity's lifetime.
	 */
	override fun invoke(): ViewModelStore {
		return viewModels.viewModelStore
	}
}
