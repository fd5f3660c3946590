/*
 * Builds one list row per goods line of a transfer order, showing its style serial, image,
 * quantity text, remarks and an expandable colour/size grid. The quantity text and the grid's
 * columns and coloured columns depend on three values set from outside: the transfer status, the
 * stock direction type and whether this side started the transfer. These values are read only
 * while a row binds, so callers set them before the data is bound or refreshed. Adding and
 * deleting remarks is not done here. Each is passed to an optional callback, with the goods id or
 * the remark id. Expanding a row flips the row model's expand flag and redraws the list.
 */
package trade.juniu.allot.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.OrderDetailGoodsRemarkAdapter;
import trade.juniu.allot.widget.GoodsSKUView;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.model.Remark;
import trade.juniu.model.allot.AllotDetailInfo;

/**
 * 调货详情Adapter
 */

public class AllotDetailGoodsAdapter extends BaseQuickAdapter<AllotDetailInfo.AllotOrderList, BaseViewHolder> {

    //调货状态
    private int allotStatus;
    //出入库类型
    private int allotStockType;
    /**
     * Optional listener for adding a remark. It is null-checked before use, so a remark confirmed
     * with no listener set is dropped.
     */
    private OnAddAllotGoodsRemarkCallback mAddAllotGoodsRemarkCallback;
    /**
     * Optional listener for deleting a remark. When it is null, a delete tap in the nested remark
     * list does nothing.
     */
    private OnDeleteAllotGoodsRemarkCallback mDeleteAllotGoodsRemarkCallback;
    //是否是主动方
    private boolean isInstiative = false;

    /**
     * Uses the default row layout and a new mutable empty list, so data can be added or replaced
     * later.
     */
    public AllotDetailGoodsAdapter() {
        super(R.layout.item_allot_detail_goods, new ArrayList<>());
    }

    /**
     * Lets a caller supply a different row layout and an initial list. That layout must still
     * contain every view id that convert looks up.
     */
    public AllotDetailGoodsAdapter(int layoutResId, List<AllotDetailInfo.AllotOrderList> data) {
        super(layoutResId, data);
    }

