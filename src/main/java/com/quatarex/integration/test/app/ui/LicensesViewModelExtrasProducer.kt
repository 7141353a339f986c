/*
 * Zero-argument function that supplies the CreationExtras used when creating a view model.
 */
package com.quatarex.integration.test.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LicensesViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> { 

	override fun invoke(): CreationExtras {
		// A null producer, or one that returns null, falls back to the activity's default extras.
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
