/*
 * Callback that receives one result of type T on success.
 */
package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback<T> {

    void success(T result);

}
