/*
 * Feeds the device-report request's outcome into TaskPresenter. A reply goes to onDeviceReported,
 * which shows the coins and loads page 1. An error becomes a code through TaskApi.errorCode and
 * goes to onFailure.
 */
package presenter;

import androidx.annotation.NonNull;

import api.TaskApi;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import model.DeviceReport;
import model.WallResponse;

/**
 * Hands the answer to the wall's device report to its presenter.
 */
public class TaskSubscriber implements Observer<WallResponse<DeviceReport>> {
    public final TaskPresenter presenter;

    public TaskSubscriber(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull WallResponse<DeviceReport> response) {
        presenter.onDeviceReported(response);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        presenter.onFailure(TaskApi.errorCode(e));
    }

    /**
     * Completion needs no step; the reply was already handled in onNext.
     */
    @Override
    public void onComplete() {
    }
}
