/*
 * Turns a JSON response body, or a transport failure, into one LoadListener callback.
 * handleResponse reads a result code from "code", or else from "ret". Zero passes the whole parsed
 * element to the JsonConverter and calls onSuccess. Any other code calls onFailure with the first
 * non-empty message found among several keys. handleFailure maps HTTP status ranges and timeout
 * messages to negative client-side codes. With a null callback neither method reports anything,
 * and the converter is not called.
 */
package app.core;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonResponseHandler<T> {

    public final LoadListener<T> callback;
    public final JsonConverter<T> parser;

    public JsonResponseHandler(JsonConverter<T> parser, LoadListener<T> callback) {
        this.parser = parser;
        this.callback = callback;
    }

    public void handleResponse(String input) {
        try {
            JsonParser jsonParser = new JsonParser();
            // Malformed JSON, or a root that is not an object, throws here or in getAsJsonObject
            // and ends in the outer catch with code -1000.
            JsonElement jsonResult = jsonParser.parse(input);
            int resultCode;
            JsonObject jsonObject;

            // check result code
            jsonObject = jsonResult.getAsJsonObject();
            // mã kết quả lấy từ "code", hoặc "ret"; nếu không có thì -1000 (Lỗi phía máy khách)
            if (jsonObject.has("code")) {
                resultCode = jsonObject.get("code").getAsInt();
            } else if (jsonObject.has("ret")) {
                resultCode = jsonObject.get("ret").getAsInt();
            } else {
                resultCode = -1000;
            }

            if (resultCode == 0) { // yêu cầu thành công

                if (callback != null) {
                    // The converter receives the full root element, not a nested field. An
                    // exception from the converter is caught below and reported as failure -1000.
                    T data = parser.parse2(jsonResult);
                    callback.onSuccess(data);
                }
            } else {
                //check message
                String msg = null;
                // Keys are tried in the order user_msg, message, msg, error, each only while msg
                // is still null or empty. For example, {"code":3,"msg":"x"} gives onFailure(3,
                // "x", input). A value that cannot be read as a string ends the lookup and keeps
                // whatever was found so far.
                try {
                    if (jsonObject.has("user_msg")) {
                        msg = jsonObject.get("user_msg").getAsString();
                    }
                    if (TextUtils.isEmpty(msg) && jsonObject.has("message")) {
                        msg = jsonObject.get("message").getAsString();
                    }
                    if (TextUtils.isEmpty(msg) && jsonObject.has("msg")) {
                        msg = jsonObject.get("msg").getAsString();
                    }
                    if (TextUtils.isEmpty(msg) && jsonObject.has("error")) {
                        msg = jsonObject.get("error").getAsString();
                    }

                } catch (Exception e) { /* ignore */ }

                if (callback != null) {
                    callback.onFailure(resultCode, msg, input);
                }
            }
        } catch (Exception err) {
            if (callback != null) {
                callback.onFailure(-1000, "Gửi yêu cầu thất bại", input);
            }
        }
    }

    /**
     * HTTP status is checked first, then the throwable's message. Status 404 gives -1005 and 503
     * gives -1002. With no response (status -1), a message containing "timeout" in any letter case
     * gives -1003. Anything else, such as status 302 or a missing response with another error,
     * gives -1001. Only -1001 carries the throwable's message; the other codes pass an empty
     * string. The response body, when there is one, is always the third argument.
     */
    public void handleFailure(HttpClient2.HttpResponse<String> response, Throwable throwable) {
        if (callback != null) {
            int httpStatusCode = -1;
            String responseBody = null;
            int resultCode;

            if (response != null) {
                httpStatusCode = response.statusCode;
                responseBody = response.body;
            }

            if (httpStatusCode >= 400 && httpStatusCode < 500) { // Lỗi đến từ máy khách
                resultCode = -1005;
            } else if (httpStatusCode >= 500 && httpStatusCode < 600) { // Lỗi đến từ máy chủ
                resultCode = -1002;
            } else if (throwable != null && throwable.getMessage() != null && throwable.getMessage().toLowerCase().contains("timeout")) {
                resultCode = -1003;
                callback.onFailure(resultCode, "", responseBody);
                return;
            } else {
                resultCode = -1001;
                callback.onFailure(resultCode, throwable != null ? throwable.getMessage() : "", responseBody);
                return;
            }

            callback.onFailure(resultCode, "", responseBody);
        }
    }

}
