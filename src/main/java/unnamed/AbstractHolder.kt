package unnamed

/**
 * A successful [ApiResult]; [Holder] carries its value.
 */
abstract class AbstractHolder<T> : ApiResult<T>()
