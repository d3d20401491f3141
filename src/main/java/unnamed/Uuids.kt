package unnamed

import java.util.UUID

/** A new random id, e.g. the unique name of a new category. */
fun newUuid(): String = UUID.randomUUID().toString()
