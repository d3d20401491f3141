package unnamed;

/**
 * The error a failed local load reports, e.g. a database read that threw.
 */
public class ResponseError extends ErrorInfo {
    public ResponseError(int code, String message) {
        super(code, message);
    }

    public static ResponseError of(Throwable e) {
        return new ResponseError(-1, e.getMessage() == null ? e.toString() : e.getMessage());
    }
}
