/*
 * Lets a user pick printing options for one of three receipt sections (header, goods details,
 * cash) and writes the choice back into a PrinterDefineEntity. The host calls initView after the
 * view exists, and initView fills the shared layout with label TextViews that start selected
 * according to the entity. Exclusive choices sit in sparseArray keyed 1 to 3: changeLabelStatus
 * keeps one selected and getPrinterModel reads it back, while toggles are separate fields. Each
 * click repaints the preview image, and the ensure button copies the choices into the entity and
 * calls onEnsure.
 */
package trade.juniu.printer.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import trade.juniu.R;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.LabelView;
import trade.juniu.printer.entity.PrinterDefineEntity;

/**
 * 类描述：打印定制配置
 */
public class PrinterSelectFragment extends SimpleFragment {

    /**
     * Section types accepted by initView; any other value leaves the layout untouched.
     */
    public static final int SELECT_TYPE_HEADER = 1101;

    public static final int SELECT_TYPE_DETAILS = 1102;

    public static final int SELECT_TYPE_CASH = 1103;

    @BindView(R.id.iv_printer_define_show)
    ImageView ivPrinterDefineShow;
    @BindView(R.id.tv_printer_define_title)
    TextView tvPrinterDefineTitle;
    @BindView(R.id.tv_printer_define_model)
    TextView tvPrinterDefineModel;
    @BindView(R.id.lv_printer_define_model)
    LabelView lvPrinterDefineModel;
    @BindView(R.id.v_printer_define_model)
    View vPrinterDefineModel;
    @BindView(R.id.tv_printer_define_option)
    TextView tvPrinterDefineOption;
    @BindView(R.id.lv_printer_define_option)
    LabelView lvPrinterDefineOption;
    @BindView(R.id.tv_printer_define_option_msg)
    TextView tvPrinterDefineOptionMsg;
    @BindView(R.id.tv_printer_define_ensure)
    TextView tvPrinterDefineEnsure;
    @BindView(R.id.v_printer_define_wechat)
    View vPrinterDefineWechat;
    @BindView(R.id.tv_printer_define_wechat)
    TextView tvPrinterDefineWechat;
    @BindView(R.id.lv_printer_define_wechat)
    LabelView lvPrinterDefineWechat;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound fields.
     */
    Unbinder unbinder;

    /**
     * Entity passed to initView. Labels read their starting state from it and the ensure listeners
     * write back into it, so the caller sees the changes on that same object.
     */
    private PrinterDefineEntity defineEntity;

    private int selectType;

    private OnPrinterSelectClickListener onPrinterSelectClickListener;

