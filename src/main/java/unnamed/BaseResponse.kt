package unnamed

/**
 * The envelope of every answer of the app's server (status, msg, data), as Gson reads it: the
 * first-commit class api.HttpResult.
 */
typealias BaseResponse<T> = com.belvolin.money.save.keep.moneysaver.api.HttpResult<T>
