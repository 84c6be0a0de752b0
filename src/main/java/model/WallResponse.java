package model;

/**
 * A reply of YouMi's offer wall service: code 0 is success, data the reply's content.
 */
public class WallResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }
}
