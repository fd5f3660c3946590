/*
 * Uploads an edited goods item's photos, optional video and optional picture to Qiniu, then
 * submits the edit. onStartCommand reads the ExhibitModel from the intent, registers the goods id
 * with BaseApplication and collects the photo paths. getUploadToken fetches an upload token, and
 * uploadMultiFileToQiniu then starts one upload per file. Each upload completion removes one entry
 * from allFileList, and when it empties, editGoods sends the request. Failures along the way post
 * EditGoodsEvent with false, and a successful edit posts it with true.
 */
package trade.juniu.goods.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.seek.biscuit.Biscuit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.QiniuUtils;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.interactor.ExhibitInteractor;
import trade.juniu.goods.interactor.impl.ExhibitInteractorImpl;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.model.EventBus.EditGoodsEvent;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

//上传文件到七牛后编辑商品，成功失败都通过EditGoodsEvent通知
public class EditGoodsService extends Service {

    /**
     * Intent extra key under which the ExhibitModel travels from startEditGoodsService to
     * onStartCommand.
     */
    public static final String EXHIBIT_MODEL = "trade.juniu.goods.service.EXHIBIT_MODEL";
    private List<String> mPhotoPathList = new ArrayList<>();
    /**
     * One options object is shared by all uploads; its only handler logs each progress percent
     * under the uploadPercent tag.
     */
    UploadOptions mUploadOptions = new UploadOptions(null, null, false, new UpProgressHandler() {
        @Override
        public void progress(String key, double percent) {
            Logger.t("uploadPercent").d(String.valueOf(percent));
        }
    }, null);

    /**
     * Acts as a countdown of pending uploads, holding one File per photo path plus the video and
     * picture when present.
     */
    private ArrayList allFileList;//所有上传的文件列表
    private ExhibitModel mExhibitModel;

    public static void startEditGoodsService(Context context, ExhibitModel exhibitModel) {
        Intent intent = new Intent(context, EditGoodsService.class);
        intent.putExtra(EXHIBIT_MODEL, exhibitModel);
        context.startService(intent);
    }

