/*
 * Adds nothing to LiveDataView and only gives the main menu its own type.
 */
package com.dralelix.app.seller.presentation.presenter

import com.dralelix.framework.core.view.LiveDataView

interface MainMenuView : LiveDataView