    /**
     * Called by the base adapter for each visible row. Every view's state is set again on each
     * call so a reused row view shows no values from the item it showed before. One gap is the
     * quantity text, for status and type values the count method does not handle.
     */
    @Override
    protected void convert(BaseViewHolder holder, AllotDetailInfo.AllotOrderList model) {
        holder.setText(R.id.tv_goods_id_item_allot_detail, model.getGoodsStyleSerial());
        TextView textView = holder.getView(R.id.tv_allot_num_item_allot_detail);
        // The quantity wording depends on allotStatus, allotStockType and isInstiative, so it is
        // built by the helper below.
        setItemGoodsCountInfo(model, textView);
        GoodsImageView goodsImageView =  holder.getView(R.id.iv_goods_item_allot_detail);
        goodsImageView.setImageURI(model.getGoodsImageInfo());
        ListView lvOrderDetailRemark = holder.getView(R.id.lv_allot_detail_goods_remark);
        List<Remark> goodsRemarkList = model.getGoodsRemarkList();
        // A null remark list is replaced by an empty one, so the nested adapter gets a list and
        // the list view is hidden below.
        if (goodsRemarkList == null) {
            goodsRemarkList = new ArrayList<>();
        }
        // A new remark adapter is built on every bind and bound to this row's list. Delete taps
        // report only the remark id, so the caller must work out which goods line it belongs to.
        OrderDetailGoodsRemarkAdapter remarkAdapter = new OrderDetailGoodsRemarkAdapter(mContext, goodsRemarkList);
        remarkAdapter.setRemarkDeleteListener(remark -> {
            if (mDeleteAllotGoodsRemarkCallback != null) {
                mDeleteAllotGoodsRemarkCallback.onDeleteAllotGoodsRemark(remark.getRemarkId());
            }
        });
        lvOrderDetailRemark.setAdapter(remarkAdapter);
        // The remark list takes no space when there are no remarks, and is shown as soon as at
        // least one exists.
        if (goodsRemarkList.size() != 0) {
            lvOrderDetailRemark.setVisibility(View.VISIBLE);
        } else {
            lvOrderDetailRemark.setVisibility(View.GONE);
        }
        //初始化sku视图
        GoodsSKUView goodsSKUView = holder.getView(R.id.goods_sku_item_allot_detail);
        // The grid is shown only for expanded rows. Columns are set up and data loaded only in
        // that case, which saves work for collapsed rows.
        goodsSKUView.setVisibility(model.isExpand() ? View.VISIBLE : View.GONE);
        if (model.isExpand()) {
            initSkuGoodsView(goodsSKUView);
            //设置sku信息列表
            String jsonArrayStr = JSON.toJSONString(model.getAllotColorSizeInfo());
            JSONArray jsonArray = JSON.parseArray(jsonArrayStr);
            goodsSKUView.setDataAndRefresh(jsonArray);
        }
        TextView tvAllotDetailGoodRemark = holder.getView(R.id.tv_allot_detail_goods_remark);
        // Each tap makes a new remark dialog. The confirm listener holds this row's model, so a
        // confirmed remark is tied to the goods that was tapped.
        tvAllotDetailGoodRemark.setOnClickListener(view -> {
            RemarkDialogFragment
                    remarkDialogFragment = RemarkDialogFragment.newInstance();
            remarkDialogFragment.setConfirmClickListener(remarkContent -> {
                // Empty or null remark text is ignored, so the callback never gets a blank remark.
                if (!TextUtils.isEmpty(remarkContent) && mAddAllotGoodsRemarkCallback != null) {
                    mAddAllotGoodsRemarkCallback.onAddAllotGoodsRemark(model.getGoodsId
                            (), remarkContent);
                }
            });
            // The adapter's context must be a BaseActivity to reach its support FragmentManager.
            // Any other context type throws ClassCastException when the remark button is tapped.
            FragmentManager fragmentManager = ((BaseActivity) mContext)
                    .getSupportFragmentManager();
            remarkDialogFragment.show(fragmentManager, "REMARK_DIALOG_FRAGMENT");
        });
        CheckBox cbExpand = holder.getView(R.id.cb_expand_goods);
        // The check state is restored from the model before the label is chosen, so a reused
        // checkbox shows this row's state. Checked shows the collapse text and unchecked shows the
        // expand text.
        cbExpand.setChecked(model.isExpand());
        cbExpand.setText(cbExpand.isChecked() ? cbExpand.getContext()
                .getString(R.string.tv_common_hold) : cbExpand.getContext().getString(R.string
                .tv_common_expand));
        cbExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click has already toggled the checkbox, so its new state is saved to the
                // model. notifyDataSetChanged then rebinds every row, which redraws the label and
                // grid from the model.
                model.setExpand(cbExpand.isChecked());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 根据调货状态设置sku表头和对应的key
     *
     * @param goodsSKUView sku视图
     */
    private void initSkuGoodsView(GoodsSKUView goodsSKUView) {
        // Starts from the base header array and the base key array. Any status or stock type that
        // no branch matches keeps that pair, and the final call after the switch applies it.
        Context context = goodsSKUView.getContext();
        String[] headerInfo = goodsSKUView.getContext().getResources().getStringArray(R.array
                .array_allot_detail_goods_detail_header_skuview);
        String[] keyInfo = context.getResources().getStringArray(R.array
                .array_allot12_detail_goods_detail_jsonkey_skuview);
        // Each case picks a header array and a matching key array by status, direction and side,
        // and some add colour rules for certain column indexes. Header and key arrays are swapped
        // as a pair, so each header lines up with the key that fills its column.
        switch (allotStatus) {
            // Status 1 loads the same two arrays as the defaults, so it shows the base grid with
            // no coloured columns.
            case 1:
                headerInfo = context.getResources().getStringArray(R.array
                        .array_allot_detail_goods_detail_header_skuview);
                keyInfo = context.getResources().getStringArray(R.array
                        .array_allot12_detail_goods_detail_jsonkey_skuview);
                break;
            case 2:
                if (isInstiative) {
                    headerInfo = context.getResources().getStringArray(R.array
                            .array_allot_detail_goods_detail_header_skuview_initiative);
                    keyInfo = context.getResources().getStringArray(R.array
                            .array_allot12_detail_goods_detail_jsonkey_skuview_initiative);
                    goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                } else {
                    headerInfo = context.getResources().getStringArray(R.array
                            .array_allot_detail_goods_detail_header_skuview);
                    keyInfo = context.getResources().getStringArray(R.array
                            .array_allot23b5_detail_goods_detail_jsonkey_skuview);
                    goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                    // The passive side in status 2 adds a colour rule to column index 3, with
                    // blueText and greyText as the two colours and false as the flag.
                    goodsSKUView.addDefineIndexDiffColor(3, R.color.blueText, R.color.greyText, false);
                }
                break;
            // Status 3 branches on stock type 1 or 2. Any other type adds no colour rules and
            // keeps the default arrays.
            case 3:
                if (allotStockType == 2) {
                    if (isInstiative) {
                        headerInfo = context.getResources().getStringArray(R.array
                                .array_allot3a_detail_goods_detail_header_skuview_initiative);
                        keyInfo = context.getResources().getStringArray(R.array
                                .array_allot3_detail_goods_detail_jsonkey_skuview_initiative);
                        goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                        goodsSKUView.addDefineIndexDiffColor(2, R.color.pinkDark, R.color
                                .greyText, true);
                    } else {
                        headerInfo = context.getResources().getStringArray(R.array
                                .array_allot_detail_goods_detail_header_skuview);
                        keyInfo = context.getResources().getStringArray(R.array
                                .array_allot23b5_detail_goods_detail_jsonkey_skuview);
                        goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                        goodsSKUView.addDefineIndexDiffColor(3, R.color.blueText, R.color
                                .greyText, false);
                    }
                } else if (allotStockType == 1) {
                    if (isInstiative) {
                        headerInfo = context.getResources().getStringArray(R.array
                                .array_allot3a_detail_goods_detail_header_skuview_initiative);
                        keyInfo = context.getResources().getStringArray(R.array
                                .array_allot3_detail_goods_detail_jsonkey_skuview_initiative);
                        goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                        goodsSKUView.addDefineIndexDiffColor(2, R.color.pinkDark, R.color
                                .greyText, true);
                    } else {
                        headerInfo = context.getResources().getStringArray(R.array
                                .array_finish_allot_detail_goods_detail_header_skuview);
                        keyInfo = context.getResources().getStringArray(R.array
                                .array_allot3a4_detail_goods_detail_jsonkey_skuview);
                        goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                        goodsSKUView.addDefineIndexDiffColor(3, R.color.blueText, R.color
                                .greyText, false);
                    }
                }
                // Header and keys are applied again here so that status 3 with a stock type other
                // than 1 or 2 still gets the default columns.
                goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                break;
            case 4:
                if (isInstiative) {
                    headerInfo = context.getResources().getStringArray(R.array
                            .array_allot3a_detail_goods_detail_header_skuview_initiative);
                    keyInfo = context.getResources().getStringArray(R.array
                            .array_allot3_detail_goods_detail_jsonkey_skuview_initiative);
                    goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                    goodsSKUView.addDefineIndexDiffColor(2, R.color.pinkDark, R.color.greyText,
                            true);
                } else {
                    headerInfo = context.getResources().getStringArray(R.array
                            .array_finish_allot_detail_goods_detail_header_skuview);
                    keyInfo = context.getResources().getStringArray(R.array
                            .array_allot3a4_detail_goods_detail_jsonkey_skuview);
                    goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                    // The passive side in status 4 colours columns 3 and 4. Type 1 uses orangeDark
                    // then pinkDark, and type 2 uses blueText then pinkDark. Any other type adds
                    // no colour rules.
                    if (allotStockType == 1) {
                        goodsSKUView.addDefineIndexDiffColor(3, R.color.orangeDark, R.color
                                .greyText, true);
                        goodsSKUView.addDefineIndexDiffColor(4, R.color.pinkDark, R.color
                                .greyText, false);
                    } else if (allotStockType == 2) {
                        goodsSKUView.addDefineIndexDiffColor(3, R.color.blueText, R.color
                                .greyText, true);
                        goodsSKUView.addDefineIndexDiffColor(4, R.color.pinkDark, R.color
                                .greyText, false);
                    }
                }
                break;
            // Covers status 0 and any status above 4. The passive arrays chosen here take effect
            // only through the final call after the switch.
            default:
                if (isInstiative) {
                    headerInfo = context.getResources().getStringArray(R.array
                            .array_allot_detail_goods_detail_header_skuview_initiative);
                    keyInfo = context.getResources().getStringArray(R.array
                            .array_allot12_detail_goods_detail_jsonkey_skuview_initiative);
                    goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
                } else {
                    headerInfo = context.getResources().getStringArray(R.array
                            .array_allot_detail_goods_detail_header_skuview);
                    keyInfo = context.getResources().getStringArray(R.array
                            .array_allot23b5_detail_goods_detail_jsonkey_skuview);
                }
                break;
        }
        // This single call applies whatever pair the switch left. Branches that already applied it
        // are simply set again with the same arrays.
        goodsSKUView.setHeaderAndKeyInfo(headerInfo, keyInfo);
    }

    /**
     * 根据调货状态设置商品数量文本
     *
     * @param model    商品数据
     * @param textView 显示数量的控件
     */
    private void setItemGoodsCountInfo(AllotDetailInfo.AllotOrderList model, TextView textView) {
        // Quantity wording: status 1 shows the applied amount, status 2 compares applied with
        // executed, and statuses 3 and 4 compare against received or executed by stock type. Any
        // other status, and statuses 3 and 4 with a stock type other than 1 or 2, set no text, so
        // the TextView keeps what it last showed.
        String text;
        switch (allotStatus) {
            case 1:
                text = textView.getContext().getString(R.string
                        .tv_amount_wait_execute_item_allot_detail, model.getApplySum());
                textView.setText
                        (text);
                break;
            case 2:
                if (isInstiative) {
                    textView.setText(mContext.getString(R.string.tv_execute_num_label,
                            model.getExecuteSum()));
                } else {
                    // Passive side in status 2. Applied 10 and executed 8 gives the two-number
                    // difference text. Applied 10 and executed 0 gives only "10" in the count
                    // format. Applied 10 and executed 10 gives the plain two-number text.
                    if (model.getApplySum() != model.getExecuteSum()) {
                        if (model.getExecuteSum() != 0) {
                            // The difference strings pass through Html.fromHtml so markup in the
                            // format string is drawn, not shown as raw tags. The plain strings are
                            // set as they are.
                            textView.setText(Html.fromHtml(textView.getContext().getString(R
                                    .string
                                    .tv_amount_wait_in_stocl_item_allot_detail_diff, model
                                    .getApplySum(), model.getExecuteSum())));
                        } else {//已执行数量为零 使用内容是 数量 x件
                            textView.setText(textView.getContext().getString(R.string
                                    .tv_allot_item_count, model.getApplySum()));
                        }
                    } else {
                        text = textView.getContext().getString(R.string
                                .tv_amount_wait_in_stocl_item_allot_detail, model
                                .getApplySum(), model.getExecuteSum());
                        textView.setText(text);
                    }
                }
                break;
            // Statuses 3 and 4 share the same quantity logic. Stock type 1 measures received
            // against applied or executed, and type 2 measures executed.
            case 3:
            case 4:
                if (allotStockType == 1) {
                    if (isInstiative) {
                        // Initiating side with stock type 1. A received amount that differs from
                        // the executed amount shows the received number in the HTML difference
                        // text. Otherwise it shows the plain received-count text.
                        if (model.getReceiveNum() != model.getExecuteSum()) {
                            textView.setText(Html.fromHtml(mContext.getString(R.string
                                    .tv_amount_different_a_instock_item_allot_detail_red_initiative,
                                    model.getReceiveNum())));
                        } else {//已入库数量
                            textView.setText(mContext.getString(R.string.tv_exhibit_in_stock,
                                    model.getReceiveNum()));
                        }
                    } else {
                        // Passive side with stock type 1, compared with applied. For example,
                        // applied 5 and received 3 shows both numbers in HTML. Received 0 shows
                        // only the applied count, and equal amounts use the plain two-number text.
                        if (model.getApplySum() != model.getReceiveNum()) {
                            if (model.getReceiveNum() != 0) {
                                textView.setText(Html.fromHtml(textView.getContext().getString(R
                                        .string
                                        .tv_amount_different_a_instock_item_allot_detail_red,
                                        model.getApplySum(), model.getReceiveNum())));
                            } else {//已入库数量为零
                                textView.setText(textView.getContext().getString(R.string
                                        .tv_allot_item_count, model.getApplySum()));
                            }
                        } else {
                            text = textView.getContext().getString(R.string
                                    .tv_amount_different_instock_item_allot_detail, model
                                    .getApplySum(), model.getReceiveNum());
                            textView.setText(text);
                        }
                    }
                } else if (allotStockType == 2) {
                    if (isInstiative) {
                        // Initiating side with stock type 2. Executed and received are compared,
                        // but only the executed number is shown in either form.
                        if (model.getExecuteSum() != model.getReceiveNum()) {
                            textView.setText(Html.fromHtml(mContext.getString(R.string
                                    .tv_amount_different_b_instock_item_allot_detail_red_initiative,
                                    model.getExecuteSum())));
                        } else {//已执行数量==已入库数量
                            textView.setText(mContext.getString(R.string
                                    .tv_execute_num_label, model.getExecuteSum()));
                        }
                    } else {//被动方
                        // Passive side with stock type 2 follows the same three-way rule as status
                        // 2: difference text, applied count only when nothing is executed, or the
                        // plain two-number text.
                        if (model.getApplySum() != model.getExecuteSum()) {
                            if (model.getExecuteSum() != 0) {
                                textView.setText(Html.fromHtml(textView.getContext().getString(R
                                        .string
                                        .tv_amount_different_b_instock_item_allot_detail_red,
                                        model.getApplySum(), model.getExecuteSum())));
                            } else {//已执行数量为零
                                textView.setText(textView.getContext().getString(R.string
                                        .tv_allot_item_count, model.getApplySum()));
                            }
                        } else {
                            text = textView.getContext().getString(R.string
                                    .tv_amount_wait_in_stocl_item_allot_detail, model
                                    .getApplySum(), model.getExecuteSum());
                            textView.setText(text);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Changing this does not redraw anything by itself. Rows show the new status only after the
     * adapter is notified or given new data.
     */
    public void setAllotStatus(int allotStatus) {
        this.allotStatus = allotStatus;
    }

    /**
     * The values 1 and 2 are the stock types the branches handle. Any other value leaves statuses
     * 3 and 4 with the default grid and no quantity text.
     */
    public void setAllotStockType(int allotStockType) {
        this.allotStockType = allotStockType;
    }

    /**
     * Switches the wording and grid columns between the initiating side and the passive side. As
     * with the other setters, visible rows change only on the next bind.
     */
    public void setInstiative(boolean instiative) {
        isInstiative = instiative;
    }

    /**
     * May be set or replaced at any time. Rows read the field when the dialog is confirmed, not
     * when they bind, so the latest listener is used.
     */
    public void setAddAllotGoodsRemarkCallback(OnAddAllotGoodsRemarkCallback
                                                       addAllotGoodsRemarkCallback) {
        mAddAllotGoodsRemarkCallback = addAllotGoodsRemarkCallback;
    }

    /**
     * Like the add listener, this is read when the delete happens, so setting it after binding
     * still applies to rows already shown.
     */
    public void setDeleteAllotGoodsRemarkCallback(OnDeleteAllotGoodsRemarkCallback
                                                          deleteAllotGoodsRemarkCallback) {
        mDeleteAllotGoodsRemarkCallback = deleteAllotGoodsRemarkCallback;
    }

    /**
     * Gets the goods id of the row, passed in the first parameter, and the text of the new remark,
     * which is never empty.
     */
    public interface OnAddAllotGoodsRemarkCallback {
        void onAddAllotGoodsRemark(int styleId, String remarkContent);
    }

    /**
     * Gets only the id of the remark whose delete was tapped in a row's nested remark list.
     */
    public interface OnDeleteAllotGoodsRemarkCallback {
        void onDeleteAllotGoodsRemark(int remarkId);
    }
}
