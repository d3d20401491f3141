package unnamed;

import java.util.List;

/**
 * A result handed to a ResultCallback: data on success, error (of the sender's own error type) on
 * failure. The home list loader hands its rows in items instead of data.
 */
public class ApiResponse<T> {
    public T data;
    public Object error;
    public List items;

    public ApiResponse() {
    }

    public ApiResponse(T data, Object error) {
        this.data = data;
        this.error = error;
    }

    /**
     * True when no error was set; data may still be null, e.g. for an insert with nothing to return.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
