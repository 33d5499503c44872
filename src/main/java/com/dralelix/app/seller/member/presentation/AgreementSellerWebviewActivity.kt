/*
 * Shows an HTML page bundled with the app in a WebView under a toolbar whose up indicator is a
 * close icon; onCreate sets the title, finds the WebView in the layout named by getViewLayoutResId
 * and loads the page.
 */
package com.dralelix.app.seller.member.presentation

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.dralelix.app.seller.member.R
import com.dralelix.framework.core.base.BaseToolbarActivity

class AgreementSellerWebviewActivity : BaseToolbarActivity() {
    private var webView: WebView? = null
    private var webSettings: WebSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("Kebijakan Penjual")
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)

        webView = findViewById<WebView>(R.id.wv)
        webSettings = webView?.settings
        webSettings?.javaScriptEnabled
        webSettings?.displayZoomControls
        webView?.loadUrl("file:///android_asset/html/perjanjian_penjual.html")
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_agreement_seller_webview
    }
}
