/*
 * Base view model that gives screens LiveData channels for the loading dialog, status codes,
 * finishing, a countdown, an elapsed-time clock and permission results. Subclass code calls the
 * protected helpers, which change shared fields and publish them with postValue. Because postValue
 * is used, the helpers can also run from the Dispatchers.IO coroutines of this scope. The two
 * timer subscriptions are kept in private disposables so that a restart or onCleared can stop
 * them.
 */
package com.dorvevo.common.mvvm.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dorvevo.common.mvvm.data.LoadingData
import com.dorvevo.common.mvvm.data.OtherCodeData
import com.dorvevo.common.mvvm.data.ToastData
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coroutines launched from this scope run on Dispatchers.IO. The SupervisorJob keeps one failing
 * child from cancelling its siblings. Clearing the view model cancels them, the countdown and the
 * timer.
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    //加载框显示
    @JvmField
    val loadingViewData: MutableLiveData<LoadingData> = MutableLiveData()

    //其他状态类型 状态和errorCode
    @JvmField
    val otherStatusData: MutableLiveData<OtherCodeData> = MutableLiveData()

    // 界面退出
    @JvmField
    val finishActivityData: MutableLiveData<Int> = MutableLiveData()

    // 倒计时
    @JvmField
    var countDownTime: MutableLiveData<Int> = MutableLiveData()

    /**
     * Set in onSubscribe and replaced by each startCountDownTime, so at most the latest countdown
     * can be disposed.
     */
    private var downTimeDisposable: Disposable? = null

    // 计时
    @JvmField
    var timeData: MutableLiveData<Long> = MutableLiveData()

    /**
     * Holds the running elapsed-time subscription in the same way the countdown disposable does.
     */
    private var timeDisposable: Disposable? = null

    // 权限申请
    @JvmField
    var permissionCheckData: MutableLiveData<Boolean> = MutableLiveData()

    // 加载框状态 默认隐藏状态
    protected var loadingData: LoadingData = LoadingData(1002)

    // 提示Toast 用于内部调用 toast tips
    protected var toastData: ToastData = ToastData("")

    /**
     * 显示加载
     */
    protected fun showLoading() {
        // The single loadingData instance is changed in place and posted again, so observers
        // receive the same object each time.
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    /**
     * 显示加载
     */
    protected fun showLoading(tips: String?) {
        loadingData.status = 1001
        // The tips stay stored, and a later showLoading() without tips posts them again because it
        // changes only the status.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    /**
     * 设置隐藏数据
     */
    fun hideLoading() {
        // This is the same status the loadingData field starts with.
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    fun showToast(content: String?) {
        ToastUtils.showShort(content)
    }

    fun finishActivity() {
        finishActivityData.postValue(0)
    }

    protected fun handlerTokenError() {
        // The loading state is hidden before the finish signal is posted.
        hideLoading()
        finishActivity()
    }

    /**
     * 取消倒计时
     */
    fun cancelDownTime() {
        downTimeDisposable?.dispose()
    }

    /**
     * 开始倒计时
     * count 倒计时秒数
     */
    fun startCountDownTime(count: Int) {
        // Disposing the previous countdown first means two countdowns never post into
        // countDownTime at once.
        cancelDownTime()

        // Emits t = 0 to count-1 at one-second steps with no initial delay. onNext posts (count -
        // t) * SEC, in milliseconds. For count 3 that gives 3000, 2000, then 1000, and zero is
        // never posted.
        Observable.intervalRange(
            0,
            count.toLong(),
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                // onComplete and onError do nothing, so countDownTime keeps its last value after
                // the countdown ends.
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(t: Long) {
                    countDownTime.postValue((count - t.toInt()) * com.blankj.utilcode.constant.TimeConstants.SEC)
                }

                override fun onSubscribe(d: Disposable) {
                    downTimeDisposable = d
                }
            })
    }

    /**
     * 取消计时
     */
    fun cancelTime() {
        timeDisposable?.dispose()
    }

    /**
     * 开始计时
     */
    fun startTime() {

        // Cancels any running clock so that only one subscription advances timeData.
        cancelTime()

        // The counter is local to this call, so every startTime restarts from zero.
        var count: Long = 0

        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(t: Long) {
                    // Posts before incrementing, so the values are 0, 1000, 2000 and so on, one
                    // each second.
                    timeData.postValue(count * com.blankj.utilcode.constant.TimeConstants.SEC)
                    count++
                }

                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }
            })

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the coroutine scope, and with it every child job, before both Rx timers are
        // stopped.
        cancel()
        cancelDownTime()
        cancelTime()
    }

    /**
     * 权限申请
     */
    fun checkPermission(activity: AppCompatActivity, vararg permissions: String) {
        val rxPermission = RxPermissions(activity)

        // Counts the granted permissions. An empty permission list matches size 0 and so posts
        // true at once.
        var hasPermission = 0

        for (value in permissions) {
            if (rxPermission.isGranted(value)) {
                hasPermission++
            }
        }

        if (hasPermission == permissions.size) {
            permissionCheckData.postValue(true)
            return
        }

        // Reached only if at least one permission is missing. RxPermissions then asks for all of
        // them and emits one combined result, which is true only when every permission is granted.
        rxPermission
            .request(*permissions)
            .subscribe { granted ->
                if (!granted) {
                    // A denial shows a toast and still posts false, so observers always get a
                    // result.
                    showToast("权限已被拒绝！")
                }

                permissionCheckData.postValue(granted)
            }
    }

}
