/*
 * Lists warehouse goods and lets the user import one through WareHouseColorSizeActivity. Each
 * import click starts that screen for a result. When it returns RESULT_OK, this activity sets
 * RESULT_OK for its own caller and reloads the warehouse list. The goods list is shared with the
 * RecyclerView adapter and updated in place, and an empty-state image shows when it holds nothing.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import trade.juniu.R;
import trade.juniu.adapter.WareHoseImportAdapter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.Goods;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 从仓库导入商品：列出仓库商品，点导入进入颜色尺码选择；导入成功后把 RESULT_OK 交回货架
 */
public class WareHouseImportActivity extends SimpleActivity {

    /**
     * Lets onActivityResult tell an import result apart from any other request.
     */
    private static final int IMPORT_REQUEST_CODE = 1;

    /**
     * The same instance is handed to the adapter, so it must be changed in place with clear and
     * addAll, not reassigned, or the adapter keeps showing the old list.
     */
    private List<Goods> mGoodsList = new ArrayList<>();
    private WareHoseImportAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ware_house_import);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        RecyclerView rvWareHouse = (RecyclerView) findViewById(R.id.rv_ware_house);
        rvWareHouse.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WareHoseImportAdapter(mGoodsList, this, LayoutInflater.from(this));
        mAdapter.setOnImportListener(position -> {
            // The position indexes the shared list at click time.
            Goods goods = mGoodsList.get(position);
            Intent intent = new Intent(this, WareHouseColorSizeActivity.class);
            intent.putExtra("goodsCommonId", goods.getGoodsCommonId());
            intent.putExtra("currentSizeIndex", 0);
            intent.putExtra("style", goods.getGoodsStyleSerial());
            startActivityForResult(intent, IMPORT_REQUEST_CODE);
        });
        rvWareHouse.setAdapter(mAdapter);
        getWareHouseGoods();
    }

    private void getWareHouseGoods() {
        Subscription subscription = HttpService.getInstance().getWareHouseGoods()
                .compose(getLoadingTransformer(false))
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // Cleared first, so a response without "goods_list" shows an empty list
                        // and the empty image.
                        mGoodsList.clear();
                        String goodsList = jsonObject.getString("goods_list");
                        if (goodsList != null) {
                            mGoodsList.addAll(JSON.parseArray(goodsList, Goods.class));
                        }
                        mAdapter.notifyDataSetChanged();
                        // Toggled after every load, so the image hides again once goods appear.
                        findViewById(R.id.iv_empty).setVisibility(mGoodsList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled import, leaves this activity's result unset and
        // the list unreloaded.
        if (requestCode == IMPORT_REQUEST_CODE && resultCode == RESULT_OK) {
            // Once set, RESULT_OK stays even if later imports are cancelled, so the caller learns
            // that at least one import succeeded.
            setResult(RESULT_OK);
            getWareHouseGoods();
        }
    }
}
