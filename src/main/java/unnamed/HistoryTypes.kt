package unnamed

/** One day of the record history: the day, its record count (value) and its amount (dValue). */
typealias AmountItem = Entry2

/** A month of the frequency table, as its first day. */
typealias CategoryType = Timestamp

/** A month of the frequency table, as its first day. */
typealias FrequencyKey = Timestamp
