/*
 * A bottom-sheet dialog that lists StorageCategory entries with their goods counts, followed by a
 * tappable footer row. The constructor only stores the context and the list. onCreate inflates the
 * layout, makes the window as tall as the screen minus the status bar, and fills the RecyclerView
 * through StatisticsDialogAdapter. onCreate reads mClickListener and mListener, so
 * setClickListener and setListener must be called before the dialog is first shown for them to
 * take effect.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.model.StorageCategory;

public class StatisticsBottomSheetDialog extends BottomSheetDialog {

    private Context mContext;
    /**
     * The list is passed to the adapter as it is, and its entries are shown in list order.
     */
    private List<StorageCategory> mList;

    private View.OnClickListener mClickListener;
    private OnItemClickListener mListener;

    RecyclerView mRvDialogStatistics;
    private StatisticsDialogAdapter mAdapter;

    public StatisticsBottomSheetDialog(@NonNull Context context, List<StorageCategory> list) {
        super(context);
        mContext = context;
        mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dialog_statistics, null);
        setContentView(contentView);

        mRvDialogStatistics = contentView.findViewById(R.id.rv_dialog_statistics);

        resetLayoutParameter();//设置整个布局的高度是全屏

        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_statistics_dialog, null);
        // The whole footer view takes the click listener; if mClickListener is still null here,
        // the footer has no handler.
        footerView.setOnClickListener(mClickListener);

        mAdapter = new StatisticsDialogAdapter(mList);
        // The footer sits after the last category row, as part of the adapter's items.
        mAdapter.addFooterView(footerView);

        mRvDialogStatistics.setAdapter(mAdapter);
        mRvDialogStatistics.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager
                .VERTICAL, R.drawable.statistics_dialog_divider));
        mRvDialogStatistics.setLayoutManager(new LinearLayoutManager(mContext));
        // Item taps reach mListener as a RecyclerView item-touch listener, the form
        // BaseQuickAdapter's OnItemClickListener uses.
        mRvDialogStatistics.addOnItemTouchListener(mListener);
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * 设置Dialog的高度
     */
    private void resetLayoutParameter() {
        Window window = getWindow();
        assert window != null;
        int statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        int guessHeight = screenHeight - statusHeight;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, guessHeight);
    }

    class StatisticsDialogAdapter extends BaseQuickAdapter<StorageCategory, BaseViewHolder> {


        public StatisticsDialogAdapter(List<StorageCategory> data) {
            super(R.layout.item_statistics_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StorageCategory item) {
            helper.setText(R.id.tv_shelf_category, item.getStorageCategoryName());
            // Builds text such as "(12" plus the tv_class_goods string plus ")", with the count
            // joined by string concatenation.
            helper.setText(R.id.tv_shelf_number, "(" + item.getStorageCategoryGoodsNum() + mContext.getResources().getString
                    (R.string
                            .tv_class_goods) + ")");
        }
    }
}
