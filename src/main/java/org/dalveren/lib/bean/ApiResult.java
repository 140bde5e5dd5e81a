/*
 * Holds a typed response payload with a message, a total count and success flags, which start
 * empty, false or zero and are read through getters.
 */
package org.dalveren.lib.bean;

public class ApiResult<T> {
    T data;
    String msg = "";
    boolean result = false;
    boolean success = false;
    boolean succee = false;
    int total = 0;

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isSuccee() {
        return this.succee;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
