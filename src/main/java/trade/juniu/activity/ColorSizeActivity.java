/*
 * Lets the user pick colors and sizes for a goods style and returns the picks to the calling
 * screen. initData reads the mode and the earlier picks from the intent, then fetches the colors
 * and size templates. Each response rebuilds both grids with an add tile at index 0 and with
 * earlier picks the server omits appended at the end, and then checks the earlier picks. Choosing
 * a template swaps the size grid, and a sticky search event rechecks items. confirm turns the
 * checked positions into strings and lists that it returns as the result.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ColorAdapter;
import trade.juniu.adapter.SizeAdapter;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.model.ChooseColor;
import trade.juniu.model.ChooseSize;
import trade.juniu.model.ColorEntity;
import trade.juniu.model.EventBus.ColorSizeSearchEvent;
import trade.juniu.model.SizeEntity;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 颜色尺码
 */
public class ColorSizeActivity extends SimpleActivity {

    /**
     * These eight fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.gv_color)
    GridView gvColor;

    @BindView(R.id.gv_size)
    GridView gvSize;

    @BindView(R.id.tv_size)
    TextView tvSize;

    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;

    @BindView(R.id.tv_color_edit)
    TextView tvColorEdit;

    @BindView(R.id.iv_color_edit)
    ImageView ivColorEdit;

    @BindView(R.id.tv_size_edit)
    TextView tvSizeEdit;

    @BindView(R.id.iv_size_edit)
    ImageView ivSizeEdit;

    /**
     * 颜色适配器
     */
    private ColorAdapter mColorAdapter;

    /**
     * 尺码适配器
     */
    private SizeAdapter mSizeAdapter;

    /**
     * 颜色输入弹出框
     */
    private EditAlertView mColorAlertView;

    /**
     * 尺码输入弹出框
     */
    private EditAlertView mSizeAlertView;

    /**
     * 是否为编辑模式
     */
    private boolean mEditMode;

    /**
     * 商品款号
     */
    private String mGoodsStyle;

    /**
     * 尺码模板ID
     */
    private String mSizeTemplateId;

    /**
     * 尺码模板ID列表
     */
    private List<String> mTemplateIdList = new ArrayList<>();

    /**
     * 尺码模板名称
     */
    private List<String> mTemplateNameList = new ArrayList<>();

    /**
     * 尺码列表
     */
    private List<SizeEntity> mSizeEntityList = new ArrayList<>();

    /**
     * 颜色列表
     */
    private List<ColorEntity> mColorEntityList = new ArrayList<>();

    /**
     * 选中颜色列表
     */
    private ArrayList<ChooseColor> mChooseColorList = new ArrayList<>();

    /**
     * 选中尺码列表
     */
    private ArrayList<ChooseSize> mChooseSizeList = new ArrayList<>();

    /**
     * 尺码模板与尺码名称对应列表
     */
    private ArrayMap<String, String> mSizeNameMap = new ArrayMap<>();

    /**
     * 原有颜色列表
     */
    private List<String> mOriginalColorIdList = new ArrayList<>();

    /**
     * 原有尺码列表
     */
    private List<String> mOriginalSizeIdList = new ArrayList<>();

    /**
     * 尺码对应列表
     */
    private ArrayMap<String, List<SizeEntity>> mSizeEntityListMap = new ArrayMap<>();

    /**
     * 设置状态栏颜色统一
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate. Registering with
        // EventBus afterwards is what lets a pending sticky search event reach getColorSize.
        setContentView(R.layout.activity_color_size);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the registration in onCreate, so the bus holds no reference to the
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // editMode defaults to false when the caller leaves it out.
        mEditMode = getIntent().getBooleanExtra("editMode", false);
        mSizeTemplateId = getIntent().getStringExtra("sizeTemplateId");
        // A missing or empty template id falls back to "1". loadSizeData then uses this id to pick
        // the first size list and its title.
        if (TextUtils.isEmpty(mSizeTemplateId)) {
            mSizeTemplateId = "1";
        }
        // Either list is null when its extra is absent; getHiddenColors and getHiddenSizes treat
        // null as meaning there are no earlier picks.
        mChooseColorList = getIntent().getParcelableArrayListExtra("chooseColorList");
        mChooseSizeList = getIntent().getParcelableArrayListExtra("chooseSizeList");
        mGoodsStyle = getIntent().getStringExtra("goodsStyle");
        // The fetch starts only after the intent has been read, because its handler uses the
        // picked lists and the template id.
        getColorSizeData();
    }

    @Override
    protected void initView() {
        tvGoodsNumber.setVisibility(View.GONE);

        String colorTitle = getString(R.string.tv_color_alert_title);
        String sizeTitle = getString(R.string.tv_size_alert_title);

        // Both dialogs are built once here. Their callbacks send any non-empty input to the
        // server, which then triggers a reload of the grids.
        mColorAlertView = new EditAlertView(this, colorTitle, new ColorAlertViewCallback());
        mSizeAlertView = new EditAlertView(this, sizeTitle, new SizeAlertViewCallback());

        // In edit mode the color and size management controls are made INVISIBLE, so they keep
        // their layout space.
        if (mEditMode) {
            tvColorEdit.setVisibility(View.INVISIBLE);
            ivColorEdit.setVisibility(View.INVISIBLE);
            tvSizeEdit.setVisibility(View.INVISIBLE);
            ivSizeEdit.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * 确认
     */
    @OnClick(R.id.tv_color_size_confirm)
    void confirm() {
        transferDataToExhibit();
    }

