package unnamed

/**
 * A successful [ApiResult] as the request helpers hand it on: [data] is the server's answer.
 */
class ApiSuccess<T>(val data: T) : Holder<T>(data)
