/*
 * Builds a screen that applies one set of price and category changes to many goods at once. The
 * static starter opens it for a result and passes the goods ids, their count and whether the cost
 * row is shown. Checkboxes flip selection flags on the bound BatchEditModel, text watchers copy
 * typed prices into it, and category dialogs write chosen ids and names into it. On confirm, the
 * input is validated and a confirmation dialog is shown; the request then sends only the checked
 * fields. A successful request returns RESULT_OK to the caller.
 */
package trade.juniu.goods.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.KeyboardUtils;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CategorySelectDialog;
import trade.juniu.application.widget.NegativeInputFilter;
import trade.juniu.databinding.ActivityBatchEditBinding;
import trade.juniu.goods.model.BatchEditModel;
import trade.juniu.model.CategoryList;
import trade.juniu.network.HttpService;

public class BatchEditActivity extends SimpleActivity {

    private ActivityBatchEditBinding mBinding;
    private BatchEditModel mModel;

    private CategorySelectDialog categoryStore;
    private CategorySelectDialog categoryBrand;
    private CategorySelectDialog categoryAge;
    private CategorySelectDialog categorySeason;
    private CategorySelectDialog categoryLabel;

    /**
     * Comma-free id string from the caller, passed unchanged as the first argument of the batch
     * request.
     */
    private String mGoodsIds;
    /**
     * Number of selected goods, used only for the header text.
     */
    private int mNumberl;
    /**
     * Whether the cost row and its divider are visible, read from the "show_cost" extra.
     */
    private boolean isShowCost;

    @BindView(R.id.tv_batch_all_selete)
    TextView tvBatchAllSelete;
    @BindView(R.id.tv_batch_operation)
    TextView tvBatchOperation;


