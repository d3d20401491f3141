package unnamed

import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate

/*
 * The record events under the names some screens subscribe with; they are the same classes the
 * record screens post, so every subscriber gets them.
 */

typealias RecordAddEvent = EventRecordAdd

typealias RecordDeleteEvent = EventRecordDelete

typealias RecordUpdateEvent = EventRecordUpdate
