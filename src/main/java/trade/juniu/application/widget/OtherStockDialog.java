/*
 * A bottom dialog that shows one style's stock in other stores as a grid: a color/size column on
 * the left, a header row of store names, and a body of values with one column per store.
 * onCreateView reads the goods id and style, then requests the stock. onNext parses the response,
 * takes color and size names from the first store, rebuilds every store's matrix in that order and
 * fills all three lists. The body scrolls both ways and is mirrored vertically to the color column
 * and horizontally to the header, with isValue tracking which side was last touched.
 */
package trade.juniu.application.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.OtherStoreStock;
import trade.juniu.network.HttpService;

/**
 * @desrcibe 其它门店库存
 */

public class OtherStockDialog extends BottomUnmovableDialogFragment {


    @BindView(R.id.rv_other_stock_color)
    RecyclerView rvOtherStockColor;
    @BindView(R.id.rv_other_stock_value)
    RecyclerView rvOtherStockValue;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_other_stock_name)
    TextView tvOtherStockName;
    @BindView(R.id.rv_other_stock_store)
    RecyclerView rvOtherStockStore;
    @BindView(R.id.hsv_other_stock_value)
    CustomHorizontalScrollView hsvOtherStockValue;
    private String mGoodsId;
    private String mGoodsStyle;
    /**
     * True when the last touch began on the value body or its horizontal scroller, false when it
     * began on the color column or the store header. The scroll listeners use it to mirror
     * movement in one direction only.
     */
    private boolean isValue;
    /**
     * Color keys of the first store's matrix, in the order its JSONObject returned them; every
     * store is read in this order.
     */
    private List<String> colorName;
    /**
     * Size keys under the first color of the first store, used as the size order for every color
     * and every store.
     */
    private List<String> sizeName;
    /**
     * Width in pixels of one store column, a fifth of the window width; for example, 1080 px gives
     * 216 px.
     */
    private int mItemWidth;
    /**
     * Number of sizes per color, used to band the value rows so that each color's block of rows
     * shares one background.
     */
    private int sizeNumber;

    /**
     * The arguments are stored in a Bundle so onCreateView can read them back, including after the
     * fragment is recreated.
     */
    public static OtherStockDialog newInstance(String goodsId, String goodsStyle) {

        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        args.putString("goodsStyle", goodsStyle);
        OtherStockDialog fragment = new OtherStockDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_other_stock, null);
        unbinder = ButterKnife.bind(this, view);
        // Expects the arguments that newInstance sets.
        mGoodsId = getArguments().getString("goodsId");
        mGoodsStyle = getArguments().getString("goodsStyle");
        tvOtherStockName.setText(mGoodsStyle + "-其它店铺库存");
        // Computed before the request starts, because the cell and header views built after the
        // response read this value.
        mItemWidth = CommonUtil.getWindowWidth(getContext()) / 5;
        getOtherStoreStock(mGoodsId);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog takes four fifths of the window height, with the division done first in
        // integer math; for example, 1921 px gives 1921/5 = 384, and 384 × 4 = 1536.
        int height = CommonUtil.getWindowHeight(getContext()) / 5 * 4;
        setHeight(height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView; calling unbind twice throws.
        unbinder.unbind();

    }

    @OnClick(R.id.iv_other_stock_close)
    void close() {
        dismiss();
    }


    private void getOtherStoreStock(String goodsId) {
        HttpService httpService = HttpService.getInstance();
        httpService.getOtherStoreStock(goodsId)
                .subscribe(new BaseSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray jsonArray) {
                        // Converts the fastjson array into OtherStoreStock objects, each holding a
                        // store name and a stock matrix JSON string.
                        List<OtherStoreStock> stockList = JSON.parseArray(jsonArray.toJSONString(), OtherStoreStock.class);
                        List<OtherStoreStock.ColorList> colorList = new ArrayList<>();
                        // Names are taken from the first store only. They must exist before
                        // getColorSizeList runs, because that method iterates over colorName and
                        // sizeName.
                        if (stockList != null && stockList.size() > 0) {
                            try {
                                saveColorSizeName(stockList.get(0).getStockMatrix());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Rebuilds each store's colorList in the shared name order. sizeNumber
                        // ends as the size count of the last store processed, which equals
                        // sizeName's size because every color uses the same size list.
                        for (OtherStoreStock stock : stockList) {
                            try {
                                stock.setColorList(getColorSizeList(stock.getStockMatrix()));
                                sizeNumber = stock.getColorList().get(0).getSizeList().size();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Only the first store's colors feed the left column; since all stores
                            // share the same color and size order, one list is enough.
                            if (colorList.size() == 0) {
                                colorList.addAll(stock.getColorList());
                            }
                        }

                        setStockAdapterColorSize(colorList);
                        setStockAdapterValue(getValueList(stockList));
                        setStockAdapterName(getStoreList(stockList));
                    }
                });
    }

    /**
     * The matrix maps each color key to an object of size key to value, e.g.
     * {"Red":{"S":"3","M":"0"}}. Colors come from the outer keys and sizes from the first color
     * only.
     */
    private void saveColorSizeName(String stockMatrix) throws JSONException {
        //获取颜色
        JSONObject jsonColor = new JSONObject(stockMatrix);
        Iterator<String> colorKey = jsonColor.keys();
        colorName = new ArrayList<>();
        while (colorKey.hasNext()) {
            colorName.add(colorKey.next());
        }

        //获取尺码
        JSONObject jsonSize = jsonColor.getJSONObject(colorName.get(0));
        Iterator<String> sizeKey = jsonSize.keys();
        sizeName = new ArrayList<>();
        while (sizeKey.hasNext()) {
            sizeName.add(sizeKey.next());
        }

    }

    /**
     * Builds one ColorList per color name, with one SizeList per size name, so every store's
     * matrix is read in the shared order. A missing color or size key makes getJSONObject or
     * getString throw JSONException.
     */
    private List<OtherStoreStock.ColorList> getColorSizeList(String stockMatrix) throws JSONException {
        //获取颜色
        JSONObject jsonColor = new JSONObject(stockMatrix);
        List<OtherStoreStock.ColorList> colorList = new ArrayList<>();
        for (String colorKey : colorName) {
            OtherStoreStock.ColorList color = new OtherStoreStock.ColorList();
            color.setColor(colorKey);
            JSONObject jsonSize = jsonColor.getJSONObject(colorKey);
            List<OtherStoreStock.ColorList.SizeList> sizeList = new ArrayList<>();
            for (String sizeKey : sizeName) {
                OtherStoreStock.ColorList.SizeList size = new OtherStoreStock.ColorList.SizeList();
                size.setSize(sizeKey);
                size.setValue(jsonSize.getString(sizeKey));
                sizeList.add(size);
            }
            color.setSizeList(sizeList);
            colorList.add(color);
        }
        return colorList;
    }

    /**
     * Transposes per-store data into rows, where row index = color index × size count + size
     * index, and each row holds one value per store in store order. For example, 2 stores with 2
     * colors and 3 sizes give 6 rows of 2 values, and row 4 is the second color's second size.
     */
    private List<ArrayList<String>> getValueList(List<OtherStoreStock> stockList) {

        List<ArrayList<String>> list = new ArrayList<>();
        for (int i = 0; i < stockList.size(); i++) {
            int position = 0;
            for (OtherStoreStock.ColorList color : stockList.get(i).getColorList()) {
                for (OtherStoreStock.ColorList.SizeList size : color.getSizeList()) {
                    // The first store creates the rows; later stores append to the existing rows,
                    // because position restarts at 0 for each store.
                    if (position >= list.size()) {
                        list.add(new ArrayList<>());
                    }
                    List<String> valueList = list.get(position);
                    valueList.add(size.getValue());
                    position++;
                }
            }
        }
        return list;
    }


    /**
     * Header names follow the same store order as the value columns.
     */
    private List<String> getStoreList(List<OtherStoreStock> stockList) {
        List<String> nameList = new ArrayList<>();
        for (OtherStoreStock stock : stockList) {
            nameList.add(stock.getStoreName());
        }
        return nameList;
    }

    private void setStockAdapterColorSize(List<OtherStoreStock.ColorList> colorList) {
        ColorAdapter colorAdapter = new ColorAdapter();
        rvOtherStockColor.setLayoutManager(new LinearLayoutManager(getContext()));
        // Touching the color column sets isValue to false, so its scrolls drive the value body
        // while the body's own listener stays quiet.
        rvOtherStockColor.setOnTouchListener(new Touch(false));
        rvOtherStockColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scrollBy on the value body also fires that list's onScrolled; the isValue check
                // there stops it from scrolling this list back.
                if (!isValue)
                    rvOtherStockValue.scrollBy(0, dy);
            }
        });
        rvOtherStockColor.setAdapter(colorAdapter);
        colorAdapter.setNewData(colorList);
    }

    private void setStockAdapterValue(List<ArrayList<String>> valueList) {
        ValueAdapter valueAdapter = new ValueAdapter();
        rvOtherStockValue.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOtherStockValue.setAdapter(valueAdapter);
        rvOtherStockValue.setOnTouchListener(new Touch(true));
        rvOtherStockValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (isValue)
                    rvOtherStockColor.scrollBy(0, dy);

            }
        });
        valueAdapter.setNewData(valueList);

        // The horizontal scroller wraps the value body, so touching it also marks the value side
        // as active.
        hsvOtherStockValue.setOnTouchListener(new Touch(true));
        hsvOtherStockValue.setOnScrollChanged(new CustomHorizontalScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // The body's horizontal scroll deltas move the store header by the same amount,
                // keeping each store name over its column.
                if (isValue)
                    rvOtherStockStore.scrollBy(l - oldl, 0);
            }
        });
    }

    private void setStockAdapterName(List<String> storeName) {
        StoreAdapter storeAdapter = new StoreAdapter();
        rvOtherStockStore.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvOtherStockStore.setOnTouchListener(new Touch(false));
        rvOtherStockStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // When the header is dragged, the body's scroller follows; its own onScroll
                // ignores that move because isValue is false.
                if (!isValue)
                    hsvOtherStockValue.scrollBy(dx, 0);

            }
        });
        rvOtherStockStore.setAdapter(storeAdapter);
        storeAdapter.setNewData(storeName);
    }

    class Touch implements View.OnTouchListener {
        public boolean value;

        public Touch(boolean value) {
            this.value = value;

        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returns false so the touch is not consumed and scrolling proceeds normally; only the
            // active side is recorded.
            isValue = value;
            return false;
        }
    }

    private class ColorAdapter extends BaseQuickAdapter<OtherStoreStock.ColorList, BaseViewHolder> {

        public ColorAdapter() {
            super(R.layout.item_other_stcok_color, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, OtherStoreStock.ColorList entity) {
            holder.setText(R.id.tv_other_stock_color_name, entity.getColor());
            // Alternates white and whiteDark per color row, subtracting any header views from the
            // position first.
            holder.setBackgroundRes(R.id.ll_other_stock, (holder.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0 ? R.color.white : R.color.whiteDark);

            // Each color row nests its own vertical list of size names, one per size, lining up
            // with that color's value rows.
            SizeAdapter sizeAdapter = new SizeAdapter();
            RecyclerView rvStockSize = holder.getView(R.id.rv_other_stock_size);
            rvStockSize.setLayoutManager(new LinearLayoutManager(getContext()));
            rvStockSize.setAdapter(sizeAdapter);
            sizeAdapter.setNewData(entity.getSizeList());
        }
    }


    private class SizeAdapter extends BaseQuickAdapter<OtherStoreStock.ColorList.SizeList, BaseViewHolder> {

        public SizeAdapter() {
            super(R.layout.item_other_stcok_size, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, OtherStoreStock.ColorList.SizeList entity) {
            holder.setText(R.id.tv_other_stock_size_name, entity.getSize());
        }
    }

    private class ValueAdapter extends BaseQuickAdapter<ArrayList<String>, BaseViewHolder> {

        public ValueAdapter() {
            super(R.layout.item_other_stock_value, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, ArrayList<String> integers) {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            LinearLayout linearLayout = holder.getView(R.id.ll_other_stock);
            // Integer division groups rows by color: with 3 sizes, rows 0–2 are white and rows 3–5
            // are whiteDark, matching the color column. sizeNumber must be above zero here.
            linearLayout.setBackgroundResource(position / sizeNumber % 2 == 0 ? R.color.white : R.color.whiteDark);
            // Row views are recycled, so the old cells are cleared before one cell per store is
            // added.
            linearLayout.removeAllViews();
            for (String value : integers)
                linearLayout.addView(getView(String.valueOf(value)));
        }
    }

    private class StoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Reuses the size item layout; its text view is resized to the column width in convert.
         */
        public StoreAdapter() {
            super(R.layout.item_other_stcok_size, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, String storeName) {
            TextView tvOtherStockStore = holder.getView(R.id.tv_other_stock_size_name);
            tvOtherStockStore.setText(storeName);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) tvOtherStockStore.getLayoutParams();
            // Uses the same width as the value cells built by getView, so each store name sits
            // above its own column.
            params.width = mItemWidth;
            tvOtherStockStore.setLayoutParams(params);
        }
    }


    /**
     * Builds one value cell: mItemWidth wide, 30 dp high, with centered grey 14 sp text.
     */
    private View getView(String text) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.greyText));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mItemWidth, SizeUtils.dp2px(getContext(), 30));
        textView.setLayoutParams(params);
        return textView;
    }


}
