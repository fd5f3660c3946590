/*
 * Lets the user edit per-color, per-size stock counts for one goods item and submit the changed
 * matrix to the server. startActivity packs the entity and ids into the intent, and initData reads
 * them back. initView relies on mEntity from initData to fill the header, build the adapter list
 * with an extra "one hand" row, and show the total. Each edit in the adapter calls back into
 * setInventorySum. Confirm runs save, which serializes the adapter data with getMatrixStr, posts
 * it, refreshes the related screens and closes this one.
 */
package trade.juniu.store.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.network.HttpService;
import trade.juniu.store.adapter.ModifyInventoryAdapter;
import trade.juniu.store.entity.IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList;

public class ModifyInventoryActivity extends SimpleActivity {

    @BindView(R.id.iv_inventory_avatar)
    GoodsImageView ivInventoryAvatar;
    @BindView(R.id.tv_inventory_style)
    TextView tvInventoryStyle;
    @BindView(R.id.tv_inventory_sum)
    TextView tvInventorySum;
    @BindView(R.id.rv_modify_inventory)
    RecyclerView rvModifyInventory;
    @BindView(R.id.tv_inventory_cancel)
    TextView tvInventoryCancel;
    @BindView(R.id.tv_inventory_confirm)
    TextView tvInventoryConfirm;

    private ModifyInventoryAdapter mAdapter;

    /**
     * Read from the intent's parcelable extra; initView dereferences it without a null check.
     */
    private GoodsInventoryList mEntity;

    /**
     * This field and the three ids below fall back to 0 when the caller did not supply the extra.
     */
    private int mPosition;

    private int mPersonId;
    private int mContentId;
    private int mInventoryId;


    public static void startActivity(Activity activity, GoodsInventoryList entity,
                                     int position, int personId, int contentId, int inventoryId) {
        Intent intent = new Intent(activity, ModifyInventoryActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("position", position);
        intent.putExtra("personId", personId);
        intent.putExtra("contentId", contentId);
        intent.putExtra("inventoryId", inventoryId);
        activity.startActivity(intent);
        // Slides this screen in from the bottom; onBackPressed plays the matching slide-out.
        activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the fields are
        // already set for anything the base class does during that call.
        setContentView(R.layout.activity_modify_inventory);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing, so the slide-down exit animation
        // replaces the default one.
        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

    @Override
    protected void initData() {
        mEntity = getIntent().getParcelableExtra("entity");
        mPosition = getIntent().getIntExtra("position", 0);
        mPersonId = getIntent().getIntExtra("personId", 0);
        mContentId = getIntent().getIntExtra("contentId", 0);
        mInventoryId = getIntent().getIntExtra("inventoryId", 0);
    }

    @Override
    protected void initView() {
        // Confirm is wired through RxUtil.preventDoubleClick to save, not through an @OnClick
        // binding like cancel.
        RxUtil.preventDoubleClick(tvInventoryConfirm, aVoid -> save());

        String img;
        // Only the first image is shown; a null or empty image list gives an empty string instead
        // of indexing into the list.
        if (mEntity.getGoodsImageInfo() == null || mEntity.getGoodsImageInfo().size() == 0) {
            img = "";
        } else {
            img = mEntity.getGoodsImageInfo().get(0);
        }
        ivInventoryAvatar.setImageURI(Uri.parse(img));
        tvInventoryStyle.setText(mEntity.getGoodsStyleSerial());

        // The adapter calls this back on each change, so the total label follows the edits.
        mAdapter = new ModifyInventoryAdapter(() -> ModifyInventoryActivity.this.setInventorySum());
        // addOneHand changes the entity's own size lists in place, so the adapter works on those
        // same GoodsSize objects.
        mAdapter.setNewData(addOneHand(mEntity.getColorSizeList()));

        rvModifyInventory.setLayoutManager(new LinearLayoutManager(this));
        rvModifyInventory.setAdapter(mAdapter);

        // Shows the starting total before any edit.
        setInventorySum();
    }

    @OnClick(R.id.tv_inventory_cancel)
    void cancel() {
        onBackPressed();
    }

    private void save() {
        HttpService httpService = HttpService.getInstance();
        String matrix = getMatrixStr(mAdapter.getData());

        Subscription subscription = httpService.updatePersionInventory(mPosition, matrix,
                mPersonId, mContentId, mInventoryId)
                .compose(getLoadingTransformer())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String inventoryId) {
                        // Only on success are three other screens refreshed, and then this one
                        // closes with its exit animation.
                        InventoryDetailsActivity.updateActivity();
                        PersonalInventoryActivity.updateActivity();
                        IndividualDetailActivity.updateActivity();
                        ModifyInventoryActivity.this.onBackPressed();
                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * For each color with more than one size, inserts at index 0 a placeholder GoodsSize labelled
     * with tv_common_one_hand; colors with one size are left alone. For example, [S, M, L] becomes
     * [one hand, S, M, L], while [F] stays [F]. A color with a null size list ends the loop, so
     * later colors get no placeholder.
     */
    private List<GoodsColor> addOneHand(List<GoodsColor> list) {
        for (GoodsColor color : list) {
            if (color.getSizeList() == null) break;
            if (color.getSizeList().size() > 1) {
                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(getString(R.string.tv_common_one_hand));
                color.getSizeList().add(0, goodsSize);
            }
        }
        return list;
    }

    private void setInventorySum() {
        tvInventorySum.setText(String.format(getString(R.string.tv_inventory_sum),
                getInventorySum()));
    }

    /**
     * Adds up getCount over every size except the placeholder, which is matched by its label text.
     * For example, a color with the placeholder plus counts 3 and 5 gives 8. Every color needs a
     * non-null size list here.
     */
    private int getInventorySum() {
        int sum = 0;
        for (GoodsColor color : mAdapter.getData()) {
            for (GoodsSize size : color.getSizeList()) {
                if (getString(R.string.tv_common_one_hand).equals(size.getSize())) {
                    continue;
                }
                sum += size.getCount();
            }
        }
        return sum;
    }

    /**
     * 修改后的尺码矩阵
     */

    public String getMatrixStr(List<GoodsColor> goodsList) {
        JSONObject mastrix = new JSONObject();
        JSONObject colorCount = new JSONObject();
        for (GoodsColor color : goodsList) {
            for (GoodsSize size : color.getSizeList()) {
                // Skips the placeholder by its label, so getSize must be non-null for every entry.
                if (!size.getSize().equals(getString(R.string.tv_common_one_hand))) {
                    // Collects skuId to count for all colors into one flat object; a repeated
                    // skuId keeps the last count seen.
                    colorCount.put(size.getSkuId(), size.getCount());
                }
            }
        }
        // Wraps the counts under the goods id, giving {"goodsId": {"skuId": count, ...}}.
        mastrix.put(String.valueOf(mEntity.getGoodsId()), colorCount);
        return JSON.toJSONString(mastrix);
    }
}
