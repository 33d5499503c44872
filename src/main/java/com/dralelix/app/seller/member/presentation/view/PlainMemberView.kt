/*
 * Marker contract that adds nothing to LiveDataView, like BaseMemberView.
 */
package com.dralelix.app.seller.member.presentation.view

import com.dralelix.framework.core.view.LiveDataView

interface PlainMemberView : LiveDataView
