package unnamed

/**
 * The outcome of one server request: a [Holder] (or [ApiSuccess]) with the answer, or a
 * [ListValueNode] with whatever answer there was and the errors.
 */
abstract class ApiResult<T>
