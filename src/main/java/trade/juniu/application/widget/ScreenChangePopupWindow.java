/*
 * A filter popup for stock change records with seven record-type toggles, each held as an
 * ImageView's selected flag, plus two groups of label chips loaded from the server and tied to the
 * input and output toggles. initView binds the views and click listeners, and initData turns every
 * toggle on and requests the label lists; the response builds the chips. getScreenItem and
 * getScreenLabel turn the current choices into JSON arrays of type codes and label ids, and
 * setScreenSelect restores toggles from such an array. Label filtering is ignored until the ensure
 * button has been pressed once, and getLabelName and getItemName map stored values back to display
 * text.
 */
package trade.juniu.application.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.model.ChangeLableList;
import trade.juniu.network.HttpService;

/**
 * Selection state lives in two places: the selected flag of each toggle ImageView for record
 * types, and the select flag of each ChangeLableList entry for labels, mirrored onto the chip
 * views.
 */
public class ScreenChangePopupWindow extends ScreenBasePopupWindow {

    private ImageView ivChangeInput;
    private ImageView ivChangeOutput;
    private ImageView ivChangeAdjust;
    private ImageView ivChangeSend;
    private ImageView ivChangeReturn;
    private RelativeLayout rlChangeInput;
    private RelativeLayout rlChangeOutput;
    private RelativeLayout rlChangeAdjust;
    private RelativeLayout rlChangeSend;
    private RelativeLayout rlChangeReturn;
    /**
     * Both label lists stay null until the label response arrives, so every reader checks for null
     * before using them.
     */
    private List<ChangeLableList> mInputList;
    private List<ChangeLableList> mOutputList;
    /**
     * Chip containers filled by setLabelData; checkLabelSelect reads their children's selected
     * state to decide the parent toggle.
     */
    private LabelView lvChangeInput;
    private LabelView lvChangeOutput;
    private Button btnScreenReset;
    private Button btnScreenEnsure;
    private RelativeLayout rlAllotStockIn;
    private ImageView ivAllotStockIn;
    private RelativeLayout rlAllotStockOut;
    private ImageView ivAllotStockOut;

    public ScreenChangePopupWindow(ScreenTabView mTabView) {
        super(mTabView, R.layout.popup_screen_change);
    }

    @Override
    public void initView(View mContentView) {
        //库存变更选项
        rlChangeInput = mContentView.findViewById(R.id.rl_change_input);
        rlChangeOutput = mContentView.findViewById(R.id.rl_change_output);
        rlChangeAdjust = mContentView.findViewById(R.id.rl_change_adjust);
        rlChangeSend = mContentView.findViewById(R.id.rl_change_send);
        rlChangeReturn = mContentView.findViewById(R.id.rl_change_return); //退货

        //显示状态
        ivChangeInput = mContentView.findViewById(R.id.iv_change_input);
        ivChangeOutput = mContentView.findViewById(R.id.iv_change_output);
        ivChangeAdjust = mContentView.findViewById(R.id.iv_change_adjust);
        ivChangeSend = mContentView.findViewById(R.id.iv_change_send);
        ivChangeReturn = mContentView.findViewById(R.id.iv_change_return); //退货

        //类型显示
        lvChangeInput = mContentView.findViewById(R.id.lv_change_input); //入库
        lvChangeOutput = mContentView.findViewById(R.id.lv_change_output); //出库

        btnScreenReset = mContentView.findViewById(R.id.btn_screen_reset); //重置
        btnScreenEnsure = mContentView.findViewById(R.id.btn_screen_ensure); //确定

        rlAllotStockIn = mContentView.findViewById(R.id.rl_allot_stock_in);
        ivAllotStockIn = mContentView.findViewById(R.id.iv_allot_stock_in);
        rlAllotStockOut = mContentView.findViewById(R.id.rl_allot_stock_out);
        ivAllotStockOut = mContentView.findViewById(R.id.iv_allot_stock_out);

        // One listener instance serves all seven rows and picks the toggle to flip by view id.
        ItemClickListener itemClickListener = new ItemClickListener();
        rlChangeInput.setOnClickListener(itemClickListener);
        rlChangeOutput.setOnClickListener(itemClickListener);
        rlChangeAdjust.setOnClickListener(itemClickListener);
        rlChangeSend.setOnClickListener(itemClickListener);
        rlChangeReturn.setOnClickListener(itemClickListener);
        rlAllotStockIn.setOnClickListener(itemClickListener);
        rlAllotStockOut.setOnClickListener(itemClickListener);

        btnScreenReset.setOnClickListener(new ResetClickListener());
        btnScreenEnsure.setOnClickListener(new EnsureClickListener());
    }

