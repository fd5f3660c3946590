/*
 * Holds the state of a goods-sharing screen as a data-binding observable: what to share, the
 * caption, the image sources, the sharing options and two maps of image files. Only four setters
 * call notifyPropertyChanged: those for mode, caption, store link and watermark. Only those
 * changes reach bound views at once; the rest are plain state that the code holding the model
 * reads and writes.
 */
package trade.juniu.goods.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.util.ArrayMap;

import java.util.List;

public class ShareModel extends BaseObservable {

    // 分享模式
    private int shareMode;

    // 要分享的货品ID
    private String shareGoodsId;

    // 分享的文案内容
    private String shareContent;

    // 存储图片的目录
    private String storageDirPath;

    // 图片地址
    private List<String> imageUrlList;

    // 是否添加店铺链接
    private boolean addStoreLink;

    // 是否添加水印
    private boolean addWatermark;

    // 店铺名称，地址
    private String storeName, storeAddress;

    // 图片文件
    private ArrayMap<String, String> originImageFileMap = new ArrayMap<>();

    /**
     * Starts empty rather than null, like the map above. The getters return these same instances,
     * so a caller that puts entries into a returned map changes the model directly.
     */
    private ArrayMap<String, String> modifyImageFileMap = new ArrayMap<>();

    @Bindable
    public int getShareMode() {
        return shareMode;
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getShareGoodsId() {
        return shareGoodsId;
    }

    public void setShareGoodsId(String shareGoodsId) {
        // Stores the value without a change notification even though the getter is @Bindable, so a
        // bound view picks it up only when it is next re-evaluated for some other reason.
        this.shareGoodsId = shareGoodsId;
    }

    @Bindable
    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
        notifyPropertyChanged(98);
    }

    public String getStorageDirPath() {
        return storageDirPath;
    }

    public void setStorageDirPath(String storageDirPath) {
        this.storageDirPath = storageDirPath;
    }

    @Bindable
    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    @Bindable
    public boolean isAddStoreLink() {
        return addStoreLink;
    }

    public void setAddStoreLink(boolean addStoreLink) {
        this.addStoreLink = addStoreLink;
        notifyPropertyChanged(4);
    }

    @Bindable
    public boolean isAddWatermark() {
        return addWatermark;
    }

    public void setAddWatermark(boolean addWatermark) {
        this.addWatermark = addWatermark;
        notifyPropertyChanged(5);
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public ArrayMap<String, String> getOriginImageFileMap() {
        return originImageFileMap;
    }

    /**
     * Replaces the map instance outright; a null passed here is stored as is, dropping the empty
     * default the field started with.
     */
    public void setOriginImageFileMap(ArrayMap<String, String> originImageFileMap) {
        this.originImageFileMap = originImageFileMap;
    }

    public ArrayMap<String, String> getModifyImageFileMap() {
        return modifyImageFileMap;
    }

    public void setModifyImageFileMap(ArrayMap<String, String> modifyImageFileMap) {
        this.modifyImageFileMap = modifyImageFileMap;
    }
}