    /**
     * Exclusive labels of the current section, keyed 1, 2 and 3 by model number. Each init method
     * replaces it, and every listener reads this field at click time, so listeners always act on
     * the latest section's labels.
     */
    private SparseArray<View> sparseArray;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied; ButterKnife
        // then fills the annotated fields.
        View view = inflater.inflate(R.layout.fragment_printer_select, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so initView must not be called once the view is
        // destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_printer_define_back)
    void back() {
        if (null != onPrinterSelectClickListener)
            onPrinterSelectClickListener.onBack();
    }

    /**
     * Must run after onCreateView, since the init methods use the bound views. The type picks the
     * section; for example SELECT_TYPE_CASH (1103) leads to initCashView.
     */
    public void initView(int type, PrinterDefineEntity defineEntity) {
        this.selectType = type;
        this.defineEntity = defineEntity;
        switch (selectType) {
            case SELECT_TYPE_HEADER:
                initHeaderView();
                break;
            case SELECT_TYPE_DETAILS:
                initDetailsView();
                break;
            case SELECT_TYPE_CASH:
                initCashView();
                break;
        }
    }

    private void initHeaderView() {
        // Clears labels left by a previous initView call, so repeated calls do not stack duplicate
        // labels.
        lvPrinterDefineModel.removeAllViews();

        ivPrinterDefineShow.setImageResource(getImageToHeader(defineEntity.getHeader()));
        tvPrinterDefineTitle.setText(R.string.tv_printer_define_header);
        tvPrinterDefineModel.setText(R.string.tv_printer_define_select);
        tvPrinterDefineOption.setText(getString(R.string.tv_printer_appoint_mobile_title));
        tvPrinterDefineWechat.setText(getString(R.string.tv_printer_appoint_wechat_title));

        // Only the option message is hidden here; the other option views keep whatever visibility
        // they already had.
        tvPrinterDefineOptionMsg.setVisibility(View.GONE);

        initLabelHeader();

        tvPrinterDefineEnsure.setOnClickListener(new EnsureHeaderClickListener());
    }

    private void initDetailsView() {
        // Size model taken from the entity at init time; PrinterGoodsSizeClickListener re-selects
        // this key when the size toggle is switched back on.
        goodsSizeIndex = defineEntity.getSize();
        lvPrinterDefineModel.removeAllViews();

        lvPrinterDefineOption.removeAllViews();

        ivPrinterDefineShow.setImageResource(
            getImageToDetails(defineEntity.isGoodsName(), defineEntity.isGoodsSize()));
        tvPrinterDefineTitle.setText(R.string.tv_printer_define_details);
        tvPrinterDefineModel.setText(R.string.tv_printer_define_name_size);
        tvPrinterDefineOption.setText(R.string.tv_printer_define_size_model);

        vPrinterDefineModel.setVisibility(View.VISIBLE);
        tvPrinterDefineOption.setVisibility(View.VISIBLE);
        lvPrinterDefineOption.setVisibility(View.VISIBLE);
        tvPrinterDefineOptionMsg.setVisibility(View.VISIBLE);

        // Name and size are independent toggles kept outside sparseArray, so both, one or neither
        // can be selected.
        tvPrinterGoodsName =
            (TextView) getLabelView(getString(R.string.tv_printer_define_goods_name), defineEntity.isGoodsName());
        tvPrinterGoodsSize =
            (TextView) getLabelView(getString(R.string.tv_printer_define_goods_size), defineEntity.isGoodsSize());
        lvPrinterDefineModel.addView(tvPrinterGoodsName);
        lvPrinterDefineModel.addView(tvPrinterGoodsSize);

        tvPrinterGoodsName.setOnClickListener(new PrinterGoodsNameClickListener());
        tvPrinterGoodsSize.setOnClickListener(new PrinterGoodsSizeClickListener());

        // Must follow the creation of tvPrinterGoodsSize, because initLabelDetails reads its
        // selection.
        initLabelDetails();

        tvPrinterDefineEnsure.setOnClickListener(new EnsureDetailsClickListener());
    }

    private void initCashView() {
        lvPrinterDefineModel.removeAllViews();
        lvPrinterDefineOption.removeAllViews();

        ivPrinterDefineShow.setImageResource(
            getImageToCash(defineEntity.getCash(), defineEntity.isCashTime(), defineEntity.isCashOwe()));
        tvPrinterDefineTitle.setText(R.string.tv_printer_define_cash);
        tvPrinterDefineModel.setText(R.string.tv_printer_define_select);
        tvPrinterDefineOption.setText(R.string.tv_printer_define_cash_select);

        vPrinterDefineModel.setVisibility(View.VISIBLE);
        tvPrinterDefineOption.setVisibility(View.VISIBLE);
        lvPrinterDefineOption.setVisibility(View.VISIBLE);

        tvPrinterDefineOptionMsg.setVisibility(View.GONE);

        // Time, owe and total are independent toggles in the option row; the three exclusive model
        // labels are added to the model row later by initLabelCash.
        tvPrinterCashTime =
            (TextView) getLabelView(getString(R.string.tv_printer_define_cash_time), defineEntity.isCashTime());
        tvPrinterCashOwe =
            (TextView) getLabelView(getString(R.string.tv_printer_define_cash_owe), defineEntity.isCashOwe());
        tvPrinterCashTotal =
            (TextView) getLabelView(getString(R.string.tv_printer_define_cash_total), defineEntity.isCashTotal());
        lvPrinterDefineOption.addView(tvPrinterCashTime);
        lvPrinterDefineOption.addView(tvPrinterCashOwe);
        lvPrinterDefineOption.addView(tvPrinterCashTotal);

        tvPrinterCashOwe.setOnClickListener(new PrinterCashOweClickListener());
        tvPrinterCashTime.setOnClickListener(new PrinterCashTimeClickListener());
        tvPrinterCashTotal.setOnClickListener(new PrinterCashTotalClickListener());

        // Runs after the toggles exist, since clicks on its model labels read tvPrinterCashTime
        // and tvPrinterCashOwe.
        initLabelCash();

        tvPrinterDefineEnsure.setOnClickListener(new EnsureCashClickListener());
    }

    private void initLabelHeader() {
        // The header is the only section that shows the WeChat row; details and cash hide it.
        showLabelThree(true);// 微信打单显示

        sparseArray = new SparseArray<>();
        // Label i starts selected when the entity's header equals i, so a header of 2 selects only
        // the second label, and a value outside 1 to 3 selects none.
        sparseArray.append(1,
            getLabelView(String.format(getString(R.string.tv_printer_define_select_model), 1),
                1 == defineEntity.getHeader()));
        sparseArray.append(2,
            getLabelView(String.format(getString(R.string.tv_printer_define_select_model), 2),
                2 == defineEntity.getHeader()));
        sparseArray.append(3,
            getLabelView(String.format(getString(R.string.tv_printer_define_select_model), 3),
                3 == defineEntity.getHeader()));

        for (int i = 0; i < sparseArray.size(); i++) {
            final int index = i;
            // index is copied into a final local for the lambda. A click selects this label alone
            // and shows the preview for its key.
            sparseArray.valueAt(index).setOnClickListener(v -> {
                changeLabelStatus(sparseArray, sparseArray.keyAt(index));
                ivPrinterDefineShow.setImageResource(getImageToHeader(sparseArray.keyAt(index)));
            });
            lvPrinterDefineModel.addView(sparseArray.valueAt(i));
        }

        lvPrinterDefineOption.removeAllViews();
        // Appoint values use 1 for print and 2 for no print; any other stored value leaves both
        // labels unselected.
        tvAppointMobilePrinter =
            (TextView) getLabelView(getString(R.string.tv_printer_print), 1 == defineEntity.getAppointMobile());
        tvAppointMobileNoPrinter =
            (TextView) getLabelView(getString(R.string.tv_printer_no_print), 2 == defineEntity.getAppointMobile());
        lvPrinterDefineOption.addView(tvAppointMobilePrinter);
        lvPrinterDefineOption.addView(tvAppointMobileNoPrinter);

        tvAppointMobilePrinter.setOnClickListener(new AppointMobilePrinterClickListener());
        tvAppointMobileNoPrinter.setOnClickListener(new AppointMobileNoPrinterClickListener());

        lvPrinterDefineWechat.removeAllViews();
        tvAppointWechatPrinter =
            (TextView) getLabelView(getString(R.string.tv_printer_print), 1 == defineEntity.getAppointWechat());
        tvAppointWechatNoPrinter = (TextView) getLabelView(getString(R.string.tv_printer_no_print),
            2 == defineEntity.getAppointWechat());
        lvPrinterDefineWechat.addView(tvAppointWechatPrinter);
        lvPrinterDefineWechat.addView(tvAppointWechatNoPrinter);

        tvAppointWechatPrinter.setOnClickListener(new AppointWechatPrinterClickListener());
        tvAppointWechatNoPrinter.setOnClickListener(new AppointWechatNoPrinterClickListener());
    }

    private void initLabelDetails() {
        showLabelThree(false);// 微信账单不显示

        sparseArray = new SparseArray<>();
        sparseArray.append(1,
            getLabelView(getString(R.string.tv_printer_define_size_simple),
                1 == defineEntity.getSize()));
        sparseArray.append(2,
            getLabelView(getString(R.string.tv_printer_define_size_complex),
                2 == defineEntity.getSize()));
        sparseArray.append(3,
            getLabelView(getString(R.string.tv_printer_define_size_all),
                3 == defineEntity.getSize()));
        // 设置监听器
        for (int i = 0; i < sparseArray.size(); i++) {
            final int index = i;
            // Size model labels respond only while the size toggle is on, so with size off clicks
            // leave them unselected.
            sparseArray.valueAt(index).setOnClickListener(v -> {
                // 选中规格时修改状态
                if (tvPrinterGoodsSize.isSelected()) {
                    changeLabelStatus(sparseArray, sparseArray.keyAt(index));
                }
            });
            lvPrinterDefineOption.addView(sparseArray.valueAt(i));
        }

        // 全不选中
        if (!tvPrinterGoodsSize.isSelected()) {
            for (int i = 0; i < sparseArray.size(); i++) {
                sparseArray.valueAt(i).setSelected(false);
            }
        }
    }

    private void initLabelCash() {
        showLabelThree(false);// 微信账单不显示

        sparseArray = new SparseArray<>();
        sparseArray.append(1,
            getLabelView(String.format(getString(R.string.tv_printer_define_select_model), 1),
                1 == defineEntity.getCash()));
        sparseArray.append(2,
            getLabelView(String.format(getString(R.string.tv_printer_define_select_model), 2),
                2 == defineEntity.getCash()));
        sparseArray.append(3,
            getLabelView(String.format(getString(R.string.tv_printer_define_select_model), 3),
                3 == defineEntity.getCash()));
        for (int i = 0; i < sparseArray.size(); i++) {
            final int index = i;
            // A model change keeps the current time and owe toggles in the preview; for example
            // key 3 with only owe selected shows cash3_owe.
            sparseArray.valueAt(index).setOnClickListener(v -> {
                changeLabelStatus(sparseArray, sparseArray.keyAt(index));
                ivPrinterDefineShow.setImageResource(getImageToCash(sparseArray.keyAt(index),
                    tvPrinterCashTime.isSelected(), tvPrinterCashOwe.isSelected()));
            });
            lvPrinterDefineModel.addView(sparseArray.valueAt(i));
        }
    }

    private TextView tvPrinterGoodsName;
    private TextView tvPrinterGoodsSize;
    private int      goodsSizeIndex;

    /**
     * Writes the size model only while size is on, so with size off the entity keeps its previous
     * size while goodsSize becomes false.
     */
    class EnsureDetailsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (tvPrinterGoodsSize.isSelected()) {
                int model = getPrinterModel(sparseArray);
                defineEntity.setSize(model);
            }
            defineEntity.setGoodsName(tvPrinterGoodsName.isSelected());
            defineEntity.setGoodsSize(tvPrinterGoodsSize.isSelected());

            if (null != onPrinterSelectClickListener)
                onPrinterSelectClickListener.onEnsure();
        }
    }

    class PrinterGoodsNameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvPrinterGoodsName.setSelected(!tvPrinterGoodsName.isSelected());
            ivPrinterDefineShow.setImageResource(
                getImageToDetails(tvPrinterGoodsName.isSelected(), tvPrinterGoodsSize.isSelected()));
        }
    }

    class PrinterGoodsSizeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvPrinterGoodsSize.setSelected(!tvPrinterGoodsSize.isSelected());
            ivPrinterDefineShow.setImageResource(
                getImageToDetails(tvPrinterGoodsName.isSelected(), tvPrinterGoodsSize.isSelected()));
            // Turning size on selects the goodsSizeIndex label, and turning it off clears all
            // three, the same state initLabelDetails sets up.
            if (tvPrinterGoodsSize.isSelected()) {
                for (int i = 0; i < sparseArray.size(); i++) {
                    changeLabelStatus(sparseArray, goodsSizeIndex);
                }
            } else {
                for (int i = 0; i < sparseArray.size(); i++) {
                    sparseArray.valueAt(i).setSelected(false);
                }
            }
        }
    }

    private TextView tvPrinterCashTime;
    private TextView tvPrinterCashOwe;
    private TextView tvPrinterCashTotal;

    class EnsureCashClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Gets 0 when no model label is selected, as getPrinterModel returns for that case.
            int cashModel = getPrinterModel(sparseArray);
            defineEntity.setCash(cashModel);
            defineEntity.setCashTime(tvPrinterCashTime.isSelected());
            defineEntity.setCashOwe(tvPrinterCashOwe.isSelected());
            defineEntity.setCashTotal(tvPrinterCashTotal.isSelected());

            if (null != onPrinterSelectClickListener)
                onPrinterSelectClickListener.onEnsure();
        }
    }

    class PrinterCashTimeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvPrinterCashTime.setSelected(!tvPrinterCashTime.isSelected());
            // The preview keeps the current model and owe state and reflects only the new time
            // toggle.
            ivPrinterDefineShow.setImageResource(getImageToCash(getPrinterModel(sparseArray),
                tvPrinterCashTime.isSelected(), tvPrinterCashOwe.isSelected()));
        }
    }

    class PrinterCashOweClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvPrinterCashOwe.setSelected(!tvPrinterCashOwe.isSelected());
            ivPrinterDefineShow.setImageResource(getImageToCash(getPrinterModel(sparseArray),
                tvPrinterCashTime.isSelected(), tvPrinterCashOwe.isSelected()));
        }
    }

    /**
     * Total changes only its own selection; the preview depends on model, time and owe alone, so
     * the image looks the same.
     */
    class PrinterCashTotalClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvPrinterCashTotal.setSelected(!tvPrinterCashTotal.isSelected());
            ivPrinterDefineShow.setImageResource(getImageToCash(getPrinterModel(sparseArray),
                tvPrinterCashTime.isSelected(), tvPrinterCashOwe.isSelected()));
        }
    }

    private TextView tvAppointMobilePrinter;
    private TextView tvAppointMobileNoPrinter;
    private TextView tvAppointWechatPrinter;
    private TextView tvAppointWechatNoPrinter;

    /**
     * Stores the selected header model and notifies the listener, then records each appoint choice
     * as 1 when its print label is selected and 2 otherwise.
     */
    class EnsureHeaderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int header = getPrinterModel(sparseArray);
            defineEntity.setHeader(header);

            if (null != onPrinterSelectClickListener)
                onPrinterSelectClickListener.onEnsure();

            defineEntity.setAppointMobile(tvAppointMobilePrinter.isSelected() ? 1 : 2);
            defineEntity.setAppointWechat(tvAppointWechatPrinter.isSelected() ? 1 : 2);
        }
    }

    /**
     * Print and no-print act as a radio pair. The preview is redrawn from the current header
     * model, which these choices do not change.
     */
    class AppointMobilePrinterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvAppointMobilePrinter.setSelected(true);
            tvAppointMobileNoPrinter.setSelected(false);
            ivPrinterDefineShow.setImageResource(getImageToHeader(getPrinterModel(sparseArray)));
        }
    }

    class AppointMobileNoPrinterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvAppointMobilePrinter.setSelected(false);
            tvAppointMobileNoPrinter.setSelected(true);
            ivPrinterDefineShow.setImageResource(getImageToHeader(getPrinterModel(sparseArray)));
        }
    }

    class AppointWechatPrinterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvAppointWechatPrinter.setSelected(true);
            tvAppointWechatNoPrinter.setSelected(false);
            ivPrinterDefineShow.setImageResource(getImageToHeader(getPrinterModel(sparseArray)));
        }
    }

    class AppointWechatNoPrinterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            tvAppointWechatPrinter.setSelected(false);
            tvAppointWechatNoPrinter.setSelected(true);
            ivPrinterDefineShow.setImageResource(getImageToHeader(getPrinterModel(sparseArray)));
        }
    }

    /**
     * Each call inflates a fresh label with no parent, ready to be added to a LabelView. Its
     * selected state is what the rest of the fragment reads as the user's choice.
     */
    private View getLabelView(String labelName, boolean isSelect) {
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_printer_define_label, null);
        tv.setText(labelName);
        tv.setSelected(isSelect);
        return tv;
    }

    /**
     * Clears every label and then selects the one under key id; for example id 2 leaves only the
     * second label selected. id must be one of the keys, since get returns null for any other.
     */
    private void changeLabelStatus(SparseArray<View> sparseArray, int id) {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).setSelected(false);
        }
        sparseArray.get(id).setSelected(true);
    }

    /**
     * Returns the key of the first selected label, or 0 if none is selected; with only label 2
     * selected it returns 2.
     */
    private int getPrinterModel(SparseArray<View> sparseArray) {
        for (int i = 0; i < sparseArray.size(); i++) {
            if (sparseArray.valueAt(i).isSelected())
                return sparseArray.keyAt(i);
        }
        return 0;
    }

    /**
     * Maps header models 1 to 3 to their preview drawables; any other model yields 0.
     */
    private int getImageToHeader(int model) {
        int imgRes = 0;
        switch (model) {
            case 1:
                imgRes = R.drawable.iv_printer_define_header1;
                break;
            case 2:
                imgRes = R.drawable.iv_printer_define_header2;
                break;
            case 3:
                imgRes = R.drawable.iv_printer_define_header3;
                break;
        }
        return imgRes;
    }

    /**
     * Four cases from two flags: both gives complex, name only gives name, size only gives size,
     * and neither gives simple.
     */
    private int getImageToDetails(boolean isName, boolean isSize) {
        return (isName && isSize) ? R.drawable.iv_printer_define_details_complex
            : ((isName && !isSize) ? R.drawable.iv_printer_define_details_name
                : ((!isName && isSize) ? R.drawable.iv_printer_define_details_size
                : R.drawable.iv_printer_define_details_simple));
    }

    /**
     * The model picks the drawable set and the flags pick the variant, in the same way as
     * getImageToDetails. For example, model 2 with time on and owe off gives cash2_time; a model
     * outside 1 to 3, such as 0 from getPrinterModel with nothing selected, yields 0.
     */
    private int getImageToCash(int model, boolean isTime, boolean isOwe) {
        int imgRes = 0;
        switch (model) {
            case 1:
                imgRes = ((isTime && isOwe) ? R.drawable.iv_printer_define_cash1_complex
                    : ((isTime && !isOwe) ? R.drawable.iv_printer_define_cash1_time
                        : ((!isTime && isOwe) ? R.drawable.iv_printer_define_cash1_owe
                            : R.drawable.iv_printer_define_cash1_simple)));
                break;
            case 2:
                imgRes = ((isTime && isOwe) ? R.drawable.iv_printer_define_cash2_complex
                    : ((isTime && !isOwe) ? R.drawable.iv_printer_define_cash2_time
                        : ((!isTime && isOwe) ? R.drawable.iv_printer_define_cash2_owe
                            : R.drawable.iv_printer_define_cash2_simple)));
                break;
            case 3:
                imgRes = ((isTime && isOwe) ? R.drawable.iv_printer_define_cash3_complex
                    : ((isTime && !isOwe) ? R.drawable.iv_printer_define_cash3_time
                        : ((!isTime && isOwe) ? R.drawable.iv_printer_define_cash3_owe
                            : R.drawable.iv_printer_define_cash3_simple)));
                break;

        }
        return imgRes;
    }

    /**
     * Shows or hides the WeChat divider, title and labels together.
     */
    private void showLabelThree(boolean isShow) {
        vPrinterDefineWechat.setVisibility(isShow ? View.VISIBLE : View.GONE);
        lvPrinterDefineWechat.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPrinterDefineWechat.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Callbacks to the host: onBack comes from the back arrow, and onEnsure comes after a
     * section's choices are written into the entity.
     */
    public interface OnPrinterSelectClickListener {
        void onBack();

        void onEnsure();
    }

    /**
     * Optional; with no listener set, back and ensure clicks still update state but notify nobody.
     */
    public void setOnPrinterSelectClickListener(OnPrinterSelectClickListener onPrinterSelectClickListener) {
        this.onPrinterSelectClickListener = onPrinterSelectClickListener;
    }
}
