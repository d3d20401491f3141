/*
 * Lists startup phases as an enum, each with a lowercase label in phaseName.
 */
package com.belvolin.money.save.keep.moneysaver.performance

/**
 * Performance monitor for app startup.
 */
object StartupPerformanceMonitor {

    /**
     * Phases of app startup.
     */
    enum class StartupPhase(val phaseName: String) {
        /**
         * Declaration order fixes ordinal and values() order, APP_ON_CREATE first.
         */
        APP_ON_CREATE("app_on_create"),
        DATABASE_INIT("database_init"),
        HILT_INIT("hilt_init"),
        MAIN_ACTIVITY_CREATE("main_activity_create"),
        HOME_FRAGMENT_CREATE("home_fragment_create"),
        FIRST_FRAME_DRAWN("first_frame_drawn"),
        DATA_LOADED("data_loaded")
    }
}
