/*
 * Static helpers that turn app data into HTTP pieces: image paths into URLs, maps or objects into
 * JSON request bodies, and a file path into a multipart image part. The base URL comes from the
 * torbelor.baseUrl system property, falling back to ServerConstants.BaseURL, the same lookup
 * RestApi uses.
 */
package com.torbelor.app.api;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

//提供给外部调用的网络api
public class HttpUtils2 {


    public static String contactImg(String img){
        StringBuilder sb = new StringBuilder();
        // For example, img "a.png" with base "B" gives "B/a.png"; a base that already ends in a
        // slash yields a double slash.
        sb.append(System.getProperty("torbelor.baseUrl", ServerConstants.BaseURL)).append("/").append(img);
        return sb.toString();
    }

    /**
     * 根据路径拼接返回图片的url
     */
    public static String imageJoinBaseUrl(String basePath){
        StringBuilder stringBuilder = new StringBuilder();
        if(TextUtils.isEmpty(basePath)){
            return "";
        }
        // Returns the path unchanged; a null or empty path gives an empty string rather than null.
        stringBuilder.append("").append(basePath);
        return stringBuilder.toString();
    }


    /**
     * 转换参数
     */
    public static <T> RequestBody getRequestBody(Map<String, T> param) {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, T> entry : param.entrySet()) {
            try {
                // An entry that JSONObject rejects is logged and left out, and a null value
                // removes that key, so the body can hold fewer keys than the map.
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String s = jsonObject.toString();
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
    }

    /**
     * 转换参数
     */
    public static <T> RequestBody getRequestBodyFromJson(Object param) {
        Gson gson1 = new Gson();
        String json = gson1.toJson(param);
        return RequestBody.create(MediaType.parse("Content-Type, application/json;charset=utf-8"), json);
    }

    public static List<MultipartBody.Part> imgBody(String mImagPath){
        List<MultipartBody.Part> list = new ArrayList<>();
        List<MultipartBody.Part> parts = toRequestBodyOfImage(mImagPath);
        list.addAll(parts);
        return list;
    }

    public static List<MultipartBody.Part> toRequestBodyOfImage(String path) {
        ArrayList<MultipartBody.Part> partList = new ArrayList<>();
        File imgFile = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        // The form field is always named image and carries the file's own name; the file's bytes
        // are read when the body is written, not here.
        partList.add(MultipartBody.Part.createFormData("image", imgFile.getName(), body));
        return partList;
    }
}
