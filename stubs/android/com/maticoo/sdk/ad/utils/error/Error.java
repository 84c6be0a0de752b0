/*
 * Stand-in for the Maticoo ads SDK's Error (com.maticoo.sdk.ad.utils.error), which no registry
 * here serves: a failure code and message.
 */
package com.maticoo.sdk.ad.utils.error;

public class Error {

    private final int code;

    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", message=" + message + "}";
    }
}
