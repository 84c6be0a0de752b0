/*
 * Calls CommonApi over HTTP through a Retrofit built in the test, with the app's error-aware and
 * empty-JSON converters wrapped around Gson. Each test logs in as a tourist to get a token, passes
 * it on every later call and checks both the parsed bean and what the server recorded. The
 * Application is the plain platform class, so the app's own start-up does not run.
 */
package com.torbelor.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torbelor.app.bean.OnKey;
import com.torbelor.app.bean.TaskTypeName;
import com.torbelor.app.bean.Upload;
import com.torbelor.app.bean.UserInfo;
import com.torbelor.app.kit.UploadUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torbelor.app.AppTest;

import stub.ApiServer;

/**
 * CommonApi against the server stand-in, through the app's converter chain, at the base URL that
 * the torbelor.baseUrl setting gives (the stand-in that every test shares), with the token header
 * added here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonApiTest {
    private ApiServer server;

    @Before
    public void start() {
        server = AppTest.server();
    }

    /**
     * Every request from this client carries the given token header. login passes an empty token
     * because it has none yet.
     */
    private CommonApi api(String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("torbelor.baseUrl", ServerConstants.BaseURL))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ApiErrorAwareConverterFactory(new EmptyJsonLenientConverterFactory(GsonConverterFactory.create())))
                .build().create(CommonApi.class);
    }

    private String login() {
        Map<String, Object> body = new HashMap<>();
        body.put("username", "tester");
        body.put("nickname", "Tess");
        body.put("type", 2);
        body.put("auth", "id-token");
        // blockingFirst waits on this thread for the Observable's first emission.
        BaseResponse<OnKey> res = api("").touristLogin(HttpUtils2.getRequestBody(body)).blockingFirst();
        assertEquals(200, res.getCode());
        return res.getData().getToken();
    }

    @Test
    public void userInfoParsesFromIndex() {
        String token = login();
        BaseResponse<UserInfo> res = api(token).getUserinfo(HttpUtils2.getRequestBody(new HashMap<String, Object>())).blockingFirst();
        UserInfo user = res.getData();
        assertEquals("Tess", user.getNickname());
        assertEquals(1, user.getReg_flag());
        assertEquals(0, user.getBalance());
        assertTrue(user.getShare_txt().contains("%d"));
        // The server's last /api/index request must carry the token that login returned.
        assertEquals(token, server.last("/api/index").headers.get("token"));
    }

    @Test
    public void pathWithoutSlashReachesTheApiUnderTheBaseUrl() {
        List<TaskTypeName> types = api(login()).getTaskTypeAndName(HttpUtils2.getRequestBody(new HashMap<String, Object>())).blockingFirst().getData();
        // Item 2 is the third task type in the list. A Retrofit path without a leading slash
        // resolves relative to the base URL, so the base URL's own path is kept.
        assertEquals("16", types.get(2).getTaskType());
        assertTrue(server.last("/api/get_task_type_config") != null);
    }

    @Test
    public void uploadSendsTheImageUnderTheCallersFieldWithTheTaskNumber() throws Exception {
        File img = File.createTempFile("shot", ".jpg");
        // Three bytes are enough for the multipart body to hold a file part.
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        Upload up = api(login()).upload(UploadUtil.INSTANCE.imgBodysignle(img.getPath(), "img", "T1001")).blockingFirst().getData();
        String body = server.last("/api/upload").body;
        assertTrue(body.contains("name=\"img\"; filename=\"" + img.getName() + "\""));
        // (?s) lets . span lines. The part named "no" has its headers, then a blank line
        // (\r\n\r\n), then the value T1001.
        assertTrue(body.matches("(?s).*name=\"no\".*?\r\n\r\nT1001\r\n.*"));
        // The returned URL lies under the server's base URL and ends with the uploaded file's
        // name.
        assertTrue(up.getUrl().startsWith(server.baseUrl() + "/") && up.getUrl().endsWith(img.getName()));
    }
}
