package unnamed

/**
 * A failed [ApiResult]; [ListValueNode] carries the answer (if any) and its errors.
 */
abstract class ValueNode<T> : ApiResult<T>()
