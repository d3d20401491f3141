/*
 * Shows a list of batches in a RecyclerView and hooks the activity into a Hilt-generated
 * component. onCreate first runs the superclass creation through initSavedStateHolder. It then
 * sets up the back button, the list's layout manager, and the adapter with the theme colour, and
 * attaches click and delete listeners. Finally it starts a background thread to load the batches.
 * The lazily built component manager is shared by generatedComponent, the saved-state holder and
 * the view-model factory, and onDestroy clears the holder extras that creation may have set.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase

import unnamed.BaseActivity
import unnamed.ComponentHost
import unnamed.ComponentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import unnamed.SavedStateHolder
import unnamed.ThemeUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ViewBindingBase
import unnamed.ContextListener
import unnamed.BatchAdapter
import unnamed.BatchClickListener
import unnamed.LoadBatchesTask
import unnamed.ImportManagementBinding
import unnamed.click

class ImportManagementActivity : BaseActivity(), ComponentHost {

    var savedStateHolder: SavedStateHolder? = null

    /**
     * Volatile so the double-checked locking in componentManager sees a fully published instance
     * when another thread reads it.
     */
    @Volatile
    var activityComponentManager: ComponentManager? = null

    lateinit var database: JQDatabase

    /**
     * Assigned only in initBinding; reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: ImportManagementBinding

    val componentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ContextListener(this, 18))
    }

    var batches: Any = emptyList<Any>()

    val adapter = BatchAdapter(this)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun componentManager(): ComponentManager {
        // Lazily created once, guarded by double-checked locking
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    /**
     * Calls super.onCreate first. Only when the application is a GeneratedComponentManager does it
     * fetch the saved-state holder, and only if that holder reports invalid does it receive this
     * activity's default view-model creation extras.
     */
    fun initSavedStateHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().getSavedStateHolder()
            savedStateHolder = holder
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Wraps the inherited factory with Hilt's activity factory so view models are created through
     * Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Inflates without a parent and checks each required child in turn; id always holds the last
     * lookup, so a missing view can be reported by name.
     */
    override fun initBinding(): ViewBindingBase {
        val view = layoutInflater.inflate(R.layout.activity_import_management, null, false)
        var id = R.id.ivBack
        val ivBack: ImageView? = ViewBindings.findChildViewById(view, id)
        if (ivBack != null) {
            id = R.id.rvBatches
            val rvBatches: RecyclerView? = ViewBindings.findChildViewById(view, id)
            if (rvBatches != null) {
                id = R.id.tvEmpty
                val tvEmpty: TextView? = ViewBindings.findChildViewById(view, id)
                if (tvEmpty != null) {
                    id = R.id.tvSubtitle
                    val tvSubtitle: TextView? = ViewBindings.findChildViewById(view, id)
                    if (tvSubtitle != null) {
                        id = R.id.tvTitle
                        val tvTitle: TextView? = ViewBindings.findChildViewById(view, id)
                        if (tvTitle != null) {
                            val binding = ImportManagementBinding(view as LinearLayout, ivBack, rvBatches, tvEmpty, tvSubtitle, 0)
                            mDataBinding = binding
                            return binding
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvEmpty is absent, id is still
        // R.id.tvEmpty and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, since it performs super.onCreate before the binding fields below are
        // read.
        initSavedStateHolder(savedInstanceState)
        val color = ThemeUtils.getThemeColor(this)

        mDataBinding.ivBack.click { onBackPressedDispatcher.onBackPressed() }

        mDataBinding.rvBatches.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvBatches.adapter = adapter
        // The theme colour read above is handed to the adapter here.
        adapter.theme = color

        // Both handlers use the same listener type, and the second argument selects the action: 0
        // for item click, 1 for delete.
        adapter.onItemClick = BatchClickListener(this, 0)
        adapter.onItemDelete = BatchClickListener(this, 1)

        // Runs the batch loading on a new thread so it does not block the main thread.
        Thread(LoadBatchesTask(this, 22)).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copies the field to a local so the null check and the assignment act on the same
        // reference.
        val holder = savedStateHolder
        if (holder != null) {
            holder.extras = null
        }
    }
}
