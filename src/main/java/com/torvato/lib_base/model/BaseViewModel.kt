/*
 * Common parent that bounds the VM type of the MVVM base activity and fragment.
 */
package com.torvato.lib_base.model

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
