/*
 * Carries an error from the server interface as a nullable code and message plus an ErrorType,
 * which Gson can fill from the fields code, message and errorType. The two-argument constructor
 * marks the error as CHECK_ERROR. Only errorType can be changed after construction.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.api.ErrorType

/**
 * 服务器接口错误
 */
class ApiError(@SerializedName("code") private val code: Int?,
               @SerializedName("message") private val message: String?,
               @SerializedName("errorType") private var errorType: ErrorType) {

    /**
     * An error the app itself found (not the network): a code and a message.
     */
    constructor(code: Int?, message: String?) : this(code, message, ErrorType.CHECK_ERROR)

    /**
     * errorType takes part in equals and hashCode, so calling this changes the results of both.
     */
    fun setErrorType(type: ErrorType) {
        errorType = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiError) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (errorType != other.errorType) return false

        return true
    }

    /**
     * A null code or message adds 0, and each step multiplies by 31. The hash covers the same
     * three fields that equals compares.
     */
    override fun hashCode(): Int {
        var from = code?.hashCode() ?: 0
        from = 31 * from + (message?.hashCode() ?: 0)
        from = 31 * from + errorType.hashCode()
        return from
    }

    override fun toString(): String {
        return "ApiError(code=$code, message=$message, errorType=$errorType)"
    }
}
