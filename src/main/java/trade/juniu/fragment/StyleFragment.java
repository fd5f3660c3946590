/*
 * Shows a dialog for one style-check result passed in through the fragment arguments.
 * initDialogView reads the entity's goods position: 1 means the style already exists in the
 * current store and the dialog offers an edit. Any other value means a match from elsewhere that
 * can be imported. The edit/import button reads the same flag. Editing opens ExhibitActivity with
 * the stored GoodsDetail. Importing posts the goods common id to the warehouse import call and
 * closes the host activity on success.
 */
package trade.juniu.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.widget.ProgressFlower;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.goods.entity.StyleCheckEntity;
import trade.juniu.goods.view.impl.ExhibitActivity;
import trade.juniu.model.GoodsDetail;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class StyleFragment extends DialogFragment {

    private static final String STYLE_CHECK_ENTITY = "styleCheckEntity";
    @BindView(R.id.tv_style_name)
    TextView tvStyleName;
    @BindView(R.id.tv_style_store)
    TextView tvStyleStore;
    @BindView(R.id.iv_style_image)
    SimpleDraweeView ivStyleImage;
    @BindView(R.id.tv_style_image)
    TextView tvStyleImage;
    @BindView(R.id.tv_style_edit_import)
    TextView tvStyleEditImport;

    private StyleCheckEntity mStyleCheckEntity;
    private ProgressFlower progressFlower;
    private boolean mIsCurrentStoreGoods;

    public StyleFragment() {
        // Required empty public constructor
    }

    /**
     * The entity travels in the arguments Bundle, which onCreateView reads back; an instance built
     * with the bare constructor has no arguments, so getArguments() returns null.
     */
    public static StyleFragment newInstance(StyleCheckEntity styleCheckEntity) {
        Bundle args = new Bundle();
        args.putParcelable(STYLE_CHECK_ENTITY, styleCheckEntity);
        StyleFragment fragment = new StyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before initDialogView, which dereferences mStyleCheckEntity.
        mStyleCheckEntity = getArguments().getParcelable(STYLE_CHECK_ENTITY);
        View view = inflater.inflate(R.layout.fragment_style, container, false);
        // Binding must precede initDialogView, because both view setups write into the bound
        // TextViews.
        ButterKnife.bind(this, view);
        initDialogBackground();
        initDialogView();
        // Only importGoods uses this indicator, handing it to the loading transformer.
        progressFlower = new ProgressFlower.Builder(getContext()).build();
        return view;
    }

    private void initDialogBackground() {
        // requestWindowFeature has to be called before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A colour value of 0 is fully transparent, so only the layout's own drawing shows
            // around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private void initDialogView() {
        int goodsPosition = mStyleCheckEntity.getGoodsStylePosition();
        // Kept in a field because editImport picks its branch from the same value; for example,
        // positions 0 and 2 both take the other-store path.
        mIsCurrentStoreGoods = goodsPosition == 1;
        if (mIsCurrentStoreGoods) {
            // 当前店铺中存在的款式
            initCurrentStoreGoodsView();
        } else {
            // 本地服务器款式匹配
            initOtherStoreGoodsView();
        }
    }

    /**
     * Uses only the entity's own style text; the image view is left unset and the style text fills
     * tvStyleImage instead.
     */
    private void initOtherStoreGoodsView() {
        String goodsStyle = mStyleCheckEntity.getGoodsStyle();
        tvStyleName.setText(goodsStyle);
        tvStyleStore.setText(getString(R.string.tv_style_other_store));
        tvStyleEditImport.setText(getString(R.string.tv_style_import));
        tvStyleImage.setText(goodsStyle);
    }

    private void initCurrentStoreGoodsView() {
        // This branch needs getGoodsDetail() to be non-null, because it is dereferenced here and
        // again in editImport.
        String goodsStyle = mStyleCheckEntity.getGoodsDetail().getGoodsStyleSerial();
        tvStyleName.setText(goodsStyle);
        tvStyleStore.setText(getString(R.string.tv_style_current_store));
        tvStyleEditImport.setText(getString(R.string.tv_style_edit));
        List<String> imageList = mStyleCheckEntity.getGoodsDetail().getGoodsImageInfo();
        JuniuUtil.setGoodsImageOrName(imageList, goodsStyle, ivStyleImage, tvStyleImage);
    }

    @OnClick(R.id.tv_style_cancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_style_edit_import)
    void editImport() {
        if (mIsCurrentStoreGoods) {
            // 编辑---展货 当前款式存在
            GoodsDetail goodsDetail = mStyleCheckEntity.getGoodsDetail();
            // The order is start, dismiss, then finish the host activity, so the new screen opens
            // while both the dialog and the screen behind it close.
            ExhibitActivity.startExhibitActivity(getActivity(), true, goodsDetail);
            dismiss();
            getActivity().finish();
        } else {
            // 获取当前选中position的goodsCommonId
            String goodsCommonId = mStyleCheckEntity.getGoodsCommonId();
            //调用导入接口
            importGoods(goodsCommonId);
        }
    }

    // 导入货品 该本地服务器上款式导入到所属品牌仓库
    private void importGoods(String goodsCommonId) {
        // Every value is a string; the two id lists are sent as the literal text "[]", not as
        // arrays.
        Map<String, String> bodyArgs = new HashMap<>();
        // 商品sku位移id
        bodyArgs.put("goods_common_id", goodsCommonId);
        // 默认尺码模板id，默认填固定值1
        bodyArgs.put("size_template_id", "1");
        // 分类id，默认填固定值0
        bodyArgs.put("storage_category_id", "0");
        // 颜色id_list，默认填固定值[]
        bodyArgs.put("color_id_list", "[]");
        // 尺码id_list，默认填固定值[]
        bodyArgs.put("size_id_list", "[]");
        HttpService httpService = HttpService.getInstance();
        httpService.importWareHouseGoods(bodyArgs)
                .compose(RxUtil.loadingTransformer(progressFlower, true))
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The dialog is not dismissed on success; finishing the host activity
                        // removes it as well.
                        CommonUtil.toast(getString(R.string.toast_import_goods_success));
                        getActivity().finish();
                    }
                });
    }
}
