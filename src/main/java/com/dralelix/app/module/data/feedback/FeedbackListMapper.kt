/*
 * Assembles a paged FeedbackList, mapping the item list through FeedbackItemMapper and copying the
 * paging fields.
 */
package com.dralelix.app.module.data.feedback

import com.dralelix.app.module.biz.entities.feedback.FeedbackList
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackListDto
import com.dralelix.framework.core.mapper.Mapper

class FeedbackListMapper: Mapper<FeedbackListDto, FeedbackList> {
    override fun map(from: FeedbackListDto): FeedbackList {
        return com.dralelix.app.module.biz.entities.feedback.FeedbackList().apply {
            from.items?.let{
                feedbackItem = FeedbackItemMapper().mapAll(it)
            }
            // Each numeric paging field is converted with toInt only when present, so a null keeps
            // the entity's own value; firstPage and lastPage are copied even when null.
            from.currentPage?.let { currentPage = it.toInt() }
            from.totalPages?.let { totalPages = it.toInt() }
            firstPage   = from.firstPage
            lastPage    = from.lastPage
            from.count?.let { count = it.toInt() }
            from.size?.let { size = it.toInt() }
        }
    }

}