    @Override
    public void initData() {

        // Every toggle starts selected, so getScreenItem returns all seven codes until the user
        // changes something.
        ivChangeInput.setSelected(true);
        ivChangeOutput.setSelected(true);
        ivChangeAdjust.setSelected(true);
        ivChangeSend.setSelected(true);
        ivChangeReturn.setSelected(true);
        ivAllotStockIn.setSelected(true);
        ivAllotStockOut.setSelected(true);

        // The request is asynchronous, so the chips appear only when LableSubscriber receives the
        // response.
        getStockLabelList();
    }

    private void getStockLabelList() {
        HttpService httpService = HttpService.getInstance();
        httpService.getStockLabelList().subscribe(new LableSubscriber());
    }

    /**
     * 库存标签列表
     */
    class LableSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject result) {
            // Each new response replaces both lists; the chips then copy the toggle's state at
            // that moment, so if input was switched off before the response arrived, every input
            // label starts unselected.
            String inputArray = result.getString("input_label_list");
            String outputArray = result.getString("output_label_list");
            mInputList = JSON.parseArray(inputArray, ChangeLableList.class);
            mOutputList = JSON.parseArray(outputArray, ChangeLableList.class);

            setLabelData(mInputList, lvChangeInput, ivChangeInput.isSelected(), ivChangeInput);
            setLabelData(mOutputList, lvChangeOutput, ivChangeOutput.isSelected(), ivChangeOutput);
        }
    }

    /**
     * Rebuilds a chip group from scratch and overwrites every entry's select flag with isSelect,
     * so per-label choices are lost whenever the group is rebuilt. A null or empty list returns
     * early and leaves the existing chips untouched. Clicking a chip flips its entry's flag and
     * the chip's selected state, then checkLabelSelect sets the parent toggle ivSelect:
     * deselecting the last chip switches the parent off, and selecting any chip switches it back
     * on.
     */
    private void setLabelData(final List<ChangeLableList> lableList, final LabelView labelView, boolean isSelect, final ImageView ivSelect) {
        if (lableList == null || lableList.size() == 0) {
            return;
        }
        labelView.removeAllViews();
        for (int i = 0; i < lableList.size(); i++) {
            // A final copy of the index is needed for the click closure to find this chip's entry.
            final int position = i;
            lableList.get(position).setSelect(isSelect);
            final View view = getLabeView(lableList.get(i).getName());
            labelView.addView(view);
            view.setSelected(isSelect);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lableList.get(position).setSelect(!lableList.get(position).isSelect());
                    view.setSelected(lableList.get(position).isSelect());
                    checkLabelSelect(labelView, ivSelect);
                }
            });
        }
    }

    /**
     * Inflating with a null parent means layout params from the view_label root are not applied;
     * the LabelView decides the chip's layout.
     */
    private View getLabeView(String str) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getBaseApplicationContext());
        TextView view = (TextView) inflater.inflate(R.layout.view_label, null);
        view.setText(str);
        return view;
    }

    /**
     * Codes follow fixed rows: 1 input, 2 output, 3 adjust, 4 send, 5 return, 6 transfer-in, 7
     * transfer-out. Example: only input and adjust selected gives "[1,3]"; nothing selected gives
     * null. getItemName maps these codes back to text.
     */
    public String getScreenItem() {
        JSONArray jsonArray = new JSONArray();
        if (ivChangeInput.isSelected()) {
            jsonArray.add(1);
        }
        if (ivChangeOutput.isSelected()) {
            jsonArray.add(2);
        }
        if (ivChangeAdjust.isSelected()) {
            jsonArray.add(3);
        }
        if (ivChangeSend.isSelected()) {
            jsonArray.add(4);
        }
        if (ivChangeReturn.isSelected()) {
            jsonArray.add(5);
        }
        if (ivAllotStockIn.isSelected()) {
            jsonArray.add(6);
        }
        if (ivAllotStockOut.isSelected()) {
            jsonArray.add(7);
        }

        return jsonArray.size() == 0 ? null : jsonArray.toJSONString();
    }

    /**
     * Collects the ids of selected labels, input labels first and then output labels, and only for
     * groups whose parent toggle is on. Example: input on with label 10 selected and 11 not,
     * output off, gives "[10]".
     */
    public String getScreenLabel() {

        //未手动确认前不按标签筛选
        if (!hasManualClick) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();
        if (mInputList != null && mInputList.size() > 0 && ivChangeInput.isSelected()) {
            for (int i = 0; i < mInputList.size(); i++) {
                if (mInputList.get(i).isSelect()) {
                    jsonArray.add(mInputList.get(i).getId());
                }
            }
        }
        if (mOutputList != null && mOutputList.size() > 0 && ivChangeOutput.isSelected()) {
            for (int i = 0; i < mOutputList.size(); i++) {
                if (mOutputList.get(i).isSelect()) {
                    jsonArray.add(mOutputList.get(i).getId());
                }
            }
        }

        return jsonArray.size() == 0 ? null : jsonArray.toJSONString();
    }

    /**
     * An empty string changes nothing. Any code missing from the array switches its toggle off.
     * Matching relies on contains comparing against the Integer codes that getScreenItem writes.
     * Rebuilding the chips sets every label in a group to that group's state, so individual label
     * choices are not restored.
     */
    public void setScreenSelect(String screenItem) {
        if (TextUtils.isEmpty(screenItem)) {
            return;
        }
        JSONArray jsonArray = JSON.parseArray(screenItem);

        boolean isInput = jsonArray.contains(1);
        ivChangeInput.setSelected(isInput);
        setLabelData(mInputList, lvChangeInput, isInput, ivChangeInput);

        boolean isOutput = jsonArray.contains(2);
        ivChangeOutput.setSelected(isOutput);
        setLabelData(mOutputList, lvChangeOutput, isOutput, ivChangeOutput);

        boolean isAdjust = jsonArray.contains(3);
        ivChangeAdjust.setSelected(isAdjust);

        boolean isSend = jsonArray.contains(4);
        ivChangeSend.setSelected(isSend);

        boolean isReturn = jsonArray.contains(5);
        ivChangeReturn.setSelected(isReturn);

        boolean isAllotIn = jsonArray.contains(6);
        ivAllotStockIn.setSelected(isAllotIn);

        boolean isAllotOut = jsonArray.contains(7);
        ivAllotStockOut.setSelected(isAllotOut);
    }

    /**
     * Matches the whole string against each label id written as text, so "10" finds the label with
     * id 10. The output list is searched after the input list, so if an id appears in both, the
     * output name wins. With no match, the generic record type string is returned.
     */
    public String getLabelName(String screenLabel) {
        if (TextUtils.isEmpty(screenLabel)) {
            return null;
        }
        String labelName = BaseApplication.getBaseApplicationContext().getString(R.string.rb_stock_record_type);
        if (mInputList != null && mInputList.size() > 0) {
            for (int i = 0; i < mInputList.size(); i++) {
                if (screenLabel.equals("" + mInputList.get(i).getId())) {
                    labelName = mInputList.get(i).getName();
                    break;
                }
            }
        }
        if (mOutputList != null && mOutputList.size() > 0) {
            for (int i = 0; i < mOutputList.size(); i++) {
                if (screenLabel.equals("" + mOutputList.get(i).getId())) {
                    labelName = mOutputList.get(i).getName();
                    break;
                }
            }
        }

        return labelName;
    }

    /**
     * The string switch throws a NullPointerException on null; any code other than "1" to "7"
     * returns null.
     */
    public String getItemName(String screenItem) {
        String itemName = null;
        switch (screenItem) {
            case "1":
                itemName = BaseApplication.getBaseApplicationContext().getString(R.string.tv_change_input);
                break;
            case "2":
                itemName = BaseApplication.getBaseApplicationContext().getString(R.string.tv_change_output);
                break;
            case "3":
                itemName = BaseApplication.getBaseApplicationContext().getString(R.string.tv_change_adjust);
                break;
            case "4":
                itemName = BaseApplication.getBaseApplicationContext().getString(R.string.tv_change_send);
                break;
            case "5":
                itemName = BaseApplication.getBaseApplicationContext().getString(R.string.tv_change_return);
                break;
            case "6":
                itemName = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_stock_in_record);
                break;
            case "7":
                itemName = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_stock_out_record);
                break;
            default:
                break;
        }
        return itemName;
    }

    /**
     * Sets the parent toggle on if any chip in the group is selected, and off if none is.
     */
    private void checkLabelSelect(LabelView labelView, ImageView ivSelect) {
        boolean isSelect = false;
        for (int j = 0; j < labelView.getChildCount(); j++) {
            if (labelView.getChildAt(j).isSelected()) {
                isSelect = true;
                break;
            }
        }
        ivSelect.setSelected(isSelect);
    }

    class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The input and output rows also rebuild their chips, so every label in the group
            // follows the new toggle state.
            switch (v.getId()) {
                case R.id.rl_change_return:
                    ivChangeReturn.setSelected(!ivChangeReturn.isSelected());
                    break;
                case R.id.rl_change_input:
                    ivChangeInput.setSelected(!ivChangeInput.isSelected());
                    setLabelData(mInputList, lvChangeInput, ivChangeInput.isSelected(), ivChangeInput);
                    break;
                case R.id.rl_change_output: //出库
                    ivChangeOutput.setSelected(!ivChangeOutput.isSelected());
                    setLabelData(mOutputList, lvChangeOutput, ivChangeOutput.isSelected(), ivChangeOutput);
                    break;
                case R.id.rl_change_adjust:
                    ivChangeAdjust.setSelected(!ivChangeAdjust.isSelected());
                    break;
                case R.id.rl_change_send:
                    ivChangeSend.setSelected(!ivChangeSend.isSelected());
                    break;
                case R.id.rl_allot_stock_in: //调拨入库
                    ivAllotStockIn.setSelected(!ivAllotStockIn.isSelected());
                    break;
                case R.id.rl_allot_stock_out: //调拨出库
                    ivAllotStockOut.setSelected(!ivAllotStockOut.isSelected());
                    break;

            }
        }
    }

    /**
     * Turns everything back on, toggles and labels alike, but neither dismisses the popup nor
     * notifies the listener; the reset takes effect only when ensure is pressed.
     */
    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ivChangeInput.setSelected(true);
            ivChangeOutput.setSelected(true);
            ivChangeAdjust.setSelected(true);
            ivChangeSend.setSelected(true);
            ivChangeReturn.setSelected(true);
            ivAllotStockIn.setSelected(true);
            ivAllotStockOut.setSelected(true);
            setLabelData(mInputList, lvChangeInput, true, ivChangeInput);
            setLabelData(mOutputList, lvChangeOutput, true, ivChangeOutput);
        }
    }

    /**
     * Becomes true on the first ensure and is never cleared in this class, so label filtering
     * stays active for the life of the popup.
     */
    private boolean hasManualClick = false;

    class EnsureClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The flag is set before onComplete runs, so a listener that reads getScreenLabel
            // already gets the label ids.
            hasManualClick = true;
            dismiss();
            if (onScreenCompleteListener != null) {
                onScreenCompleteListener.onComplete();
            }
        }
    }

}
