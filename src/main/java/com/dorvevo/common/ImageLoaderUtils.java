/*
 * Checks whether a Context is still usable before work such as image loading starts on it. It
 * rejects a context only when it is, or directly wraps, an Activity that is gone.
 * assertValidRequest unwraps at most one ContextWrapper layer and leaves the state test to
 * isDestroy.
 */
package com.dorvevo.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 验证上下文正确性：针对Java语言，判断是否正确
     *
     * @param context
     * @return true表示正确
     */
    public static boolean assertValidRequest(Context context) {
        boolean request = true;

        // The Activity check must come first because an Activity is itself a ContextWrapper; a
        // null context, or one that neither is nor directly wraps an Activity, returns true.
        if (context instanceof Activity) {
            request = !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only the immediate base context is checked, so a wrapper around another wrapper is
            // treated as valid.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                request = !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        return request;
    }

    /**
     * 判断activity状态
     *
     * @param activity
     * @return true表示状态不正确
     */
    private static boolean isDestroy(Activity activity) {
        // A null activity, one that is finishing, or one already destroyed all count as gone.
        if (activity == null) {
            return true;
        } else if (activity.isFinishing()) {
            return true;
        } else if (activity.isDestroyed()) {
            return true;
        }
        return false;
    }
}
