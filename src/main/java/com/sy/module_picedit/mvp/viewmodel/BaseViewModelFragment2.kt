/*
 * Builds the fragment from two factory hooks. onCreateView asks the subclass for its view model
 * and binding and returns the binding's root. Once the view exists, onViewCreated calls initView
 * with that view and then initData. Both fields are set before either hook runs, so the hooks can
 * use them, while the loading-dialog hooks are left to subclasses.
 */
package com.sy.module_picedit.mvp.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/** A fragment built from its view model and view binding: initView, then initData, once the view exists. */
abstract class BaseViewModelFragment2<VM : ViewModel, VB : ViewBinding> : Fragment() {
    protected lateinit var viewModel: VM
    protected lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(containerView: View)

    abstract fun initData()

    abstract fun showLoadingDialog(msg: String)

    abstract fun hideLoadingDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = createViewModel()
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }
}
