/*
 * Keeps the state of a push screen for one goods item: its id, name and image, a frequent-visitor
 * flag, three lists of follow entries and two lists of labels. It extends BaseObservable, but no
 * setter calls notifyPropertyChanged, so bound views pick up changes only when they re-read the
 * getters. Lists are kept by reference as passed in.
 */
package trade.juniu.store.model;

import android.databinding.BaseObservable;

import java.util.List;

import trade.juniu.store.entity.PushEntity;

public class PushModel extends BaseObservable {

    private boolean isFrequentVisitor;
    /**
     * The three follow lists are independent fields, and setting one leaves the others as they
     * were, so the caller decides which one is current.
     */
    private List<PushEntity.FollowList> allFollowList;
    private List<PushEntity.FollowList> labelFollowList;
    private List<PushEntity.FollowList> lastFollowList;
    /**
     * The selected and full label lists are separate references, and nothing here keeps the
     * selected labels inside the full list.
     */
    private List<PushEntity.LableList> selectLabelList;
    private List<PushEntity.LableList> allLabelList;
    private String goodsId, goodsName, goodsImage;

    public boolean getIsFrequentVisitor() {
        return isFrequentVisitor;
    }

    public void setIsFrequentVisitor(boolean frequentVisitor) {
        isFrequentVisitor = frequentVisitor;
    }

    public List<PushEntity.FollowList> getAllFollowList() {
        return allFollowList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setAllFollowList(List<PushEntity.FollowList> allFollowList) {
        this.allFollowList = allFollowList;
    }

    public List<PushEntity.LableList> getAllLabelList() {
        return allLabelList;
    }

    public void setAllLabelList(List<PushEntity.LableList> allLabelList) {
        this.allLabelList = allLabelList;
    }

    public List<PushEntity.FollowList> getLabelFollowList() {
        return labelFollowList;
    }

    public void setLabelFollowList(List<PushEntity.FollowList> labelFollowList) {
        this.labelFollowList = labelFollowList;
    }

    public List<PushEntity.FollowList> getLastFollowList() {
        return lastFollowList;
    }

    public void setLastFollowList(List<PushEntity.FollowList> lastFollowList) {
        this.lastFollowList = lastFollowList;
    }

    public List<PushEntity.LableList> getSelectLabelList() {
        return selectLabelList;
    }

    public void setSelectLabelList(List<PushEntity.LableList> selectLabelList) {
        this.selectLabelList = selectLabelList;
    }
}
