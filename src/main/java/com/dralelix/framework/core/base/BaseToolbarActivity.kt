/*
 * Simple Activity base. onCreate sets the layout, then enables the Up arrow. Pressing Up goes
 * through one overridable hook that defaults to the Back action.
 */
package com.dralelix.framework.core.base

import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import com.dralelix.framework.core.view.LiveDataView

/**
 * Activity without a component: sets its layout and shows the action bar's Up button, which calls
 * [onToolBarBackButtonPressed].
 */
abstract class BaseToolbarActivity : AppCompatActivity(), LiveDataView {

    @LayoutRes
    abstract fun getViewLayoutResId(): Int

    open fun onToolBarBackButtonPressed() {
        onBackPressed()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getViewLayoutResId())
        // The ?. call skips enabling the arrow when the theme provides no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returns true, so the system treats Up as handled and does no parent navigation of its own.
     */
    override fun onSupportNavigateUp(): Boolean {
        onToolBarBackButtonPressed()
        return true
    }
}
