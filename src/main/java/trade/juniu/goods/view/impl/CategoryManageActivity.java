/*
 * Shows a menu of category groups (store, label, brand, season, year), and each row opens the
 * category screen in edit mode for that group. The back button closes the screen.
 */
package trade.juniu.goods.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.goods.utils.GoodsCategoryManage;

public class CategoryManageActivity extends SimpleActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_category_manage);
        // Binding has to follow setContentView, because the binder looks views up in the layout
        // just inflated.
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back(){
        finishActivity();
    }

    @OnClick(R.id.ll_manage_store)
    void store(){
        // Each row handler launches for a result through GoodsCategoryManage, so any outcome
        // returns to this activity.
        GoodsCategoryManage.startEditStore(this);
    }

    @OnClick(R.id.ll_manage_label)
    void label(){
        GoodsCategoryManage.startEditLabel(this);
    }

    @OnClick(R.id.ll_manage_brand)
    void brand(){
        GoodsCategoryManage.startEditBrand(this);
    }

    @OnClick(R.id.ll_manage_season)
    void season(){
        GoodsCategoryManage.startEditSeason(this);
    }

    @OnClick(R.id.ll_manage_year)
    void year(){
        // Year opens TYPE_AGE, following the helper's mapping.
        GoodsCategoryManage.startEditYear(this);
    }
}
