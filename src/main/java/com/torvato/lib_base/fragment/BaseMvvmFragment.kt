/*
 * onCreateView inflates the layout without attaching it to container, ties the binding to the
 * view's lifecycle, creates the view model and sets it as the layout variable. onViewCreated then
 * passes the view to initView. Like the activity base, it reads the view model class from the
 * second type argument of the direct superclass.
 */
package com.torvato.lib_base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorvevo.common.mvvm.viewmodel.BaseViewModel2
import java.lang.reflect.ParameterizedType

/**
 * Base of the data-binding tabs, like BaseMvvmActivity: binds initLayout(), makes the view model
 * named by the second type argument and hands it to the layout's variable initBR().
 */
abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : BaseViewModel2> : Fragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun initLayout(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initBR(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so binding observers stop when the
        // view is destroyed even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        val modelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // ViewModelProvider(this) scopes the model to this fragment, so it outlasts a recreated
        // view and configuration changes and is handed back on later onCreateView calls.
        viewModel = ViewModelProvider(this)[modelClass]
        binding.setVariable(initBR(), viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }
}
