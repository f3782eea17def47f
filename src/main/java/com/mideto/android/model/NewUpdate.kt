/*
 * Carries one required Boolean flag, so equality compares only that flag.
 */
package com.mideto.android.model

data class NewUpdate(val new_update: Boolean)
