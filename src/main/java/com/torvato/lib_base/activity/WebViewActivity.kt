/*
 * Hosts a full-screen WebView with a plain WebViewClient, so links load inside this view instead
 * of handing off to another app. Without a url extra the page stays blank.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/** A web page: loads its "url" extra. */
@Route(path = "/base/route/WebViewActivity")
class WebViewActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply { webViewClient = WebViewClient() }
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
