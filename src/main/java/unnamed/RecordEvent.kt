package unnamed

import com.belvolin.money.save.keep.moneysaver.db.model.Record

/**
 * Posted on the EventBus once a record has been saved successfully.
 */
class RecordEvent(val record: Record)
