/*
 * Shows a web page inside an activity. start packs a URL and a title into an Intent, and onCreate
 * reads them back, loads the page into the binding's container and sets the header text.
 */
package com.belvolin.money.save.keep.moneysaver.ui.h5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.just.agentweb.AgentWeb

import unnamed.BaseBindingActivity
import androidx.viewbinding.ViewBinding
import unnamed.WebBinding
import unnamed.setClickListener

class WebActivity : BaseBindingActivity() {

    /**
     * Assigned only in initBinding. Reading it before that throws, because it is lateinit.
     */
    lateinit var mDataBinding: WebBinding

    companion object {

        fun start(context: Context, url: String, title: String) {
            Intent(context, WebActivity::class.java).apply {
                // These extra names must match the ones onCreate reads back.
                putExtra("key", url)
                putExtra("title_key", title)
                context.startActivity(this)
            }
        }
    }

    override fun initBinding(): ViewBinding? {
        mDataBinding = WebBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The web view fills the container, because -1 is MATCH_PARENT for both width and height.
        AgentWeb.with(this)
            .setAgentWebParent(mDataBinding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("key"))
        mDataBinding.tvTitle.text = intent.getStringExtra("title_key")
        mDataBinding.ivBack.setClickListener {
            onBackPressed()
        }
    }
}
