package unnamed

/**
 * The outcome of one server request, whatever its value type: a [Holder] on success, a
 * [Balance3] (a [ListValueNode]) on failure.
 */
typealias RequestResult = ApiResult<*>
