/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 */
package com.quatarex.integration.test.app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivityObserverAdapter(private val function: Function1<Any?, Unit?>) : Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun onChanged(value: Any?) {
		function(value)
	}

	/**
	 * Equality and hashCode both depend only on the wrapped function, so two adapters around the
	 * same function count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is Observer<*> && other is FunctionAdapter) {
			functionDelegate == other.functionDelegate
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		return functionDelegate.hashCode()
	}

}
