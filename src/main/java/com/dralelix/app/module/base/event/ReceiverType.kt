package com.dralelix.app.module.base.event

enum class ReceiverType {
    PREFERENCE_RECEIVER
}