    public EditGoodsService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The model must be in the intent, because its goods id is read on the next line.
        mExhibitModel = intent.getParcelableExtra(EXHIBIT_MODEL);
        String goodId = mExhibitModel.getGoodsId();
        BaseApplication.addGoodsIdIntoList(goodId);
        ExhibitInteractor exhibitInteractor = new ExhibitInteractorImpl();
        List<PhotoEntity> photoEntityList = mExhibitModel.getPhotoEntityList();
        mPhotoPathList = exhibitInteractor.getPhotoPathListFromPhotoEntityList(photoEntityList);
        getUploadToken();
        return super.onStartCommand(intent, flags, startId);
    }


    private void getUploadToken() {
        HttpService httpService = HttpService.getInstance();
        httpService.qiniuToken()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject dataObject) {
                        String qiniuToken = dataObject.getString("upload_token");
                        uploadMultiFileToQiniu(qiniuToken);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed token request ends the flow with a failed event, and no upload
                        // starts.
                        super.onError(e);
                        String goodsId = mExhibitModel.getGoodsId();
                        EventBus.getDefault().post(new EditGoodsEvent(goodsId, false));
                    }
                });
    }

    private void uploadMultiFileToQiniu(String qiniuToken) {
        List<File> photoFileList = new ArrayList<>();
        // Rebuilt on every call, so the countdown reflects only this round's files.
        allFileList = new ArrayList<>();
        for (String photoPath : mPhotoPathList) {
            File file = new File(photoPath);
            photoFileList.add(file);
        }
        allFileList.addAll(photoFileList);

        String videoPath = mExhibitModel.getVideoPath();
        if (videoPath != null && !videoPath.isEmpty()) {
            File videoFile = new File(videoPath);
            allFileList.add(videoFile);
        }

        String picPath = mExhibitModel.getPicPath();
        if (picPath != null && !picPath.isEmpty()) {
            File picFile = new File(picPath);
            allFileList.add(picFile);
        }

        // Compression runs on the io scheduler with 200 passed to ignoreLessThan, and the
        // resulting paths are handled on the main thread.
        Observable.just(mPhotoPathList)
                .map(new Func1<List<String>, List<String>>() {
                    @Override
                    public List<String> call(List<String> strings) {
                        return Biscuit
                                .with(EditGoodsService.this)
                                .path(strings)
                                .ignoreLessThan(200L)
                                .build()
                                .syncCompress();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> filePathList) {
                        List<PhotoEntity> photoEntityList = mExhibitModel.getPhotoEntityList();

                        // i advances only for entities without a key, so the n-th keyless entity
                        // takes the n-th compressed path.
                        int i = 0;
                        for (PhotoEntity photoEntity : photoEntityList) {
                            // Entities that already carry a key are skipped, so no upload is
                            // started for them.
                            if (photoEntity.getKey() == null) {
                                UploadManager uploadManager = BaseApplication.getUploadManager();
                                String key = QiniuUtils.getUploadFileKey(0);
                                // The key is stored on the entity before the upload begins.
                                photoEntity.setKey(key);

                                File file = new File(filePathList.get(i++));

                                uploadManager.put(file, key, qiniuToken,
                                        new UploadMultiFileHandler(), mUploadOptions);

                                Logger.t("upload_key").d(key);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String goodsId = mExhibitModel.getGoodsId();
                        EventBus.getDefault().post(new EditGoodsEvent(goodsId, false));
                    }
                });

        // The video and picture uploads start at once, alongside photo compression, and do not
        // wait for it.
        if (videoPath != null && !videoPath.isEmpty()) {
            UploadManager uploadManager = BaseApplication.getUploadManager();
            File videoFile = new File(videoPath);
            String key = QiniuUtils.getUploadFileKey(2);
            // The URL is derived from the key and set on the model before the upload finishes, so
            // the later edit request can include it.
            mExhibitModel.setVideoUrl(QiniuUtils.getUrlFromKey(key));
            uploadManager.put(videoFile, key, qiniuToken,
                    new UploadMultiFileHandler(), mUploadOptions);
        }

        if (picPath != null && !picPath.isEmpty()) {
            UploadManager uploadManager = BaseApplication.getUploadManager();
            File picFile = new File(picPath);
            String key = QiniuUtils.getUploadFileKey(0);
            mExhibitModel.setPicUrl(QiniuUtils.getUrlFromKey(key));
            uploadManager.put(picFile, key, qiniuToken,
                    new UploadMultiFileHandler(), mUploadOptions);
        }
    }

    public void editGoods() {
        // The flag is set before the field map is built from the model, so the map reflects it.
        mExhibitModel.setUploadImage(true);
        HttpService httpService = HttpService.getInstance();
        ExhibitInteractor interactor = new ExhibitInteractorImpl();
        Map<String, String> filedMap = interactor.getRequestFiledMap(mExhibitModel);
        httpService.editGoods(mExhibitModel.getGoodsId(), filedMap)
                .subscribe(new EditGoodsSubscriber());

    }

    private final class EditGoodsSubscriber extends BaseSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject jsonObject) {
            String goodsId = mExhibitModel.getGoodsId();
            EventBus.getDefault().post(new EditGoodsEvent(goodsId, true));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            String goodsId = mExhibitModel.getGoodsId();
            EventBus.getDefault().post(new EditGoodsEvent(goodsId, false));
        }
    }

    //七牛多文件上传监听器
    class UploadMultiFileHandler implements UpCompletionHandler {
        @Override
        public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
            // Each completion removes one entry, whichever file finished. For example, three
            // photos plus a video give four entries, and the fourth successful completion brings
            // the size to 0 and calls editGoods.
            allFileList.remove(0);
            if (info.isOK()) {
                if (allFileList.size() == 0) {
                    editGoods();
                }
            } else {
                // On a failed upload the error text is shown as a toast, and a failed event is
                // posted for this goods id.
                CommonUtil.toast(info.error);
                String goodsId = mExhibitModel.getGoodsId();
                EventBus.getDefault().post(new EditGoodsEvent(goodsId, false));
            }
        }
    }

}
