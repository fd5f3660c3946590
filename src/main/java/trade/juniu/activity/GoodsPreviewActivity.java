/*
 * Shows a read-only preview of one goods item. initData reads the goodsId extra and requests its
 * details; when the response arrives, the parsed GoodsDetail fills an image pager and the text
 * fields. Store name, logo and address come from saved preferences rather than from the response.
 * The pager's adapter is created on the first load and refreshed on later ones, and the back icon
 * simply finishes the activity.
 */
package trade.juniu.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.GoodsAdapter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.GoodsDetail;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class GoodsPreviewActivity extends SimpleActivity {

    @BindView(R.id.vp_goods_preview)
    ViewPager vpGoodsPreview;
    @BindView(R.id.vpi_goods_preview)
    CirclePageIndicator vpiGoodsPreview;
    @BindView(R.id.tv_goods_preview_goods_style)
    TextView tvGoodsPreviewGoodsStyle;
    @BindView(R.id.tv_goods_preview_price)
    TextView tvGoodsPreviewPrice;
    @BindView(R.id.tv_goods_preview_color)
    TextView tvGoodsPreviewColor;
    @BindView(R.id.tv_goods_preview_size)
    TextView tvGoodsPreviewSize;
    @BindView(R.id.tv_goods_preview_description)
    TextView tvGoodsPreviewDescription;
    @BindView(R.id.iv_goods_preview_logo)
    SimpleDraweeView ivGoodsPreviewLogo;
    @BindView(R.id.tv_goods_preview_store_name)
    TextView tvGoodsPreviewStoreName;
    @BindView(R.id.tv_goods_preview_address)
    TextView tvGoodsPreviewAddress;

    /**
     * Id taken from the launching intent's goodsId extra and passed unchanged to the detail
     * request; null if the extra is missing.
     */
    private String mGoodsId;

    /**
     * Set only in onNext; both init methods read it, so they must run after a response has
     * arrived.
     */
    private GoodsDetail mGoodsEntity;

    /**
     * Null until the first response; reused afterwards so the pager keeps a single adapter.
     */
    private GoodsAdapter mGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields already
        // exist while the superclass's creation runs.
        setContentView(R.layout.activity_goods_preview_detail);

        StatusBarUtil.setStatusBarCyanDark(this);

        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mGoodsId = getIntent().getStringExtra("goodsId");

        getGoodsDetail();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * 商品详情 接口
     */
    private void getGoodsDetail() {
        HttpService httpService = HttpService.getInstance();
        // The goods_info value is read as text and parsed a second time into GoodsDetail; the
        // subscription is then passed to addSubscrebe.
        Subscription subscription = httpService.goodsDetail(mGoodsId).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                String goodsInfo = jsonObject.getString("goods_info");
                mGoodsEntity = JSON.parseObject(goodsInfo, GoodsDetail.class);

                // Pager first, then the text fields; both depend on mGoodsEntity set just above.
                initGoodsImageViewPager();
                initGoodsOtherDetails();
            }
        });
        addSubscrebe(subscription);
    }

    /**
     * 加载商品图片
     */
    private void initGoodsImageViewPager() {
        // Builds one page per image URL, or a single text page showing the style serial when there
        // are no images; e.g. three URLs give three pages, and a null or empty list gives one.
        List<View> viewList = new ArrayList<>();
        if (mGoodsEntity.getGoodsImageInfo() == null || mGoodsEntity.getGoodsImageInfo().size() == 0) {
            // Placeholder page: the image view is left unset and only the style text is filled.
            View view = LayoutInflater.from(this).inflate(R.layout.view_goods_detail, null);
            TextView tvGoodsDetailStyle = (TextView) view.findViewById(R.id.tv_goods_detail_style);
            tvGoodsDetailStyle.setText(mGoodsEntity.getGoodsStyleSerial());
            viewList.add(view);
        } else {
            for (String goodsImageString : mGoodsEntity.getGoodsImageInfo()) {
                // Each page inflates its own copy of the layout, since a View can have only one
                // parent.
                View view = LayoutInflater.from(this).inflate(R.layout.view_goods_detail, null);
                SimpleDraweeView ivGoodsDetailImage = (SimpleDraweeView) view.findViewById(R.id.iv_goods_detail_image);
                ivGoodsDetailImage.setImageURI(Uri.parse(goodsImageString));
                viewList.add(view);
            }
        }

        // 设置，或者刷新适配器
        if (mGoodsAdapter == null) {
            mGoodsAdapter = new GoodsAdapter(viewList);
            vpGoodsPreview.setAdapter(mGoodsAdapter);
            // The indicator is attached once, after the adapter is set, so it can take the page
            // count from the pager.
            vpiGoodsPreview.setViewPager(vpGoodsPreview);
        } else {
            // Later responses swap in the new page list through the adapter's own
            // notifyDataSetChanged overload.
            mGoodsAdapter.notifyDataSetChanged(viewList);
        }
    }

    private void initGoodsOtherDetails() {
        tvGoodsPreviewGoodsStyle.setText(mGoodsEntity.getGoodsStyleSerial());
        // Price text is the currency string resource followed by the wholesale price exactly as
        // returned, with no number formatting.
        tvGoodsPreviewPrice.setText(getString(R.string.tv_common_rmb) + mGoodsEntity.getGoodsWholesalePrice());
        tvGoodsPreviewDescription.setText(mGoodsEntity.getGoodsDescription());

        // Store details come from preferences, not from the goods response.
        String storeLogo = PreferencesUtil.getString(this, "STORE_LOGO");
        ivGoodsPreviewLogo.setImageURI(Uri.parse(storeLogo));
        tvGoodsPreviewStoreName.setText(PreferencesUtil.getString(this, "STORE_NAME"));
        PreferencesUtil.getString(this, "STORE_CITY");
        String storeMarket = PreferencesUtil.getString(this, "PROVINCE_CITY_AREA");
        String storeAddress = PreferencesUtil.getString(this, "STORE_ADDRESS");
        // Address line is the label resource, then the region string, then the street address,
        // joined without separators.
        tvGoodsPreviewAddress.setText(getString(R.string.tv_goods_detail_address) + storeMarket + storeAddress);

        List<GoodsDetail.ColorList> colorList = mGoodsEntity.getColorList();
        List<GoodsDetail.SizeList> sizeList = mGoodsEntity.getSizeList();
        // JuniuUtil turns the color and size lists into display text.
        tvGoodsPreviewColor.setText(JuniuUtil.getColorString(colorList));
        tvGoodsPreviewSize.setText(JuniuUtil.getSizeString(sizeList));
    }
}
