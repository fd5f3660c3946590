/*
 * Keeps the state of the goods shelf list screen as a data-binding observable. It holds the
 * paging, sort, status and category parameters for list requests, the brand, year, season and
 * label filters, the side panel's click positions and option lists, and the timeline counts shown
 * there. Only the four timeline counts and the upload-success flag notify bound views when set.
 * Every other setter only stores its value, including the one for the @Bindable click position.
 * The model has no logic of its own, so the code that fills it must keep page, filters and counts
 * consistent.
 */
package trade.juniu.goods.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

import trade.juniu.goods.entity.SortEntity;
import trade.juniu.goods.entity.StatusEntity;
import trade.juniu.model.StorageCategory;

/**
 * Fields fall into request parameters and filter conditions, followed by side-panel state.
 * goodsStatus is the only field with a non-default initial value, so a fresh model returns "0"
 * from getGoodsStatus, while the other strings start as null and the ints as 0.
 */
public class ShelfModel extends BaseObservable {

    // ---- 请求参数 ----

    // 请求页数
    private int page;

    // 排序字段
    private String sortKey;

    // 排序规则
    private String sortOrder;

    // 货品状态
    private String goodsStatus = "0";

    // 商品分类
    private String storageCategoryId;

    // ---- 过滤条件 ----

    // 品牌
    private String brandId;

    // 年份
    private String ageId;

    // 季节
    private String seasonId;

    // 标签
    private String labelId;

    // 是否刷新状态
    private boolean isRefresh;

    // 最近点击的侧栏布局的位置
    private int clickPosition;

    // 点击过滤条件的位置
    private int statusPosition;

    // 分类列表
    private List<StorageCategory> mCategoryList;

    // 货品状态
    private List<StatusEntity> mStatusEntityList;

    // 排序字段
    private List<SortEntity> mSortEntityList;

    // 过滤条件数量
    private int filterCount;

    // 时光轴 - 浏览
    private int visitorCount;

    // 时光轴 - 黑名单
    private int blackListCount;

    // 时光轴 - 关注
    private int followerCount;

    // 时光轴 - 新客关注
    private int newFollowerCount;

    // 样式
    private String goodsStyleList;

    // 是否上传成功
    private boolean isUploadSuccess;

    @Bindable
    public int getClickPosition() {
        return clickPosition;
    }

    /**
     * Stores the position without notifying, so a view bound through getClickPosition is not told
     * of the change by this setter.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public int getPage() {
        return page;
    }

    /**
     * Nothing in the model bounds, advances or resets the page; the caller does all of that.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getStorageCategoryId() {
        return storageCategoryId;
    }

    public void setStorageCategoryId(String storageCategoryId) {
        this.storageCategoryId = storageCategoryId;
    }

    public int getStatusPosition() {
        return statusPosition;
    }

    public void setStatusPosition(int statusPosition) {
        this.statusPosition = statusPosition;
    }

    @Bindable
    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
        // Each timeline-count setter notifies its own bound property, so setting all four
        // refreshes each bound field separately.
        notifyPropertyChanged(123);
    }

    @Bindable
    public int getBlackListCount() {
        return blackListCount;
    }

    public void setBlackListCount(int blackListCount) {
        this.blackListCount = blackListCount;
        notifyPropertyChanged(8);
    }

    @Bindable
    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
        notifyPropertyChanged(41);
    }

    @Bindable
    public int getNewFollowerCount() {
        return newFollowerCount;
    }

    public void setNewFollowerCount(int newFollowerCount) {
        this.newFollowerCount = newFollowerCount;
        notifyPropertyChanged(67);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Bindable
    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
        // Notifies bound views, so anything bound to isUploadSuccess updates as soon as the flag
        // is written.
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getGoodsStyleList() {
        return goodsStyleList;
    }

    public void setGoodsStyleList(String goodsStyleList) {
        this.goodsStyleList = goodsStyleList;
    }

    public List<StorageCategory> getCategoryList() {
        return mCategoryList;
    }

    public void setCategoryList(List<StorageCategory> categoryList) {
        mCategoryList = categoryList;
    }

    public List<StatusEntity> getStatusEntityList() {
        return mStatusEntityList;
    }

    public void setStatusEntityList(List<StatusEntity> statusEntityList) {
        mStatusEntityList = statusEntityList;
    }

    public List<SortEntity> getSortEntityList() {
        return mSortEntityList;
    }

    public void setSortEntityList(List<SortEntity> sortEntityList) {
        mSortEntityList = sortEntityList;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getAgeId() {
        return ageId;
    }

    public void setAgeId(String ageId) {
        this.ageId = ageId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(int filterCount) {
        // filterCount is independent of the brand, year, season and label fields: setting those
        // does not change it, so the caller keeps the count in step with them.
        this.filterCount = filterCount;
    }
}
