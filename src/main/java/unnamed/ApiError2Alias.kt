package unnamed

/**
 * The error a server request reports (code, message and whether the network or the answer failed);
 * errorType is settable, as NetworkLiveData marks the answer checks as CHECK_ERROR.
 */
typealias ApiError2 = com.belvolin.money.save.keep.moneysaver.api.ApiError
