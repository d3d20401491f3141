package com.belvolin.money.save.keep.moneysaver.startup

/**
 * Types of actions performed during startup.
 */
enum class StartupActionType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    ALARM_SCHEDULED,
    LISTENER_REGISTERED,
    WORK_SCHEDULED,
    BROADCAST_SENT,
    WAKE_LOCK_ACQUIRED,
    WIDGET_UPDATE,
    NOTIFICATION_SHOWN,
    SERVICE_STARTED
}
