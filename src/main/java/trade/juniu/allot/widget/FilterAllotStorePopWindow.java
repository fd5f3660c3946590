/*
 * Shows a popup list of the boss's stores, fetched from the server, with the current store removed
 * and an "all stores" row added at the top. initView builds the RecyclerView and adapter and then
 * starts the request; the asynchronous response fills the adapter through setNewData. Tapping a
 * row dismisses the popup, records that row as the selection and notifies
 * onScreenCompleteListener. Callers then read the choice with getStoreApply.
 */
package trade.juniu.allot.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.model.StoreApply;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class FilterAllotStorePopWindow extends ScreenBasePopupWindow {

    /**
     * Row picked by the most recent tap, null until the first tap. Picking the "all" row gives a
     * StoreApply whose only set field is the store name.
     */
    private StoreApply                                                            storeApply;
    private FilterAllotStoreAdapter                                               storeAdapter;

    public FilterAllotStorePopWindow(ScreenTabView view) {
        super(view, R.layout.popup_allot_filter_store);
    }

    @Override
    public void initView(View view) {
        RecyclerView        lvStore        = (RecyclerView) view.findViewById(R.id.lv_popup_allot_store);

        lvStore.setLayoutManager(new LinearLayoutManager(view.getContext()));
        storeAdapter = new FilterAllotStoreAdapter();
        lvStore.setAdapter(storeAdapter);

        // Called only after storeAdapter is assigned, because the response callback writes into
        // storeAdapter.
        getStore();

        lvStore.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored before the listener runs, so a listener that calls
                // getStoreApply sees the row just tapped.
                dismiss();
                storeApply = storeAdapter.getItem(position);
                if (onScreenCompleteListener != null) {
                    onScreenCompleteListener.onComplete();
                }
            }
        });

    }

    private void getStore() {
        HttpService           service         = HttpService.getInstance();
        // The current store id is read here and captured by the callback; it is used only to drop
        // that store from the response.
        String                storeId         = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");
        String                bossId          = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "APPLY_BOSS_ID");

        service.getOtherStoreList(bossId)
               .subscribe(new HttpSubscriber<JSONObject>() {
                   @Override
                   public void onNext(JSONObject jsonObject) {
                       // The response holds the list as a JSON string under "other_store_list",
                       // which is parsed into StoreApply rows.
                       String             storeJson          = jsonObject.getString("other_store_list");
                       List<StoreApply>   storeApplyList     = JSON.parseArray(storeJson, StoreApply.class);
                       // Removes only the first row whose id equals the current store id; the
                       // break ends the loop right after the removal, so no index is skipped. Each
                       // row's store id must be non-null for equals to be called. Example: [A,
                       // B(current), C] becomes [A, C], then [All, A, C].
                       for (int i = 0; i < storeApplyList.size(); i++) {
                           if (storeApplyList.get(i)
                                             .getStoreId()
                                             .equals(storeId)) {
                               storeApplyList.remove(i);
                               break;
                           }
                       }
                       // The "all" row always goes to position 0, ahead of the server's order.
                       storeApplyList.add(0, getAllStoreItem());
                       storeAdapter.setNewData(storeApplyList);
                   }
               });
    }

    /**
     * Builds the "all stores" pseudo-row, which carries only the localized name from
     * tv_filter_allot_store_all.
     */
    private StoreApply getAllStoreItem() {
         StoreApply     storeApply      = new StoreApply();
        storeApply.setStoreName(BaseApplication.getBaseApplicationContext()
                                               .getString(R.string.tv_filter_allot_store_all));
        return storeApply;
    }


    public StoreApply getStoreApply() {
        return storeApply;
    }

    /**
     * Binds each StoreApply to one row, showing only its store name.
     */
    class FilterAllotStoreAdapter extends BaseQuickAdapter<StoreApply, BaseViewHolder> {


        public FilterAllotStoreAdapter() {
            super(R.layout.item_popup_allot_store, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StoreApply storeApply) {
            baseViewHolder.setText(R.id.tv_name_item_allot_store, storeApply.getStoreName());
        }
    }

}
