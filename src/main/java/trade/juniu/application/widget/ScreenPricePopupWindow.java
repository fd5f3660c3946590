/*
 * Single-choice price filter popup offering five fixed options built from string resources, with
 * the first selected by default. Tapping a row marks it as the only selected one, shows its name
 * on the tab, records its type code, notifies the completion listener and closes. Callers then
 * read the chosen code through getScreenType.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;

public class ScreenPricePopupWindow extends ScreenBasePopupWindow {

    /**
     * Type codes returned by getScreenType, one per option in display order.
     */
    public final static int PRICE_TYPE_ALL = 101;
    public final static int PRICE_TYPE_NOT_COST = 102;
    public final static int PRICE_TYPE_NOT_LEVEL = 103;
    public final static int PRICE_TYPE_COST = 104;
    public final static int PRICE_TYPE_LEVEL = 105;

    private Context mContext;
    private ScreenPriceAdapter mAdapter;
    private List<ScreenPriceBean> mDataList;
    /**
     * Type code of the last chosen option; it stays PRICE_TYPE_ALL until a row is tapped.
     */
    private int mSelectType;       //当前选择的type

    private RecyclerView rvScreen;

    public ScreenPricePopupWindow(ScreenTabView tabView, Context context) {
        super(tabView, R.layout.popup_screen_price);
        this.mContext = context;
        // initAdapterData needs mContext already set for its strings and mAdapter already non-null
        // for setNewData.
        initAdapterData();
    }

    @Override
    public void initView(View view) {
        rvScreen = view.findViewById(R.id.rv_screen_price);
        rvScreen.setLayoutManager(new LinearLayoutManager(mContext));
        rvScreen.addOnItemTouchListener(new ItemClickListener());

        mAdapter = new ScreenPriceAdapter();
        rvScreen.setAdapter(mAdapter);
    }


    /**
     * Rebuilds the five options with only the first (PRICE_TYPE_ALL) selected, then refreshes the
     * list.
     */
    public void initAdapterData() {
        mDataList = new ArrayList<>();
        mDataList.add(new ScreenPriceBean(mContext.getString(R.string.tv_screen_price_all), PRICE_TYPE_ALL, true));
        mDataList.add(new ScreenPriceBean(mContext.getString(R.string.tv_screen_price_not_cost), PRICE_TYPE_NOT_COST, false));
        mDataList.add(new ScreenPriceBean(mContext.getString(R.string.tv_screen_price_not_level), PRICE_TYPE_NOT_LEVEL, false));
        mDataList.add(new ScreenPriceBean(mContext.getString(R.string.tv_screen_price_cost), PRICE_TYPE_COST, false));
        mDataList.add(new ScreenPriceBean(mContext.getString(R.string.tv_screen_price_level), PRICE_TYPE_LEVEL, false));

        mSelectType = PRICE_TYPE_ALL;

        mAdapter.setNewData(mDataList);
    }

    private class ItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Clearing every flag first keeps exactly one row selected; tapping position 3, for
            // example, leaves only the PRICE_TYPE_COST row marked and sets mSelectType to 104.
            for (int i = 0; i < mDataList.size(); i++) {
                mDataList.get(i).setItemSelect(false);
            }
            mDataList.get(position).setItemSelect(true);
            setTabText(mDataList.get(position).getItemName());
            mSelectType = mDataList.get(position).getItemType();
            mAdapter.setNewData(mDataList);
            // The listener runs before dismiss, with mSelectType already updated.
            if(onScreenCompleteListener != null){
                onScreenCompleteListener.onComplete();
            }
            dismiss();
        }
    }


    /**
     * Returns one of the PRICE_TYPE codes from 101 to 105.
     */
    public int getScreenType() {
        return mSelectType;
    }

    /**
     * One option row: its label, its PRICE_TYPE code and whether it is the current choice.
     */
    class ScreenPriceBean {
        private String itemName;
        private int itemType;
        private boolean itemSelect;

        public ScreenPriceBean(String name, int tag, boolean select) {
            itemName = name;
            itemType = tag;
            itemSelect = select;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public boolean isItemSelect() {
            return itemSelect;
        }

        public void setItemSelect(boolean itemSelect) {
            this.itemSelect = itemSelect;
        }
    }

    class ScreenPriceAdapter extends BaseQuickAdapter<ScreenPriceBean, BaseViewHolder> {

        public ScreenPriceAdapter() {
            super(R.layout.item_popup_screen_price, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, ScreenPriceBean item) {
            holder.setText(R.id.tv_screen_name, item.getItemName());
            // The selected row is drawn in pinkDark with its check icon shown; other rows use
            // blackText with the icon hidden.
            int textColor = item.isItemSelect() ? R.color.pinkDark : R.color.blackText;
            holder.setTextColor(R.id.tv_screen_name, ContextCompat.getColor(mContext, textColor));
            holder.setVisible(R.id.iv_screen_select, item.isItemSelect() ? true : false);
        }
    }
}
