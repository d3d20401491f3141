/*
 * Shows the web page whose URL comes from the "key" intent extra in an AgentWeb view filling the
 * container. It exposes JsBridge to page script under the name "android". Page script calls
 * getTotalData to get the text built by LocalServer.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.widget.FrameLayout

import com.just.agentweb.AgentWeb

import unnamed.LocalServer
import unnamed.WebBaseActivity
import unnamed.WebLandBinding
import unnamed.setClickListener
import androidx.viewbinding.ViewBinding

class WebLandActivity : WebBaseActivity() {

    private lateinit var mDataBinding: WebLandBinding
    private var agentWeb: AgentWeb? = null
    private var dataSource: LocalServer? = null

    override fun initBinding(): ViewBinding {
        mDataBinding = WebLandBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBinding.container, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready().go(intent.getStringExtra("key"))
        mDataBinding.backButton?.setClickListener {
            finish()
        }
        // Script calls that arrive before dataSource is assigned receive an empty string.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge())
        dataSource = LocalServer(this)
    }

    inner class JsBridge {
        @JavascriptInterface
        fun getTotalData(): String {
            return dataSource?.buildTotalData() ?: ""
        }
    }

}
