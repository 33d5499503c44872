/*
 * Gives access to a view model; covariant T accepts subtype owners.
 */
package com.dralelix.framework.core.viewmodel

import com.dralelix.framework.core.base.BaseViewModel

interface ViewModelOwner<out T: BaseViewModel> {

    val viewModel: T
}
