/*
 * Lets the user pick colors and sizes for a goods item being imported from the warehouse, then
 * submits the import. initView starts getColorSizeData, whose single response fills a color grid
 * and, through loadSizeData, per-template size groups plus an action-sheet list of templates. Both
 * grids put an add placeholder at position 0 so that grid positions match list indices.
 * Placeholder clicks open add dialogs that post a new color or size and reload everything, and
 * returning from a started activity also reloads. Confirm collects the checked ids from both grids
 * and sends them with the current sizeTemplateId, finishing with RESULT_OK on success.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ColorAdapter;
import trade.juniu.adapter.SizeAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.goods.view.impl.EditSizeActivity;
import trade.juniu.model.ColorEntity;
import trade.juniu.model.SizeEntity;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 从仓库进货导入商品时候的颜色尺码
 */
public class WareHouseColorSizeActivity extends SimpleActivity {
    /**
     * Type codes passed as the first argument of addColorSize to say whether a color or a size is
     * being added.
     */
    private static final String ADD_COLOR_TYPE = "0";
    private static final String ADD_SIZE_TYPE = "1";
    @BindView(R.id.gv_color)
    GridView gvColor;
    @BindView(R.id.gv_size)
    GridView gvSize;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_color_size_confirm)
    TextView tvColorSizeConfirm;
    private List<String> mSizeNameList; // 所有的尺码名称列表
    private List<List<SizeEntity>> mSizeEntityLists; // 所有尺码实体的二维列表
    private List<String> mTemplateList; // 用于尺码模板选择的列表（含有-管理-）
    private List<ColorEntity> mColorEntityList; // 当前颜色列表
    private List<SizeEntity> mSizeEntityList; // 当前尺码列表
    private Context mContext;
    private SizeAdapter mSizeAdapter;
    private ColorAdapter mColorAdapter;
    private String sizeTemplateId; //当前尺码模板ID
    /**
     * Index into mSizeNameList and mSizeEntityLists for the size group shown; seeded from the
     * intent and changed by the template action sheet.
     */
    private Integer mCurrentSizeIndex = 0; // 当前展示的类型角标
    private EditAlertView mColorAlertView;
    private EditAlertView mSizeAlertView;
    private String goodsCommonId;
    private String goodsStyle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout, empty lists and view bindings are set up before super.onCreate is called, so the
        // lists are non-null and the bound fields are filled by the time it runs.
        setContentView(R.layout.activity_color_size);
        mSizeNameList = new ArrayList<>();
        mSizeEntityLists = new ArrayList<>();
        mTemplateList = new ArrayList<>();
        mSizeEntityList = new ArrayList<>();
        mColorEntityList = new ArrayList<>();
        mContext = this;
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        initListener();
        super.onCreate(savedInstanceState);
    }

    private void initListener() {
        // Confirm goes through RxUtil.preventDoubleClick rather than an @OnClick, so repeated taps
        // are filtered before an import request is sent.
        RxUtil.preventDoubleClick(tvColorSizeConfirm, aVoid -> transferDataToExhibit());

    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_color_edit)
    void colorEdit() {
        Intent intent = new Intent(this, ColorManageActivity.class);
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tv_size_edit)
    void sizeEdit() {
        showSizeActionSheet();
    }

    @Override
    protected void initData() {
        goodsCommonId = getIntent().getStringExtra("goodsCommonId");
        // Default 0 selects the first group after keys are sorted in loadSizeData; the value must
        // be below the number of groups the server returns, or loadSizeData fails on get.
        mCurrentSizeIndex = getIntent().getIntExtra("currentSizeIndex",0);
        goodsStyle = getIntent().getStringExtra("style");

    }

    @Override
    protected void initView() {
        tvGoodsNumber.setText(goodsStyle);
        String colorTitle = getString(R.string.tv_color_alert_title);
        String sizeTitle = getString(R.string.tv_size_alert_title);
        mColorAlertView = new EditAlertView(this, colorTitle, new ColorAlertViewCallback());
        mSizeAlertView = new EditAlertView(this, sizeTitle, new SizeAlertViewCallback());
        getColorSizeData();
    }

    /**
     * One request supplies both colors and sizes; colors are loaded first, then sizes, from the
     * same response object.
     */
    private void getColorSizeData() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription =
                httpService
                        .getColorList()
                        .subscribe(new HttpSubscriber<JSONObject>() {
                            @Override
                            public void onNext(JSONObject dataObject) {
                                loadColorData(dataObject);
                                loadSizeData(dataObject);
                            }
                        });
        addSubscrebe(subscription);
    }

    private void AddColorSizeData(String type, String name, String value) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription =
                httpService
                        .addColorSize(type, name, value)
                        .subscribe(new HttpSubscriber<JSONObject>() {
                            @Override
                            public void onNext(JSONObject jsonObject) {
                                // Instead of inserting the new item locally, the whole data set is
                                // refetched so ids and ordering come from the server.
                                getColorSizeData(); // 刷新当前列表
                            }
                        });
        addSubscrebe(subscription);
    }

    private void loadColorData(JSONObject dataObject) {
        String colorListString = dataObject.getString("color");
        // The list reference is replaced on every load; the adapter is built only once and later
        // handed the new list.
        mColorEntityList = JSON.parseArray(colorListString, ColorEntity.class);
        ColorEntity colorEntity = new ColorEntity(); //手动引入一个 + 表示新增
        colorEntity.setColorName(getString(R.string.tv_color_size_add));
        // The placeholder at index 0 makes grid position 0 the add button, so real colors occupy
        // positions 1 onward and a checked position still indexes this list directly.
        mColorEntityList.add(0, colorEntity);
        if (mColorAdapter == null) {
            mColorAdapter = new ColorAdapter(mContext, mColorEntityList);
            gvColor.setAdapter(mColorAdapter);
            gvColor.setOnItemClickListener(new ColorItemClickListener());
            gvColor.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE); // 开启多选模式
        } else {
            mColorAdapter.notifyDataSetChanged(mColorEntityList);
        }
    }

    private void loadSizeData(JSONObject dataObject) {
        // All three lists are cleared first because this runs again after every add and every
        // returning activity, and appending would duplicate groups.
        mSizeNameList.clear();
        mSizeEntityLists.clear();
        mTemplateList.clear();
        JSONObject sizeObject = dataObject.getJSONObject("size");
        List<String> keys = new ArrayList<>(sizeObject.keySet());
        // Plain string ordering, so keys "10" and "2" come out as "10" then "2"; this order
        // defines the group indices used by mCurrentSizeIndex and the action sheet.
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        for (String sizeKey : keys) {
            // The group name is read from the first raw element, so each key must map to a
            // non-empty array.
            String sizeName = sizeObject.getJSONArray(sizeKey).getJSONObject(0).getString("size_name");
            mSizeNameList.add(sizeName);
            List<SizeEntity> sizeEntityList = JSON.parseArray(sizeObject.getString(sizeKey), SizeEntity.class);
            SizeEntity addSizeEntity = new SizeEntity();
            addSizeEntity.setSize_value(getString(R.string.tv_color_size_add)); // 手动引入一个 ＋ 表示新增
            sizeEntityList.add(0, addSizeEntity);

            mSizeEntityLists.add(sizeEntityList);
        }
        // Each action-sheet entry is the group name, ": ", then size values from that group joined
        // with "/"; it is built after the placeholder was inserted, which is why the loop starts
        // at 1.
        for (int i = 0; i < mSizeNameList.size(); i++) { // 目的：生成尺码模板名称的列表
            String template = mSizeNameList.get(i) + ": ";
            List<SizeEntity> sizeEntityList = mSizeEntityLists.get(i);
            for (int j = 1; j < sizeEntityList.size() - 1; j++) {
                SizeEntity sizeEntity = sizeEntityList.get(j);
                String sizeValue = sizeEntity.getSize_value();
                if (j == sizeEntityList.size() - 2) {   // 最后一个尺码
                    template += sizeValue;
                } else {
                    template += sizeValue + "/";
                }
            }
            mTemplateList.add(template);
        }
        String sizeManage = getString(R.string.tv_color_size_manage);
        // The management entry is appended last; SizeActionSheetListener recognises it by position
        // size - 1, so nothing may be added after it.
        mTemplateList.add(sizeManage);
        tvSize.setText(getString(R.string.tv_size) + "-" + mSizeNameList.get(mCurrentSizeIndex));
        mSizeEntityList = mSizeEntityLists.get(mCurrentSizeIndex);
        // Index 1 is the first real size after the placeholder, so a group with no sizes throws
        // here; that entry's template id becomes sizeTemplateId for importGoods.
        sizeTemplateId = mSizeEntityLists.get(mCurrentSizeIndex).get(1).getSize_template_id();
        if (mSizeAdapter == null) {
            mSizeAdapter = new SizeAdapter(mContext, mSizeEntityList);
            gvSize.setAdapter(mSizeAdapter);
            gvSize.setOnItemClickListener(new SizeItemClickListener());
            gvSize.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE); // 开启多选模式
        } else {
            mSizeAdapter.notifyDataSetChanged(mSizeEntityList);
        }
    }

    private void showSizeActionSheet() {
        new AlertView(null, null, getString(R.string.tv_common_cancel), null, mTemplateList.toArray(new String[mTemplateList.size()]),
                this, AlertView.Style.ActionSheet, new SizeActionSheetListener()).show();
    }

    /**
     * Scans the checked positions of both grids; getCheckedItemPositions can keep entries whose
     * value is false after unchecking, hence the valueAt test.
     */
    private void transferDataToExhibit() {
        ArrayList<String> sizeIdList = new ArrayList<>();
        ArrayList<String> colorIdList = new ArrayList<>();
        SparseBooleanArray sizeSparseArray = gvSize.getCheckedItemPositions();
        for (int i = 0; i < sizeSparseArray.size(); i++) {
            if (sizeSparseArray.valueAt(i)) {
                String sizeId = mSizeEntityList.get(sizeSparseArray.keyAt(i)).getSize_id();
                sizeIdList.add(sizeId);
            }
        }
        SparseBooleanArray colorSparseArray = gvColor.getCheckedItemPositions();
        for (int i = 0; i < colorSparseArray.size(); i++) {
            if (colorSparseArray.valueAt(i)) {
                String colorId = mColorEntityList.get(colorSparseArray.keyAt(i)).getColorId();
                colorIdList.add(colorId);
            }
        }
        // Colors are tested before sizes, so with neither selected only the color hint shows.
        if (colorIdList.size() == 0) {
            CommonUtil.toast(getString(R.string.tv_color_unselect_hint));
        } else if (sizeIdList.size() == 0) {
            CommonUtil.toast(getString(R.string.tv_size_unselect_hint));
        } else {
            // ArrayList.toString sends the ids as a bracketed list, e.g. ids 3 and 7 become "[3,
            // 7]".
            importGoods(sizeIdList.toString(),colorIdList.toString());

        }
    }


    private void importGoods(String sizeIdList,String colorIdList) {
        Map<String,String>bodyArgs = new HashMap<>();
        bodyArgs.put("goods_common_id",goodsCommonId);
        bodyArgs.put("size_template_id",sizeTemplateId);
        // The storage category is always sent as "0" from this screen.
        bodyArgs.put("storage_category_id","0");
        bodyArgs.put("color_id_list",colorIdList);
        bodyArgs.put("size_id_list",sizeIdList);
        HttpService httpService = HttpService.getInstance();

        Subscription subscription = httpService.importWareHouseGoods(bodyArgs).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                CommonUtil.toast("导入成功");
                Intent intent =getIntent();
                // Returns the incoming intent unchanged with RESULT_OK so the caller can react,
                // and finishes only after a successful response.
                setResult(Activity.RESULT_OK,intent);
                finish();

            }
        });
        addSubscrebe(subscription);
    }


    class SizeAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            // A new size belongs to the group currently shown, named by mCurrentSizeIndex; the
            // typed text becomes its value.
            AddColorSizeData(ADD_SIZE_TYPE, mSizeNameList.get(mCurrentSizeIndex), inputText);
        }
    }

    class SizeActionSheetListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object object, int position) {
            if (position != AlertView.CANCELPOSITION) {
                // The last entry is the management item appended in loadSizeData; every other
                // position equals a group index, because entries were added in group order.
                if (position == mTemplateList.size() - 1) { // 如果是最后一个位置 - 尺码管理
                    Intent intent = new Intent(mContext, EditSizeActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    mCurrentSizeIndex = position; // 记住选择的尺码角标
                    // Old checks are cleared because their positions refer to the previous group's
                    // list.
                    gvSize.clearChoices();
                    tvSize.setText(getString(R.string.tv_size) + "-" + mSizeNameList.get(position));
                    mSizeEntityList = mSizeEntityLists.get(position);
                    sizeTemplateId = mSizeEntityList.get(1).getSize_template_id();
                    if (mSizeAdapter == null) {
                        mSizeAdapter = new SizeAdapter(mContext, mSizeEntityList);
                        gvSize.setAdapter(mSizeAdapter);
                    } else {
                        mSizeAdapter.notifyDataSetChanged(mSizeEntityList);
                    }
                }
            }
        }
    }

    class SizeItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            if (position == 0) {
                PermissionUtils.verifyPermission(WareHouseColorSizeActivity.this, "103",
                        () -> mSizeAlertView.show());
            } else {
                // In multiple-choice mode the grid has already toggled this position before the
                // listener runs; re-applying that state and notifying lets the adapter redraw the
                // selection.
                boolean checked = gvSize.isItemChecked(position);
                gvSize.setItemChecked(position, checked);
                mSizeAdapter.notifyDataSetChanged();
            }
        }
    }

    class ColorAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            // Colors are added by name only, so the value is null.
            AddColorSizeData(ADD_COLOR_TYPE, inputText, null);
        }
    }

    class ColorItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            if (position == 0) {
                PermissionUtils.verifyPermission(WareHouseColorSizeActivity.this, "103",
                        () -> mColorAlertView.show());
            } else {
                boolean checked = gvColor.isItemChecked(position);
                gvColor.setItemChecked(position, checked);
                mColorAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads regardless of request or result code; ColorManageActivity and EditSizeActivity
        // are both started with request code 0 and either may have changed the data.
        getColorSizeData(); // 重置颜色尺码数据
    }

}
