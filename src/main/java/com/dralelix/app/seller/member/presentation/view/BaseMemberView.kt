/*
 * Marker contract adding no members beyond those inherited from LiveDataView.
 */
package com.dralelix.app.seller.member.presentation.view

import com.dralelix.framework.core.view.LiveDataView

interface BaseMemberView : LiveDataView
