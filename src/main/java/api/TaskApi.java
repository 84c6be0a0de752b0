package api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import model.AdTask;
import model.DeviceReport;
import model.TaskItem;
import model.TaskRecord;
import model.WallResponse;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import util.SpManager;

/**
 * YouMi's offer wall service. Its host is the system property "youmi.base" (a local stand-in), by
 * default YouMi's. Each request names the app ("aid") and the user ("third_uid") that the wall
 * keeps in SpManager. Error codes as the screens show them: ERR_NETWORK when the service can't be
 * reached, ERR_SERVER when it refuses, ERR_EMPTY when a page has no items.
 */
public class TaskApi {
    public static final int ERR_NETWORK = -5001;
    public static final int ERR_SERVER = -5002;
    public static final int ERR_EMPTY = -1300;

    public interface Service {
        @POST("wall/device")
        Observable<WallResponse<DeviceReport>> postDeviceInfo(@Body Map<String, String> device);

        @POST("wall/offers")
        Observable<WallResponse<List<TaskItem>>> offers(@Body Map<String, Object> page);

        @POST("wall/ads")
        Observable<WallResponse<List<AdTask>>> ads(@Body Map<String, Object> page);

        @POST("wall/records")
        Observable<WallResponse<List<TaskRecord>>> records(@Body Map<String, Object> page);
    }

    private static TaskApi instance;

    public final Service service;

    private TaskApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("youmi.base", "https://offerwall.youmi.example") + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }

    public static synchronized TaskApi getInstance() {
        if (instance == null) {
            instance = new TaskApi();
        }
        return instance;
    }

    public Observable<WallResponse<DeviceReport>> postDeviceInfo(Map<String, String> device) {
        return service.postDeviceInfo(device);
    }

    public Observable<WallResponse<List<TaskItem>>> offers(int page, int size) {
        return service.offers(page(page, size));
    }

    public Observable<WallResponse<List<AdTask>>> ads(int page, int size) {
        return service.ads(page(page, size));
    }

    public Observable<WallResponse<List<TaskRecord>>> records(int page, int size) {
        return service.records(page(page, size));
    }

    private static Map<String, Object> page(int page, int size) {
        Map<String, Object> body = new HashMap<>();
        body.put("aid", SpManager.getInstance().preferences.getString("youmi_aid", ""));
        body.put("third_uid", SpManager.getInstance().preferences.getString("youmi_third_uid", ""));
        body.put("page", page);
        body.put("size", size);
        return body;
    }

    /**
     * The screens' code for a failed request: a refused reply is ERR_SERVER, anything else (no
     * connection, a timeout, an unreadable reply) ERR_NETWORK.
     */
    public static int errorCode(Throwable error) {
        return error instanceof retrofit2.HttpException ? ERR_SERVER : ERR_NETWORK;
    }
}
