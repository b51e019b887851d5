/*
 * onCreate runs its steps in a fixed order: context, content binding, view model, layout variable,
 * observers, then initView. By the time initView runs, every lateinit field is set. The loading
 * dialog lives in a single field that each loading update replaces and onDestroy dismisses.
 */
package com.torvato.lib_base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dorvevo.common.mvvm.viewmodel.BaseViewModel2
import com.dorvevo.common.utils.BaseLoadProgressDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of the data-binding screens: binds initLayout(), makes the view model named by the second
 * type argument, hands it to the layout's variable initBR(), and follows its loading and finish data.
 */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel2> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    lateinit var mContext: Context
    private var loadingDialog: BaseLoadProgressDialog? = null

    protected abstract fun initLayout(): Int

    protected abstract fun initBR(): Int

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = DataBindingUtil.setContentView(this, initLayout())
        // Lets LiveData used in the layout's expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        @Suppress("UNCHECKED_CAST")
        val modelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[modelClass]
        binding.setVariable(initBR(), viewModel)
        viewModel.loadingViewData.observe(this) {
            // Any open dialog is dismissed first, so repeated updates never stack dialogs. Only
            // status 1001 opens a new one; any other status leaves none.
            loadingDialog?.dismiss()
            loadingDialog = if (it.status == 1001) BaseLoadProgressDialog(this, it.loadingTips).apply { show() } else null
        }
        viewModel.finishActivityData.observe(this) { finish() }
        initView()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun navigateToWithBundle(cls: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, cls).putExtras(bundle))
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