    /**
     * 颜色尺码搜索
     */
    @OnClick(R.id.iv_color_size_search)
    void search() {
        // Both lists drop index 0, the add tile, before they go to the search screen, while the
        // checked positions are passed exactly as the grids report them.
        List<ColorEntity> colorList = mColorEntityList.subList(1, mColorEntityList.size());
        List<SizeEntity> sizeList = mSizeEntityList.subList(1, mSizeEntityList.size());

        ColorSizeSearchActivity.startColorSizeSearchActivity(this, colorList, sizeList,
                gvColor.getCheckedItemPositions(), gvSize.getCheckedItemPositions());
    }

    /**
     * 颜色管理
     */
    @OnClick(R.id.tv_color_edit)
    void colorEdit() {
        // Request code 0 is never checked on return; onActivityResult reloads the lists for any
        // result.
        Intent intent = new Intent(this, ColorManageActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * 尺码管理
     */
    @OnClick(R.id.tv_size_edit)
    void sizeEdit() {
        // Here size management only offers a switch of template; new size values are added through
        // the add tile instead.
        showSizeActionSheet();
    }

    /**
     * 接受颜色和尺码Event
     *
     * @param event 事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColorSize(ColorSizeSearchEvent event) {
        // Only type 1 events are applied. Because the subscription is sticky, an event posted
        // before registration is still delivered, and it arrives on the main thread because it
        // changes the grids.
        if (event.getType() == 1) {
            transferData(event.getColorPositions(), event.getSizePositions());
        }
    }

    /*******************************************获取颜色尺码列表**********************************/

    /**
     * 获取颜色尺码列表
     */
    private void getColorSizeData() {
        // Used for the first load, after each successful add, and after every return from color
        // management.
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getColorList()
                .compose(this.getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject dataObject) {
                        // The maps and name lists are cleared first because loadSizeData only adds
                        // to them; without this, each refresh would repeat every template in the
                        // action sheet. Colors and sizes must both load before
                        // setColorSizeSelected maps ids to grid positions.
                        mSizeNameMap.clear();
                        mSizeEntityListMap.clear();
                        mTemplateIdList.clear();
                        mTemplateNameList.clear();
                        loadColorData(dataObject);
                        loadSizeData(dataObject);
                        setColorSizeSelected();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 新增颜色或尺码
     *
     * @param type  类型（0颜色，1尺码）
     * @param name  颜色名称或尺码名称
     * @param value 尺码值
     */
    private void AddColorSizeData(String type, String name, String value) {
        // Type "0" adds a color called name, and type "1" adds value to the size template called
        // name. After success the whole color and size data is fetched again rather than patched
        // in place.
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addColorSize(type, name, value)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        getColorSizeData();
                    }
                });
        addSubscrebe(subscription);
    }




    /*********************************************加载颜色尺码数据**********************************/

    /**
     * 加载颜色数据
     *
     * @param dataObject json
     */
    private void loadColorData(JSONObject dataObject) {
        // The color list is replaced with the server's list. Index 0 then becomes a local entry
        // that has the add label and no id; the click listener treats it as the add tile, and
        // confirm leaves it out.
        String colorListString = dataObject.getString("color");
        mColorEntityList = JSON.parseArray(colorListString, ColorEntity.class);

        ColorEntity colorEntity = new ColorEntity();
        colorEntity.setColorName(getString(R.string.tv_color_size_add));

        mColorEntityList.add(0, colorEntity);

        // Earlier picks that are missing from the server list are appended, so they still show and
        // can be checked.
        mColorEntityList.addAll(getHiddenColors(mColorEntityList, mChooseColorList));

        // The adapter, the listener and multiple choice mode are set up on the first load only;
        // later loads pass the new list to the existing adapter.
        if (mColorAdapter == null) {
            mColorAdapter = new ColorAdapter(this, mColorEntityList);
            gvColor.setAdapter(mColorAdapter);
            gvColor.setOnItemClickListener(new ColorItemClickListener());
            gvColor.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        } else {
            mColorAdapter.notifyDataSetChanged(mColorEntityList);
        }

    }

    /**
     * 加载尺码数据
     *
     * @param dataObject json
     */
    private void loadSizeData(JSONObject dataObject) {
        // Each key of the size object holds one template's sizes. The template id and name are
        // read from the first entry, so all entries in a list are taken to share them.
        JSONObject sizeObject = dataObject.getJSONObject("size");
        for (String sizeKey : sizeObject.keySet()) {
            String sizeEntityListString = sizeObject.getString(sizeKey);
            List<SizeEntity> sizeEntityList;
            sizeEntityList = JSON.parseArray(sizeEntityListString, SizeEntity.class);

            // An empty list for any template ends the whole method at once, so the name labels,
            // title and size grid are not updated on that load.
            if (sizeEntityList.size() == 0) {
                return;
            }

            String sizeTemplateId = sizeEntityList.get(0).getSize_template_id();
            String sizeName = sizeEntityList.get(0).getSize_name();
            mSizeNameMap.put(sizeTemplateId, sizeName);

            SizeEntity addSizeEntity = new SizeEntity();
            addSizeEntity.setSize_value(getString(R.string.tv_color_size_add));

            // As with colors, index 0 becomes the add tile, and hidden earlier picks go at the
            // end.
            sizeEntityList.add(0, addSizeEntity);

            sizeEntityList.addAll(getHiddenSizes(sizeEntityList, mChooseSizeList));
            mSizeEntityListMap.put(sizeTemplateId, sizeEntityList);

        }

        // Builds one action sheet label per template: the template name followed directly by the
        // values from index 1 up to, but not including, the last entry, joined by "/". For name
        // "A" with entries [add, S, M, L], j runs from 1 to 2 and the label is "AS/M". The id list
        // and the label list are filled in the same order, so a sheet position indexes both.
        for (String sizeTemplateId : mSizeNameMap.keySet()) {

            String templateName = mSizeNameMap.get(sizeTemplateId);

            List<SizeEntity> sizeEntityList = mSizeEntityListMap.get(sizeTemplateId);

            for (int j = 1; j < sizeEntityList.size() - 1; j++) {
                SizeEntity sizeEntity = sizeEntityList.get(j);
                String sizeValue = sizeEntity.getSize_value();
                if (j == sizeEntityList.size() - 2) {
                    templateName += sizeValue;
                } else {
                    templateName += sizeValue + "/";
                }
            }
            mTemplateIdList.add(sizeTemplateId);
            mTemplateNameList.add(templateName);
        }

        // The title and the size grid follow mSizeTemplateId; an id that matches no template gives
        // a null name and a null list here.
        tvSize.setText(getString(R.string.tv_size) + "-" + mSizeNameMap.get(mSizeTemplateId));
        mSizeEntityList = mSizeEntityListMap.get(mSizeTemplateId);

        if (mSizeAdapter == null) {
            mSizeAdapter = new SizeAdapter(this, mSizeEntityList);
            gvSize.setAdapter(mSizeAdapter);
            gvSize.setOnItemClickListener(new SizeItemClickListener());
            gvSize.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        } else {
            mSizeAdapter.notifyDataSetChanged(mSizeEntityList);
        }

    }

    /**
     * 选中颜色尺码
     */
    private void setColorSizeSelected() {
        // Collects the ids of the earlier picks. Those flagged original are remembered for the
        // edit-mode check in the click listeners and for the original flag written back on
        // confirm.
        List<String> chooseColorIdList = new ArrayList<>();
        for (ChooseColor chooseColor : mChooseColorList) {
            String colorId = chooseColor.getColorId();
            chooseColorIdList.add(colorId);
            if (chooseColor.isOriginal()) {
                mOriginalColorIdList.add(colorId);
            }
        }

        // Checks each grid position whose id is among the picked ids.
        for (int i = 0; i < mColorEntityList.size(); i++) {
            ColorEntity colorEntity = mColorEntityList.get(i);
            String colorId = colorEntity.getColorId();
            if (chooseColorIdList.contains(colorId)) {
                gvColor.setItemChecked(i, true);
            }
        }

        List<String> chooseSizeIdList = new ArrayList<>();
        for (ChooseSize chooseSize : mChooseSizeList) {
            String sizeId = chooseSize.getSizeId();
            chooseSizeIdList.add(sizeId);
            if (chooseSize.isOriginal()) {
                mOriginalSizeIdList.add(sizeId);
            }
        }
        // Only the current template's list is walked, so picks that belong to another template are
        // not checked.
        for (int i = 0; i < mSizeEntityList.size(); i++) {
            SizeEntity sizeEntity = mSizeEntityList.get(i);
            String sizeId = sizeEntity.getSize_id();
            if (chooseSizeIdList.contains(sizeId)) {
                gvSize.setItemChecked(i, true);
            }
        }
    }

    /**
     * 显示尺码模板选择弹出框
     */
    private void showSizeActionSheet() {
        // The sheet lists the labels in mTemplateNameList order, plus a cancel button.
        new AlertView(null, null, getString(R.string.tv_common_cancel), null,
                mTemplateNameList.toArray(new String[mTemplateNameList.size()]),
                this, AlertView.Style.ActionSheet, new SizeActionSheetListener()).show();
    }

    /**
     * 选中尺码模板
     */
    class SizeActionSheetListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // A position of -1 picks no template and leaves the size grid as it is.
            if (position != -1) {
                // Checks are cleared first because positions in the old list do not match items in
                // the new one.
                gvSize.clearChoices();

                mSizeTemplateId = mTemplateIdList.get(position);
                String sizeName = mSizeNameMap.get(mSizeTemplateId);
                tvSize.setText(getString(R.string.tv_size) + "-" + sizeName);

                mSizeEntityList = mSizeEntityListMap.get(mSizeTemplateId);

                if (mSizeAdapter == null) {
                    mSizeAdapter = new SizeAdapter(ColorSizeActivity.this, mSizeEntityList);
                    gvSize.setAdapter(mSizeAdapter);
                } else {
                    mSizeAdapter.notifyDataSetChanged(mSizeEntityList);
                }
            }
        }
    }

    /**
     * 将选中的颜色尺码返回上一页
     */
    private void transferDataToExhibit() {

        // A SparseBooleanArray can also hold positions that were unchecked, which is why each
        // value is tested before it is used.
        SparseBooleanArray sizeSparseArray = gvSize.getCheckedItemPositions();

        String sizeNameString = "";

        mChooseSizeList.clear();

        for (int i = 0; i < sizeSparseArray.size(); i++) {
            if (sizeSparseArray.valueAt(i)) {
                int position = sizeSparseArray.keyAt(i);
                SizeEntity sizeEntity = mSizeEntityList.get(position);

                String sizeName = sizeEntity.getSize_name();
                String sizeValue = sizeEntity.getSize_value();
                // The add and "all" labels are kept out of the display string, so checked S and M
                // give "S/M".
                if (!sizeValue.equals(getString(R.string.tv_color_size_add))
                        && !sizeValue.equals(getString(R.string.tv_color_size_all))) {
                    if (TextUtils.isEmpty(sizeNameString)) {
                        sizeNameString = sizeValue;
                    } else {
                        sizeNameString += "/" + sizeValue;
                    }
                }

                // Entries without an id, such as the add tile, are left out of the returned list.
                // The original flag comes from the ids that setColorSizeSelected recorded.
                String sizeId = sizeEntity.getSize_id();
                if (sizeId != null) {
                    ChooseSize chooseSize = new ChooseSize();
                    if (mOriginalSizeIdList.contains(sizeId)) {
                        chooseSize.setSizeId(sizeId);
                        chooseSize.setSizeName(sizeName);
                        chooseSize.setSizeValue(sizeValue);
                        chooseSize.setOriginal(true);
                    } else {
                        chooseSize.setSizeId(sizeId);
                        chooseSize.setSizeName(sizeName);
                        chooseSize.setSizeValue(sizeValue);
                        chooseSize.setOriginal(false);
                    }
                    mChooseSizeList.add(chooseSize);
                }
            }
        }

        SparseBooleanArray colorSparseArray = gvColor.getCheckedItemPositions();
        String colorNameString = "";
        mChooseColorList.clear();
        for (int i = 0; i < colorSparseArray.size(); i++) {

            if (colorSparseArray.valueAt(i)) {
                int position = colorSparseArray.keyAt(i);
                ColorEntity colorEntity = mColorEntityList.get(position);

                String colorName = colorEntity.getColorName();
                // Only the add label is excluded for colors; every other checked name goes into
                // the "/"-joined string.
                if (!colorName.equals(getString(R.string.tv_color_size_add))) {
                    if (TextUtils.isEmpty(colorNameString)) {
                        colorNameString = colorName;
                    } else {
                        colorNameString += "/" + colorName;
                    }
                }

                String colorId = colorEntity.getColorId();
                if (colorId != null) {
                    ChooseColor chooseColor = new ChooseColor();
                    if (mOriginalColorIdList.contains(colorId)) {
                        chooseColor.setColorId(colorId);
                        chooseColor.setColorName(colorName);
                        chooseColor.setOriginal(true);
                    } else {
                        chooseColor.setColorId(colorId);
                        chooseColor.setColorName(colorName);
                        chooseColor.setOriginal(false);
                    }

                    mChooseColorList.add(chooseColor);
                }
            }
        }

        // The template id is read from index 1, the first entry after the add tile.
        String sizeTemplateId = "";

        if (mSizeEntityList.size() != 0) {
            sizeTemplateId = mSizeEntityList.get(1).getSize_template_id();
        }

        // Colors are checked before sizes, so when both are empty only the color hint shows. The
        // screen stays open until both strings are non-empty.
        if (TextUtils.isEmpty(colorNameString)) {
            CommonUtil.toast(getString(R.string.tv_color_unselect_hint));
        } else if (TextUtils.isEmpty(sizeNameString)) {
            CommonUtil.toast(getString(R.string.tv_size_unselect_hint));
        } else {
            Intent intent = new Intent();
            intent.putExtra("colorNameString", colorNameString);
            intent.putExtra("sizeNameString", sizeNameString);
            intent.putExtra("sizeTemplateId", sizeTemplateId);
            intent.putParcelableArrayListExtra("chooseColorList", mChooseColorList);
            intent.putParcelableArrayListExtra("chooseSizeList", mChooseSizeList);

            // RESULT_OK along with the two strings, the template id and both lists is what the
            // calling screen receives.
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /***********************************************数据转换**************************************/

    /**
     * 数据转换
     *
     * @param colorPositions 颜色位置
     * @param sizePositions  尺码位置
     */
    private void transferData(SparseBooleanArray colorPositions, SparseBooleanArray sizePositions) {
        // For the first size() indices from 1, grid index i+1 takes the event's value at key i+1,
        // and keys absent from the array read as false. Index 0, the add tile, is never touched,
        // and a null or empty array leaves that grid unchanged.
        if (colorPositions != null && colorPositions.size() > 0) {
            for (int i = 0; i < colorPositions.size(); i++) {
                gvColor.setItemChecked(i + 1, colorPositions.get(i + 1));
            }

            // The adapter is notified so each tile redraws its checked state.
            mColorAdapter.notifyDataSetChanged();
        }

        if (sizePositions != null && sizePositions.size() > 0) {
            for (int i = 0; i < sizePositions.size(); i++) {
                gvSize.setItemChecked(i + 1, sizePositions.get(i + 1));
            }

            mSizeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取隐藏的颜色列表
     */
    private List<ColorEntity> getHiddenColors(List<ColorEntity> allList, List<ChooseColor> originalList) {

        // For each earlier pick whose id matches no entry in allList, builds a new entity with
        // that id and name. A null pick list gives an empty result, and a pick found on the server
        // adds nothing.
        List<ColorEntity> entityList = new ArrayList<>();
        if (originalList != null) {
            for (ChooseColor color : originalList) {
                boolean isExist = false;
                for (ColorEntity entity : allList) {
                    if (color.getColorId().equals(entity.getColorId())) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    ColorEntity colorEntity = new ColorEntity();
                    colorEntity.setColorId(color.getColorId());
                    colorEntity.setColorName(color.getColorName());
                    entityList.add(colorEntity);
                }
            }
        }

        return entityList;
    }

    /**
     * 获取隐藏的尺码列表
     */
    private List<SizeEntity> getHiddenSizes(List<SizeEntity> allList, List<ChooseSize> originalList) {
        // Works like getHiddenColors, but copies only the size value and id, so these entries
        // carry no template id or size name.
        List<SizeEntity> entityList = new ArrayList<>();
        if (originalList != null) {
            for (ChooseSize size : originalList) {
                boolean isExist = false;
                for (SizeEntity entity : allList) {
                    if (size.getSizeId().equals(entity.getSize_id())) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    SizeEntity sizeEntity = new SizeEntity();
                    sizeEntity.setSize_value(size.getSizeValue());
                    sizeEntity.setSize_id(size.getSizeId());
                    entityList.add(sizeEntity);
                }
            }
        }
        return entityList;
    }

    /**
     * 添加颜色回调
     */
    class ColorAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            // Empty input is ignored; otherwise the color is added and the grids reload.
            if (!TextUtils.isEmpty(inputText)) {
                AddColorSizeData("0", inputText, null);
            }
        }
    }

    /**
     * 添加尺码回调
     */
    class SizeAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            if (!TextUtils.isEmpty(inputText)) {
                // The size is added to the template currently shown, which is named through
                // mSizeNameMap.
                String sizeName = mSizeNameMap.get(mSizeTemplateId);
                AddColorSizeData("1", sizeName, inputText);
            }
        }
    }

    /**
     * 颜色管理返回后刷新颜色尺码列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every return, cancelled ones included, triggers a full reload, so colors changed in
        // color management appear in the grid.
        getColorSizeData();

    }

    /**
     * 校验成功则取消选中，失败则保持选中
     */
    class CheckHiddenSkuSubscriber extends BaseSubscriber<String> {

        private GridView gridView;

        private int position;

        private BaseAdapter adapter;

        public CheckHiddenSkuSubscriber(GridView gridView, int position, BaseAdapter adapter) {
            this.gridView = gridView;
            this.position = position;
            this.adapter = adapter;
        }

        @Override
        public void onNext(String s) {
            gridView.setItemChecked(position, false);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            gridView.setItemChecked(position, true);
        }
    }

    /**
     * 校验原有颜色或尺码能否取消选中
     */
    private void getCheckHiddenSkuValid(GridView gridView, int position, BaseAdapter adapter, String colorName, String sizeValue, String goodsStyle) {
        // Callers pass only one of colorName and sizeValue. The loading transformer shows progress
        // while the check runs.
        HttpService service = HttpService.getInstance();
        Subscription subscription = service.getCheckHiddenSkuValid(sizeValue, colorName, goodsStyle)
                .compose(getLoadingTransformer())
                .subscribe(new CheckHiddenSkuSubscriber(gridView, position, adapter));
        addSubscrebe(subscription);
    }

    /**
     * 颜色点击回调
     */
    class ColorItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Position 0 is the add tile, and the input dialog opens only after the permission
            // check for "103" passes.
            if (position == 0) {
                PermissionUtils.verifyPermission(ColorSizeActivity.this, "103", () -> {
                    mColorAlertView.show();
                });
            } else {
                // In multiple choice mode the grid toggles the item before this listener runs, so
                // checked already holds the new state.
                boolean checked = gvColor.isItemChecked(position);
                ColorEntity colorEntity = mColorEntityList.get(position);
                String colorId = colorEntity.getColorId();
                boolean original = mOriginalColorIdList.contains(colorId);

                // Only unchecking an original item in edit mode is sent for validation, and until
                // the reply comes the item shows as unchecked. Every other click writes back the
                // same state and redraws the tiles.
                if (mEditMode && original && !checked) {
                    getCheckHiddenSkuValid(gvColor, position, mColorAdapter, colorEntity.getColorName(), null, mGoodsStyle);
                } else {
                    gvColor.setItemChecked(position, checked);
                    mColorAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 尺码点击回调
     */
    class SizeItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Same rules as for colors: index 0 opens the size input dialog after the permission
            // check.
            if (position == 0) {
                PermissionUtils.verifyPermission(ColorSizeActivity.this, "103", () -> {
                    mSizeAlertView.show();
                });
            } else {
                boolean checked = gvSize.isItemChecked(position);
                SizeEntity sizeEntity = mSizeEntityList.get(position);
                String sizeId = sizeEntity.getSize_id();
                boolean original = mOriginalSizeIdList.contains(sizeId);
                // The check sends the size value, not the id, together with the goods style.
                if (mEditMode && original && !checked) {
                    getCheckHiddenSkuValid(gvSize, position, mSizeAdapter, null, sizeEntity.getSize_value(), mGoodsStyle);
                } else {
                    gvSize.setItemChecked(position, checked);
                    mSizeAdapter.notifyDataSetChanged();
                }
            }
        }
    }


}
