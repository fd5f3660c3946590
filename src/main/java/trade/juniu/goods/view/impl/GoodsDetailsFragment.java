/*
 * Shows one goods item's detail. The goods id comes in through the arguments bundle; initData
 * reads it and calls onRefresh. onRefresh requests the detail from HttpService, parses the
 * goods_info string into a GoodsDetail and hands it to loadGoodsDetail. That method rebuilds the
 * image pager and fills the style, price, color, size and description texts. It writes into the
 * view fields that onCreateView looks up, so those fields must be set before a response arrives.
 */
package trade.juniu.goods.view.impl;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ViewPagerAdapter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.model.GoodsDetail;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 商品详情：图片、款号、价格、颜色尺码和描述
 */
public class GoodsDetailsFragment extends SimpleFragment {

    private ViewPager vpGoodsDetails;
    private TextView tvGoodsDetailsStyle;
    private TextView tvGoodsDetailsPrice;
    private TextView tvGoodsDetailsColor;
    private TextView tvGoodsDetailsSize;
    private TextView tvGoodsDetailsDescription;

    private String mGoodsId;

    /**
     * Stores the id under the goodsId key, which initData reads back. Fragment arguments are kept
     * when the system recreates the fragment.
     */
    public static GoodsDetailsFragment newInstance(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_goods_details, container, false);
        vpGoodsDetails = ButterKnife.findById(view, R.id.vp_goods_details);
        tvGoodsDetailsStyle = ButterKnife.findById(view, R.id.tv_goods_details_style);
        tvGoodsDetailsPrice = ButterKnife.findById(view, R.id.tv_goods_details_price);
        tvGoodsDetailsColor = ButterKnife.findById(view, R.id.tv_goods_details_color);
        tvGoodsDetailsSize = ButterKnife.findById(view, R.id.tv_goods_details_size);
        tvGoodsDetailsDescription = ButterKnife.findById(view, R.id.tv_goods_details_description);
        return view;
    }

    @Override
    protected void initData() {
        // Precondition: the fragment was created through newInstance, because otherwise there is
        // no arguments bundle to read the id from.
        mGoodsId = getArguments().getString("goodsId");
        onRefresh();
    }

    /**
     * 重新获取商品详情
     */
    public void onRefresh() {
        // The subscription goes to addSubscrebe for the base class to hold. Only onNext is
        // overridden, so errors and completion follow HttpSubscriber's own handling.
        Subscription subscription = HttpService.getInstance().goodsDetail(mGoodsId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // goods_info arrives as a JSON string that is parsed a second time into
                        // GoodsDetail; a null result leaves the current display unchanged.
                        GoodsDetail goodsDetail = JSON.parseObject(jsonObject.getString("goods_info"), GoodsDetail.class);
                        if (goodsDetail != null) {
                            loadGoodsDetail(goodsDetail);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    private void loadGoodsDetail(GoodsDetail goodsDetail) {
        // 没有图片时只显示一页款号
        List<View> viewList = new ArrayList<>();
        List<String> imageList = goodsDetail.getGoodsImageInfo();
        // Example: three image URLs give three pages, each showing one image, while a null or
        // empty list gives a single page showing the style serial.
        if (imageList == null || imageList.size() == 0) {
            // Inflated with a null parent because the pager adapter, not a layout parent, places
            // each page.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_goods_detail, null);
            ((TextView) view.findViewById(R.id.tv_goods_detail_style)).setText(goodsDetail.getGoodsStyleSerial());
            viewList.add(view);
        } else {
            for (String image : imageList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_goods_detail, null);
                ((SimpleDraweeView) view.findViewById(R.id.iv_goods_detail_image)).setImageURI(Uri.parse(image));
                viewList.add(view);
            }
        }
        // A new adapter on every load replaces all earlier pages, so a refresh shows only pages
        // from the latest response.
        vpGoodsDetails.setAdapter(new ViewPagerAdapter(viewList));

        tvGoodsDetailsStyle.setText(goodsDetail.getGoodsStyleSerial());
        // When JuniuUtil.isHiddenPrice is true, a placeholder string replaces the amount;
        // otherwise the wholesale price is formatted into the currency string resource.
        tvGoodsDetailsPrice.setText(JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price)
                : getString(R.string.tv_common_rmb_amount, goodsDetail.getGoodsWholesalePrice()));
        // JuniuUtil turns the color list, and below it the size list, into a single display string
        // each.
        tvGoodsDetailsColor.setText(JuniuUtil.getColorString(goodsDetail.getColorList()));
        tvGoodsDetailsSize.setText(JuniuUtil.getSizeString(goodsDetail.getSizeList()));
        tvGoodsDetailsDescription.setText(goodsDetail.getGoodsDescription());
    }
}
