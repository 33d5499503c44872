/*
 * Event carrying a survey id; as a data class, two instances are equal when their ids match.
 */
package com.dralelix.app.module.base.event

data class SurveyEvent(val surveyId: String)
