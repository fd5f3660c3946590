/*
 * Picks the user-facing strings for the allot screens and dialogs from Android string resources,
 * choosing by the allot type and operation type constants in AllotConfig. Every method reads
 * resources through the application context and returns the text; none keeps state. Branches check
 * the operation type first, then the allot type. The fallback branch differs per method, so a
 * value not named in a branch lands on whatever text that method's final else picks.
 */
package trade.juniu.allot.utils;

import static trade.juniu.allot.utils.AllotConfig.ALLOT_TYPE_APPLY;
import static trade.juniu.allot.utils.AllotConfig.ALLOT_TYPE_IN;
import static trade.juniu.allot.utils.AllotConfig.ALLOT_TYPE_OUT;
import static trade.juniu.allot.utils.AllotConfig.OPERATION_TYPE_CREATE;
import static trade.juniu.allot.utils.AllotConfig.OPERATION_TYPE_MODIFY;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;

/**
 * 文案管理类
 */
public class AllotUtils {

    /**
     * 标题
     */
    public static String getTitleName(int stockAllotType,int operationType){
        String title;
        // Only OPERATION_TYPE_CREATE takes the create titles; modify, cancel and any other value
        // get the modify titles. Within each branch, ALLOT_TYPE_IN has its own title and every
        // other allot type shares the second one.
        if (operationType == OPERATION_TYPE_CREATE){
            //创建
            title = stockAllotType == ALLOT_TYPE_IN ? BaseApplication.getBaseApplicationContext().getString(R.string.tv_ensure_in_stock_allot_detail) : BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot);
        }else {
            //修改
            title = stockAllotType == ALLOT_TYPE_IN ? BaseApplication.getBaseApplicationContext().getString(R.string.tv_operation_change_allot_stock_in) : BaseApplication.getBaseApplicationContext().getString(R.string.tv_change_allot);
        }
        return title;
    }

    /**
     *没有货号选中展示的文案
     */
    public static String getNoSelectTxt(int stockAllotType,int operationType){
        String msg;
        // Here only OPERATION_TYPE_MODIFY takes the modify text, so cancel falls into the create
        // branch. There, ALLOT_TYPE_IN gets its own message and other types get the apply message.
        if(operationType == OPERATION_TYPE_MODIFY){
            //修改
            msg = BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_no_select_modify);
        }else {
            //创建
            msg = stockAllotType == ALLOT_TYPE_IN ? BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_stock_select_goods) : BaseApplication.getBaseApplicationContext().getString(R.string.tv_apply_allot_no_select);
        }
        return msg;
    }

    /**
     * 申请调入/出调入弹窗的按钮文案
     */
    public static String getEnsureTxt(int stockAllotType,int operationType){
        String txt;
        // Modify uses one label for all allot types. Otherwise apply and in each have a label, and
        // every remaining type, including out, gets the stock-out label.
        if(operationType == AllotConfig.OPERATION_TYPE_MODIFY){
            //修改
            txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_ensure_out);
        }else {
            //新建(申请调入、调入和调出)
            if (stockAllotType == ALLOT_TYPE_APPLY) {
                //申请调入
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_stock_ensure_apply);
            } else if(stockAllotType == ALLOT_TYPE_IN) {
                //调入
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_in_stock_ensure_amout);
            }else {
                //调出
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_stock_allot_ensure);
            }
        }
        return txt;
    }

    /**
     * 调拨模块弹窗内容文案获取
     */
    public static String getTitleTxt(int stockAllotType,int operationType){
        String txt;
        // Same branching as getEnsureTxt: modify first, then apply, then in, and a final default
        // for all other types.
        if (operationType == AllotConfig.OPERATION_TYPE_MODIFY){
            //修改
            txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_edit_ask_for_confirm);
        }else {
            //新建
            if(stockAllotType == ALLOT_TYPE_APPLY){
                //申请调入
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_ask_for_apply);
            }
            else if(stockAllotType == ALLOT_TYPE_IN){
                //调入
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_stock_ask_for_confirm_in);
            }else {
                //调出
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_stock_ask_for_confirm_allot);
            }
        }
        return txt;
    }

    /**
     * 调拨模块弹窗内容文案获取:提示数量不一致
     */
    public static String getNoTitleTxt(int stockAllotType,int operationType){
        String txt;
        // Modify reuses the stock-out mismatch text. On other operations only in and out have
        // text; apply and any other type yield an empty string.
        if (operationType == AllotConfig.OPERATION_TYPE_MODIFY){
            //修改
            txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_differ_out);
        }else {
            //新建
            if(stockAllotType == ALLOT_TYPE_IN){
                //调入
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_differ_in);
            }else if(stockAllotType == ALLOT_TYPE_OUT){
                //调出
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_differ_out);
            }else {
                txt = "";
            }
        }
        return txt;
    }

    /**
     * 调拨模块弹窗内容文案获取:提示数量不一致
     */
    public static String getNoMsgTxt(int stockAllotType,int operationType,String fromStoreName,int applyTotalStyles,
                                     int applyTotalCount,int deliverTotalStyles,int deliverTotalCount){
        String fromStore;
        String txt;
        // The Android getString overload with format arguments fills in the store name, then the
        // requested style and piece totals, then the delivered ones. The modify, in and out
        // templates all receive the same five arguments; for example ("Store A", 3, 12, 2, 10)
        // fills each template in that order. Apply type under a non-modify operation yields an
        // empty string.
        if (operationType == AllotConfig.OPERATION_TYPE_MODIFY){
            //修改
            fromStore = fromStoreName;
            txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_alert_msg_for_diff_allot_modify,
                    fromStore,applyTotalStyles,applyTotalCount,deliverTotalStyles,deliverTotalCount);
        }else {
            //新建
            if(stockAllotType == ALLOT_TYPE_IN){
                //调入
                fromStore = fromStoreName;
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_alert_msg_for_diff_in_stock,
                        fromStore,applyTotalStyles,applyTotalCount,deliverTotalStyles,deliverTotalCount);
            }else if(stockAllotType == ALLOT_TYPE_OUT){
                //调出
                fromStore = fromStoreName;
                txt = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_alert_msg_for_diff_allot_out,
                        fromStore,applyTotalStyles,applyTotalCount,deliverTotalStyles,deliverTotalCount);
            }else {
                txt = "";
            }
        }
        return txt;
    }

    /**
     * 商铺列表标题
     */
    public static String getStoreAllotTitle(int stockAllotType){
        // Apply type gets the apply title; every other type gets the out title.
        return stockAllotType == ALLOT_TYPE_APPLY ? BaseApplication.getBaseApplicationContext().getString(R.string.tv_apply_allot_title):BaseApplication.getBaseApplicationContext().getString(R.string.tv_apply_allot_out_title);
    }

    /**
     * 商铺列表弹窗文案
     */
    public static String getStoreAllotMsg(int  stockAllotType,int totalStyleName,int totalCount,String toStoreName){
        // The chosen template is filled by String.format with the style total, the piece total and
        // the destination store name, in that order.
        return stockAllotType == ALLOT_TYPE_APPLY ? String.format(BaseApplication.getBaseApplicationContext().getString(R.string.tv_apply_allot_msg), totalStyleName, totalCount, toStoreName)
                :String.format(BaseApplication.getBaseApplicationContext().getString(R.string.tv_apply_allot_out_msg), totalStyleName, totalCount, toStoreName);
    }
}
