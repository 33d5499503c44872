package com.dralelix.framework.core.view

/**
 * Marks a view holder that binds itself into its layout as the `view` variable.
 */
interface ViewBindingAware
