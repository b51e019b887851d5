// Stand-in for com.tbruyelle.rxpermissions2 (RxPermissions), which no reachable registry serves:
// only the members that the app calls, asking the system through the activity's result registry.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Emits once, after the system answers: true only when every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val key = "rxpermissions#" + NEXT_KEY.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            emitter.onNext(permissions.all { result[it] == true || isGranted(it) })
            emitter.onComplete()
        }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        val NEXT_KEY = AtomicInteger()
    }
}
