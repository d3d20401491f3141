package com.belvolin.money.save.keep.moneysaver.widget.timepicker

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Abstract and holding only a companion object, so it is never instantiated; members are reached
 * through the class name.
 */
abstract class DateUtils {

    companion object {
        // Current time shifted by the default time zone's offset.
        val currentLocalTime: Long
            get() = Date().time.let { nowUtc ->
                TimeZone.getDefault().getOffset(nowUtc).let { offset ->
                    nowUtc + offset
                }
            }

        // Reverses the local shift, using the offset valid at the resulting UTC instant.
        fun localToUtc(time: Long): Long =
            TimeZone.getDefault().let { zone ->
                zone.getOffset(time).let { offset ->
                    time - offset
                }.let { utc ->
                    zone.getOffset(utc).let { offset ->
                        time - offset
                    }
                }
            }

        /**
         * Read on every call, so a later change to the default locale takes effect.
         */
        fun defaultLocale(): Locale = Locale.getDefault()
    }

    enum class TruncateField {
        DAY,
        MONTH,
        WEEK_NUMBER,
        YEAR,
        QUARTER
    }
}