    /**
     * A count of 0 shows a toast and returns without starting anything. Otherwise the extras are
     * filled in and verifyPermission decides the cost flag. The first callback sets show_cost true
     * and the second sets it false. Both start the screen with request code 101, so the caller's
     * onActivityResult sees 101 either way.
     */
    public static void startBatchEditActivity(Activity context, String goodsIds, int number) {

        if (number == 0) {
            CommonUtil.toast(context.getString(R.string.tv_batch_not_select));
            return;
        }

        Intent intent = new Intent(context, BatchEditActivity.class);
        intent.putExtra("goods_ids", goodsIds);
        intent.putExtra("number", number);

        PermissionUtils.verifyPermission(context, "109", false, () -> {
            intent.putExtra("show_cost", true);
            context.startActivityForResult(intent, 101);
        }, () -> {
            intent.putExtra("show_cost", false);
            context.startActivityForResult(intent, 101);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The layout is inflated through data binding, so views are created here, before
        // ButterKnife.bind looks them up by id.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_batch_edit);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mModel = new BatchEditModel();
        // The same mModel instance is bound, which is why later code reads through
        // mBinding.getModel() and mModel interchangeably.
        mBinding.setModel(mModel);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);

        // The binding, model and ButterKnife fields are already set when super.onCreate runs.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        mGoodsIds = getIntent().getStringExtra("goods_ids");
        // Defaults to 0 when the extra is missing. The starter never launches with 0, but a bare
        // Intent could.
        mNumberl = getIntent().getIntExtra("number", 0);
        isShowCost = getIntent().getBooleanExtra("show_cost", false);
        // The format string takes the count as its only argument; for example, 3 selected goods
        // inserts 3.
        tvBatchAllSelete.setText(String.format(getString(R.string.tv_batch_all_selete), mNumberl));
    }

    @Override
    protected void initView() {
        // Each price field is limited to 10 characters and also gets NegativeInputFilter.
        mBinding.etBatchWhole.setFilters(new InputFilter[]{new NegativeInputFilter(), new InputFilter.LengthFilter(10)});
        mBinding.etBatchPack.setFilters(new InputFilter[]{new NegativeInputFilter(), new InputFilter.LengthFilter(10)});
        mBinding.etBatchRetail.setFilters(new InputFilter[]{new NegativeInputFilter(), new InputFilter.LengthFilter(10)});
        mBinding.etBatchCost.setFilters(new InputFilter[]{new NegativeInputFilter(), new InputFilter.LengthFilter(10)});

        // The second argument is the dialog type. Each number must match a case in
        // CategorySelectListener.onSelect: 0 store, 1 brand, 2 age, 3 season, 4 label.
        categoryStore = new CategorySelectDialog(this, 0);
        categoryBrand = new CategorySelectDialog(this, 1);
        categorySeason = new CategorySelectDialog(this, 3);
        categoryAge = new CategorySelectDialog(this, 2);
        categoryLabel = new CategorySelectDialog(this, 4);

        // Each dialog has its own listener instance. All of them share one class that routes the
        // result by the returned flag.
        categoryStore.setOnCategorySelectListener(new CategorySelectListener());
        categoryBrand.setOnCategorySelectListener(new CategorySelectListener());
        categorySeason.setOnCategorySelectListener(new CategorySelectListener());
        categoryAge.setOnCategorySelectListener(new CategorySelectListener());
        categoryLabel.setOnCategorySelectListener(new CategorySelectListener());


        // The cost row and its divider line are toggled together so no orphan divider is left when
        // cost is hidden.
        mBinding.llBatchCost.setVisibility(isShowCost ? View.VISIBLE : View.GONE);
        mBinding.vLine.setVisibility(isShowCost ? View.VISIBLE : View.GONE);
    }

    /**
     * Every text change copies the whole field into the model, so isInput and editBatchGoods read
     * the model rather than the views.
     */
    @OnTextChanged(R.id.et_batch_whole)
    void whole() {
        mBinding.getModel().setPriceWhole(mBinding.etBatchWhole.getText().toString());
    }

    @OnTextChanged(R.id.et_batch_pack)
    void pack() {

        mBinding.getModel().setPricePack(mBinding.etBatchPack.getText().toString());
    }


    @OnTextChanged(R.id.et_batch_retail)
    void retail() {

        mBinding.getModel().setPriceRetail(mBinding.etBatchRetail.getText().toString());
    }

    @OnTextChanged(R.id.et_batch_cost)
    void cost() {
        mBinding.getModel().setPriceCost(mBinding.etBatchCost.getText().toString());
    }

    /**
     * Opens the store dialog. It runs both from a tap on the row and from onViewClicked when the
     * store box becomes checked.
     */
    @OnClick(R.id.ll_batch_store)
    void store() {
        categoryStore.show();
    }

    @OnClick(R.id.ll_batch_brand)
    void brand() {
        categoryBrand.show();
    }

    @OnClick(R.id.ll_batch_age)
    void age() {
        categoryAge.show();
    }

    @OnClick(R.id.ll_batch_season)
    void season() {
        categorySeason.show();
    }

    @OnClick(R.id.ll_batch_label)
    void label() {
        categoryLabel.show();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    /**
     * An empty operation string means no box is checked. Otherwise isInput shows a toast for the
     * first missing value, and only when it passes does the confirmation dialog appear.
     */
    @OnClick(R.id.tv_batch_ensure)
    void ensure() {

        if (TextUtils.isEmpty(getBatchOperation())) {

            CommonUtil.toast(getString(R.string.toast_select_edit_info));

        } else if (isInput()) {
            new AlertView(getString(R.string.tv_batch_edit_hint), getString(R.string.tv_batch_edit_msg), null, null,
                    new String[]{getString(R.string.tv_goods_delete_cancel), getString(R.string.tv_goods_delete_continue)},
                    this, AlertView.Style.Alert, new BatchEditClickListener()).show();
        }
    }

    /**
     * Handles the two-button confirmation. Index 0 is the cancel label and index 1 is the continue
     * label.
     */
    class BatchEditClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {

            // Only continue sends the request; cancel just closes the dialog. The keyboard is
            // hidden after the request has been started.
            if (position == 1) {
                editBatchGoods();
                KeyboardUtils.hideSoftInput(BatchEditActivity.this);
            }
        }
    }

    /**
     * Shared click handler for the nine selection boxes. By the time onClick fires, Android's
     * CheckBox has already toggled itself. So isChecked() is the new state, and a box that has
     * just been checked focuses its price field or opens its category dialog.
     */
    @OnClick({R.id.cb_batch_whole, R.id.cb_batch_pack, R.id.cb_batch_retail, R.id.cb_batch_cost,
            R.id.cb_batch_store, R.id.cb_batch_brand, R.id.cb_batch_age, R.id.cb_batch_season, R.id.cb_batch_label})
    public void onViewClicked(View view) {
        CheckBox checkBox = (CheckBox) view;

        switch (view.getId()) {
            case R.id.cb_batch_whole:
                if (checkBox.isChecked()) {
                    mBinding.etBatchWhole.requestFocus();
                }
                // The model flag is flipped, not copied from the box. The two stay in step only as
                // long as they start out equal and every change goes through this handler.
                mBinding.getModel().setSelectWhole(!mBinding.getModel().isSelectWhole());
                break;
            case R.id.cb_batch_pack:
                if (checkBox.isChecked()) {
                    mBinding.etBatchPack.requestFocus();
                }
                mBinding.getModel().setSelectPack(!mBinding.getModel().isSelectPack());
                break;
            case R.id.cb_batch_retail:
                if (checkBox.isChecked()) {
                    mBinding.etBatchRetail.requestFocus();
                }
                mBinding.getModel().setSelectRetail(!mBinding.getModel().isSelectRetail());
                break;
            case R.id.cb_batch_cost:
                if (checkBox.isChecked()) {
                    mBinding.etBatchCost.requestFocus();
                }
                mBinding.getModel().setSelectCost(!mBinding.getModel().isSelectCost());
                break;
            case R.id.cb_batch_store:
                if (checkBox.isChecked()) {
                    store();
                }
                mBinding.getModel().setSelectStore(!mBinding.getModel().isSelectStore());
                break;
            case R.id.cb_batch_brand:
                if (checkBox.isChecked()) {
                    brand();
                }
                mBinding.getModel().setSelectBrand(!mBinding.getModel().isSelectBrand());
                break;
            case R.id.cb_batch_age:
                if (checkBox.isChecked()) {
                    age();
                }
                mBinding.getModel().setSelectAge(!mBinding.getModel().isSelectAge());
                break;
            case R.id.cb_batch_season:
                if (checkBox.isChecked()) {
                    season();
                }
                mBinding.getModel().setSelectSeason(!mBinding.getModel().isSelectSeason());
                break;
            case R.id.cb_batch_label:
                if (checkBox.isChecked()) {
                    label();
                }
                mBinding.getModel().setSelectLabel(!mBinding.getModel().isSelectLabel());
                break;
        }

        // The list ends with a trailing separator, which substring drops; for example, "A、B、"
        // becomes "A、B" before the prefix is added.
        String info = getBatchOperation();
        if (!TextUtils.isEmpty(info)) {
            tvBatchOperation.setText(getString(R.string.tv_edit_info) + info.substring(0, info.length() - 1));
        }

    }

    /**
     * Writes the chosen category into the model slot picked by flag. Names feed the bound display
     * and ids feed validation and the request.
     */
    class CategorySelectListener implements CategorySelectDialog.OnCategorySelectListener {

        @Override
        public void onSelect(int flag, CategoryList data) {
            // flag matches the type the dialog was created with in initView()
            switch (flag) {
                case 0:
                    // The numeric id is turned into a string by concatenation, because the model
                    // and request carry ids as strings.
                    mBinding.getModel().setIdStore("" + data.getCategoryId());
                    mBinding.getModel().setNameStore(data.getCategoryName());
                    break;
                case 3:
                    mBinding.getModel().setIdSeason("" + data.getCategoryId());
                    mBinding.getModel().setNameSeason(data.getCategoryName());
                    break;
                case 2:
                    mBinding.getModel().setIdAge("" + data.getCategoryId());
                    mBinding.getModel().setNameAge(data.getCategoryName());
                    break;
                case 1:
                    mBinding.getModel().setIdBrand("" + data.getCategoryId());
                    mBinding.getModel().setNameBrand(data.getCategoryName());
                    break;
                case 4:
                    mBinding.getModel().setIdLabel("" + data.getCategoryId());
                    mBinding.getModel().setNameLabel(data.getCategoryName());
                    break;
            }
        }

    }

    /**
     * Reads the model at send time. Each price or id is sent only when its box is checked, and
     * unchecked ones are passed as null. A value entered or chosen and then unchecked is therefore
     * dropped.
     */
    private void editBatchGoods() {

        String priceWhole = mBinding.getModel().isSelectWhole() ? mBinding.getModel().getPriceWhole() : null;
        String priceCost = mBinding.getModel().isSelectCost() ? mBinding.getModel().getPriceCost() : null;
        String priceRetail = mBinding.getModel().isSelectRetail() ? mBinding.getModel().getPriceRetail() : null;
        String pricePack = mBinding.getModel().isSelectPack() ? mBinding.getModel().getPricePack() : null;

        String idLabel = mBinding.getModel().isSelectLabel() ? mBinding.getModel().getIdLabel() : null;
        String idSeason = mBinding.getModel().isSelectSeason() ? mBinding.getModel().getIdSeason() : null;
        String idAge = mBinding.getModel().isSelectAge() ? mBinding.getModel().getIdAge() : null;
        String idBrand = mBinding.getModel().isSelectBrand() ? mBinding.getModel().getIdBrand() : null;
        String idStore = mBinding.getModel().isSelectStore() ? mBinding.getModel().getIdStore() : null;

        HttpService service = HttpService.getInstance();
        // The argument order here must match the parameter order of editBatchGoods in HttpService:
        // ids, four prices, then label, season, age, brand, store.
        Subscription subscription = service.editBatchGoods(mGoodsIds, priceWhole, priceCost, priceRetail, pricePack, idLabel, idSeason, idAge, idBrand, idStore)
                .subscribe(new EditBatchSubscribe());

        // The subscription is handed to addSubscrebe rather than kept in a field.
        addSubscrebe(subscription);
    }

    /**
     * On the first emitted result, which is otherwise ignored, this shows a success toast, sets
     * RESULT_OK for the caller that used request 101 and closes the screen.
     */
    class EditBatchSubscribe extends BaseSubscriber<String> {

        @Override
        public void onNext(String result) {
            CommonUtil.toast(R.string.toast_edit_success);
            setResult(RESULT_OK);
            finishActivity();
        }

    }


    /**
     * Checks run in a fixed order: four prices, then store, brand, age, season and label. Only the
     * first checked-but-empty field shows a toast. For example, if whole and pack are both checked
     * and empty, only the whole-price hint appears. Unchecked fields are never tested.
     */
    private boolean isInput() {

        if (mBinding.getModel().isSelectWhole() && TextUtils.isEmpty(mModel.getPriceWhole())) {
            CommonUtil.toast(R.string.tv_exhibit_whole_sale_hint);
        } else if (mBinding.getModel().isSelectPack() && TextUtils.isEmpty(mModel.getPricePack())) {
            CommonUtil.toast(R.string.toast_input_exhibit_price_back);
        } else if (mBinding.getModel().isSelectRetail() && TextUtils.isEmpty(mModel.getPriceRetail())) {
            CommonUtil.toast(R.string.toast_exhibit_empty_price_retail);
        } else if (mBinding.getModel().isSelectCost() && TextUtils.isEmpty(mModel.getPriceCost())) {
            CommonUtil.toast(R.string.toast_exhibit_empty_price_cost);
        } else if (mBinding.getModel().isSelectStore() && TextUtils.isEmpty(mModel.getIdStore())) {
            CommonUtil.toast(R.string.toast_exhibit_empty_id_store);
        } else if (mBinding.getModel().isSelectBrand() && TextUtils.isEmpty(mModel.getIdBrand())) {
            CommonUtil.toast(R.string.toast_exhibit_empty_id_brand);
        } else if (mBinding.getModel().isSelectAge() && TextUtils.isEmpty(mModel.getIdAge())) {
            CommonUtil.toast(R.string.toast_exhibit_empty_id_age);
        } else if (mBinding.getModel().isSelectSeason() && TextUtils.isEmpty(mModel.getIdSeason())) {
            CommonUtil.toast(R.string.toast_exhibit_empty_id_season);
        } else if (mBinding.getModel().isSelectLabel() && TextUtils.isEmpty(mModel.getIdLabel())) {
            CommonUtil.toast(R.string.toast_exhibit_empty_id_label);
        } else {
            // Reached only when every checked field has a value; also true when nothing is
            // checked, though ensure filters that case first.
            return true;
        }

        // Any branch that showed a toast falls through to here.
        return false;
    }

    /**
     * Joins the labels of the checked boxes in a fixed order, each followed by "、". It returns an
     * empty string when none are checked. ensure uses it as the nothing-selected test and
     * onViewClicked uses it for the summary label.
     */
    private String getBatchOperation() {
        StringBuilder builder = new StringBuilder();
        if (mBinding.getModel().isSelectWhole()) {
            builder.append(getString(R.string.tv_batch_whole));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectPack()) {
            builder.append(getString(R.string.tv_batch_pack));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectRetail()) {
            builder.append(getString(R.string.tv_batch_retail));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectCost()) {
            builder.append(getString(R.string.tv_batch_cost));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectStore()) {
            builder.append(getString(R.string.tv_batch_store));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectBrand()) {
            builder.append(getString(R.string.tv_batch_brand));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectAge()) {
            builder.append(getString(R.string.tv_batch_age));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectSeason()) {
            builder.append(getString(R.string.tv_batch_season));
            builder.append("、");
        }
        if (mBinding.getModel().isSelectLabel()) {
            builder.append(getString(R.string.tv_batch_label));
            builder.append("、");
        }
        return builder.toString();
    }

}
