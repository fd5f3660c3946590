/*
 * Searches shelf goods by filtering a list that the shelf screen passes over as JSON through a
 * sticky EventBus event. postShelfSearchData can run before this activity exists, because the
 * sticky event waits until register in onCreate delivers it to onShelfSearchData. That handler
 * removes the event and parses it into mGoodsList. Each text change filters that full list through
 * the adapter. A tap on a row or its manage button opens the goods detail for the adapter's item
 * at that position.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import trade.juniu.R;
import trade.juniu.adapter.ShelfAdapter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.goods.view.impl.GoodsActivity;
import trade.juniu.model.Goods;

/**
 * 在架商品按款号搜索
 */
public class ShelfSearchActivity extends SimpleActivity {

    /**
     * Full list that every filter runs over; it starts empty and is replaced only when the event's
     * JSON parses to a non-null list.
     */
    private List<Goods> mGoodsList = new ArrayList<>();

    private ShelfAdapter mShelfAdapter;

    /**
     * 在架界面把商品列表(JSON)交给搜索界面
     */
    public static void postShelfSearchData(String goodsListJson) {
        // Posted sticky, so the data stays available until a subscriber registers, even if this
        // activity has not been created yet.
        EventBus.getDefault().postSticky(new ShelfSearchData(goodsListJson));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shelf_search);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
        // EventBus delivers a pending sticky ShelfSearchData to a sticky subscriber as soon as it
        // registers.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered on destroy, so no event is delivered to a finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Starts with an empty list; rows appear only once a filter run publishes results.
        mShelfAdapter = new ShelfAdapter(this, new ArrayList<>());
        mShelfAdapter.setManageClickCallback(this::startGoodsActivity);
        ListView lvShelfSearch = ButterKnife.findById(this, R.id.lv_shelf_search);
        lvShelfSearch.setAdapter(mShelfAdapter);
        lvShelfSearch.setOnItemClickListener((parent, view, position, id) -> startGoodsActivity(position));
        EditText etShelfSearch = ButterKnife.findById(this, R.id.et_shelf_search);
        etShelfSearch.addTextChangedListener(new SearchWatcher());
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finishActivity());
    }

    @Subscribe(sticky = true)
    public void onShelfSearchData(ShelfSearchData data) {
        // Removed at once, so a later launch does not receive this same stale list.
        EventBus.getDefault().removeStickyEvent(data);
        // If parsing gives null, mGoodsList keeps its previous value.
        List<Goods> goodsList = JSON.parseArray(data.goodsListJson, Goods.class);
        if (goodsList != null) {
            mGoodsList = goodsList;
        }
    }

    private void startGoodsActivity(int position) {
        Intent intent = new Intent(this, GoodsActivity.class);
        // The adapter's item is used, not mGoodsList, because positions refer to the filtered rows
        // on screen.
        intent.putExtra("goodsId", mShelfAdapter.getItem(position).getGoodsId());
        startActivity(intent);
    }

    class SearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit filters the whole list again, so deleting characters widens the results.
            mShelfAdapter.getFilter(mGoodsList).filter(s.toString().trim());
        }
    }

    /**
     * Event payload carrying the raw goods JSON; its class is what routes it to onShelfSearchData.
     */
    static class ShelfSearchData {
        final String goodsListJson;

        ShelfSearchData(String goodsListJson) {
            this.goodsListJson = goodsListJson;
        }
    }
}
