/*
 * Menu screen that lets the user choose between two transfer screens. It records a
 * "migration_show" event when created and binds a back button and two option rows. Each row opens
 * its own activity and passes port 8082 under "key", so both screens are handed the same port.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.belvolin.money.save.keep.moneysaver.widget.StatusBar

import unnamed.BaseMigrationActivity
import unnamed.MigrationBinding
import unnamed.clicks
import unnamed.trackEvent
import androidx.viewbinding.ViewBinding

class MobileMigrationActivity : BaseMigrationActivity() {

    /**
     * Assigned inside initBinding, so it must not be read before the base class has called that
     * method.
     */
    lateinit var mDataBinding: MigrationBinding

    override fun initBinding(): ViewBinding {
        // Inflates the screen's layout by raw resource id, without attaching it to a parent.
        val view = layoutInflater.inflate(2131492910, null, false)

        // Looks up a view the layout must contain, failing with its resource name otherwise
        fun <T : View> requiredView(id: Int): T {
            return view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The views are passed in the order the binding's constructor expects, and the root must
        // be a LinearLayout for the cast to succeed.
        return MigrationBinding(
            view as LinearLayout,
            requiredView<ImageView>(2131296538),
            requiredView<AppCompatImageView>(2131296540),
            requiredView<LinearLayout>(2131296604),
            requiredView<LinearLayout>(2131296605),
            requiredView<StatusBar>(2131296827),
            requiredView<TextView>(2131297108),
            requiredView<TextView>(2131297109),
        ).also {
            mDataBinding = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every creation, so rotating or recreating the activity records the event
        // again.
        trackEvent("migration_show")
        mDataBinding.ivBack.clicks {
            onBackPressed()
        }
        // Opens MobileTransActivity with port 8082; that screen may still switch to another port
        // if 8082 is busy.
        mDataBinding.llOld.clicks {
            val context: Context = this@MobileMigrationActivity
            val intent = Intent(context, MobileTransActivity::class.java)
            intent.putExtra("key", 8082)
            context.startActivity(intent)
        }

        // Opens MobileTransReceiveActivity with the same 8082 value as the other row.
        mDataBinding.llNew.clicks {
            val context: Context = this@MobileMigrationActivity
            val intent = Intent(context, MobileTransReceiveActivity::class.java)
            intent.putExtra("key", 8082)
            context.startActivity(intent)
        }
    }

    /**
     * Only delegates to the base class; this screen owns no server to stop.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
