/*
 * An activity whose onCreate only defers to ViewModelBase.
 */
package com.mideto.android.presentation.screens.scan

import android.os.Bundle
import ui.screen.ViewModelBase

class ScanActivity : ViewModelBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
