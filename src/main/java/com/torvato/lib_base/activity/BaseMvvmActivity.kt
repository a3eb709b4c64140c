/*
 * Gives data-bound activities their binding and view model before initView runs. The layout id
 * comes from the subclass, and the view model class is read by reflection from the subclass's
 * declared type arguments.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.torvato.lib_base.model.BaseViewModel
import java.lang.reflect.ParameterizedType

/** Sets the data-bound layout from initLayout(), creates the view model, then calls initView. */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel> : FragmentActivity() {

    protected lateinit var binding: VB

    protected lateinit var viewModel: VM

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayout())
        viewModel = ViewModelProvider(this)[viewModelClass(javaClass)]
        initView()
    }
}

/**
 * Reads VM, the second type argument of the direct superclass. The caller must therefore directly
 * extend a generic base with concrete arguments; otherwise the cast to ParameterizedType fails.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClass(type: Class<*>): Class<VM> =
    (type.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
