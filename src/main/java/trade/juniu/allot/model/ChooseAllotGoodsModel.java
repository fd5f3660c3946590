/*
 * Bindable state holder for a goods-choosing screen: two lists of ChooseAllotGoodsEntity, a
 * general one and a recent one, plus an int visibility for the recent list. Each field is a plain
 * get/set pair that stores the given reference, so the model and its callers share the same list
 * objects. The nested IntDef limits the annotated field to the three View visibility constants at
 * compile time.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;
import android.support.annotation.IntDef;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import trade.juniu.allot.adapter.ChooseAllotGoodsEntity;

public class ChooseAllotGoodsModel extends BaseObservable {

    /**
     * Both lists are null until their setters run, so readers must handle null.
     */
    private List<ChooseAllotGoodsEntity> chooseAllotGoodsEntityList;
    private List<ChooseAllotGoodsEntity> chooseAllotGoodsRecentEntityList;

    /**
     * Starts as GONE, so the recent list is hidden until a visible state is set.
     */
    @recentListState
    private int recentVisibleState = View.GONE;

    public List<ChooseAllotGoodsEntity> getChooseAllotGoodsEntityList() {
        return chooseAllotGoodsEntityList;
    }

    public void setChooseAllotGoodsEntityList(List<ChooseAllotGoodsEntity> chooseAllotGoodsEntityList) {
        this.chooseAllotGoodsEntityList = chooseAllotGoodsEntityList;
    }

    public List<ChooseAllotGoodsEntity> getChooseAllotGoodsRecentEntityList() {
        return chooseAllotGoodsRecentEntityList;
    }

    public void setChooseAllotGoodsRecentEntityList(List<ChooseAllotGoodsEntity> chooseAllotGoodsRecentEntityList) {
        this.chooseAllotGoodsRecentEntityList = chooseAllotGoodsRecentEntityList;
    }

    public int getRecentVisibleState() {
        return recentVisibleState;
    }

    public void setRecentVisibleState(int recentVisibleState) {
        this.recentVisibleState = recentVisibleState;
    }

    /**
     * SOURCE retention means lint checks the annotation and it is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    public @interface recentListState {
    }
}
