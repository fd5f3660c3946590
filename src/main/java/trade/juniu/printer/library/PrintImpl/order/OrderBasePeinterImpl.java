/*
 * Turns one order's JSON into a sales-slip receipt. The constructor reads store and user settings
 * from preferences, parses the order with fastjson and fills the shared lists, size maps and
 * counters: goods placed, modifications to this order and to other orders, returns, and
 * remittances and refunds. print(int) then sends each section in a fixed order through the
 * BasePrint primitives and hands the goods table to the subclass's printBody, with column widths
 * coming from the abstract getters. A type of 188 gets plainer layout and no single QR codes, and
 * a type of 166 puts two QR codes side by side.
 */
package trade.juniu.printer.library.PrintImpl.order;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.GoodsColorSize;
import trade.juniu.model.OrderDetail;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.OrderOperationGoods;
import trade.juniu.model.SizeEntity;
import trade.juniu.printer.entity.CreateOrderEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.library.BasePrint.PrinterConfig;
import trade.juniu.printer.library.PrintModel.ChangeOtherEntity;
import trade.juniu.printer.library.PrintModel.OrderCRPrintEntity;
import trade.juniu.printer.library.PrintModel.OrderReturnEntity;
import trade.juniu.printer.library.PrintModel.RemittancePrintEntity;
import trade.juniu.printer.utlis.PrinterUtil;

/**
 * @desrciption 订单小票基类
 */

public abstract class OrderBasePeinterImpl extends BasePrint {

    public Context mContext;
    public OrderDetail orderDetail;
    /**
     * Set to false here and not read anywhere in this class.
     */
    public boolean isGoodsName = false;
    public String footer, storeName, userName, jsonStr;
    /**
     * Each flag decides whether the matching QR content is loaded, so a switched-off code leaves
     * its content null and the QR printers skip it.
     */
    public boolean isCodeStore, isCodePersonal;
    private String storeCode, personCode;
    /**
     * Maps each size name found in the placed goods to its sort value; when a size repeats, the
     * first sort value seen is kept.
     */
    public HashMap<String, Integer> sizeMap = new HashMap<>();
    /**
     * Holds the store's full size template, rebuilt on every parseAllSize call, so it can hold
     * sizes that appear in no operation.
     */
    public HashMap<String, Integer> sizeAllMap = new HashMap<>();
    /**
     * Holds sizes from other-order modifications and their sort values, with the first value seen
     * kept, just as in sizeMap.
     */
    public HashMap<String, Integer> changeMap = new HashMap<>();
    /**
     * Holds sizes from both kinds of return operation and their sort values, with the first value
     * seen kept.
     */
    public HashMap<String, Integer> returnMap = new HashMap<>();
    public List<CreateOrderEntity> createOrderList = new ArrayList<>();
    /**
     * Has one entry per style changed by a this-order modification, carrying its piece-change text
     * and signed money change.
     */
    public List<OrderCRPrintEntity> CRThisList = new ArrayList<>();
    public List<ChangeOtherEntity> CROtherList = new ArrayList<>();
    public List<OrderReturnEntity> returnList = new ArrayList<>();
    /**
     * Has remittances and refunds in operation order, told apart by the refund flag;
     * printPriceCollect reads it.
     */
    public List<RemittancePrintEntity> remittanceList = new ArrayList<>();
    /**
     * Taken once at construction, so the print-person line shows when the object was built, not
     * when print ran.
     */
    public String currentTime;

    /**
     * orderNumber is copied from the order info and gates the opening count; addNumber adds up the
     * non-negative amounts and reduceNumber the negative ones from other-order modifications, so
     * reduceNumber is never above zero.
     */
    public int orderNumber = 0, addNumber = 0, reduceNumber = 0;


    /**
     * initData runs inside this constructor, before any subclass constructor body, so it must not
     * rely on subclass fields; it calls none of the abstract getters.
     */
    public OrderBasePeinterImpl(Context context, int type, String footer, String jsonStr) {
        super(type);
        this.mContext = context;
        this.footer = footer;
        this.jsonStr = jsonStr;
        initData();
    }


    public void initData() {
        storeName = PreferencesUtil.getString(mContext, "STORE_NAME");
        userName = PreferencesUtil.getString(mContext, "USERNAME");
        isCodeStore = PreferencesUtil.getBoolean(mContext, "PRINTER_STORE_CODE");
        isCodePersonal = PreferencesUtil.getBoolean(mContext, "PRINTER_PERSON_CODE");
        if (isCodeStore) {
            // Both QR contents are read through the application context rather than mContext.
            storeCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_WECHAT_QR_CONTENT");

        }
        if (isCodePersonal) {
            personCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_BOSS_WECHAT_QR_IMG_CONTENT");
        }

        currentTime = TimeUtils.getCurTimeString();
        // Any parse failure here or later in initData is not caught and so escapes the
        // constructor.
        orderDetail = JSON.parseObject(jsonStr, OrderDetail.class);
        String strOperation = orderDetail.getOrderOperations();
        // Creation goods are parsed only when both the order info and its goods list are present;
        // otherwise createOrderList stays empty and orderNumber stays 0.
        if (orderDetail.getOrderInfo() != null) {
            if (orderDetail.getOrderInfo().getOrderGoodsInfoV2() != null) {
                parseCreateInfo(orderDetail.getOrderInfo().getOrderGoodsInfoV2());
            }
        }
        // The operation list is parsed after the creation goods, and the size template is rebuilt
        // before the operations are walked.
        List<OrderOperation> operationList = JSON.parseArray(strOperation, OrderOperation.class);
        parseAllSize();
        for (OrderOperation orderOperation : operationList) {
            // Only operations with operateDelete equal to 0 count; any other value, or a type that
            // no case names, is passed over with no effect.
            if (orderOperation.getOperateDelete() == 0) {
                switch (orderOperation.getType()) {
                    case "refund":
                        parseRefund(orderOperation);
                        break;

                    case "order_modification":
                        parseChangeThis(orderOperation);
                        break;

                    case "order_modification_other":
                        parseChangeOther(orderOperation);
                        break;

                    // Both return types use the same parser, so returns in this order and in other
                    // orders all end up in returnList and returnMap.
                    case "order_return_goods":
                        parseReturnOther(orderOperation);
                        break;

                    case "order_return_goods_other":
                        parseReturnOther(orderOperation);
                        break;

                    case "remittance":
                        parseRemittance(orderOperation);
                        break;

                }
            }
        }


    }

    @Override
    public void print(int type) {
        // Sections print in this fixed order, and each bold or size command is switched back off
        // after its section so later text prints plain.
        try {
            printOrderDescribe();
            printStoreName();
            printNumTime();
            printCustomer();
            printPhoneAddress();
            printLine();
            printBody();
            sendCmd(Cmd.BOLD_ON);
            printNumberInfo();
            printPriceFee();
            sendCmd(Cmd.BOLD_OFF);
            printPriceCollect();
            sendCmd(Cmd.BOLD_ON);
            printDebt();
            sendCmd(Cmd.BOLD_OFF);
            printModify();
            printLine();
            printText(footer);
            printLine();
            printPrinter();
            printSupplier();
            printText(getString(R.string.tv_service_phone) + "\r\n");
            // The side-by-side pair is used only when the type is 166 and both contents are
            // non-empty; otherwise each code goes through its own method, which skips it for type
            // 188 or for empty content.
            if (this.type == 166 && !TextUtils.isEmpty(storeCode) && !TextUtils.isEmpty(personCode)) {
                changeLine();
                printQRCodeTwo(storeCode, personCode);
                printCodeTxt();
            } else {
                printCodeStore(storeCode);
                printCodePersonal(personCode);
            }
            // The feed lines come before the cut, and startPrint runs last, after everything has
            // been queued.
            printDivide();
            cut();
            startPrint(type);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /*******************************************公共*********************************************/

    /**
     * 小票表格宽度
     */
    public abstract int getPrintWidth();

    public abstract int getStyleSerial();

    public abstract int getGoodsName();

    public abstract int getSizeWidth();

    public abstract int getSizeMaxWidth();

    public abstract int getColorWidth();

    public abstract int getNumberWidth();

    public abstract int getPriceWidth();

    public abstract int getSingleWidth();

    /**
     * Gives how many blank lines printDivide feeds before the paper is cut.
     */
    public abstract int getFeedLine();

    /**
     * 下单
     */
    public abstract void printBody();

    /*********************************************下单数据解析**************************************************/

    private void parseCreateInfo(List<OrderDetail.OrderInfo.OrderGoodsInfoV2> createList) {
        // Cleared first so the list holds only this call's goods.
        createOrderList.clear();
        for (int i = 0; i < createList.size(); i++) {
            OrderDetail.OrderInfo.OrderGoodsInfoV2 infoV2 = createList.get(i);
            CreateOrderEntity orderEntity = new CreateOrderEntity();
            orderEntity.setStyleSerial(infoV2.getGoodsStyleSerial());
            orderEntity.setSinglePrice(infoV2.getConsultativePrice());
            orderEntity.setName(infoV2.getGoodsName());
            // The line total is the agreed price times the summed sell amount, so a price of 50
            // with 12 pieces gives 600.
            orderEntity.setAllPrice(infoV2.getConsultativePrice() * infoV2.getGoodsSellAmountSum());
            List<CreateOrderEntity.GoodsRemark> remarkList = new ArrayList<>();
            List<OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList> remarkListBeen = infoV2.getRemarkList();
            if (remarkListBeen != null && remarkListBeen.size() > 0) {
                for (int j = 0; j < remarkListBeen.size(); j++) {
                    CreateOrderEntity.GoodsRemark remark = new CreateOrderEntity.GoodsRemark();
                    remark.setRemarkId(remarkListBeen.get(j).getOrderGoodsRemarkId());
                    remark.setRemarkContent(remarkListBeen.get(j).getOrderGoodsRemarkContent());
                    remarkList.add(remark);
                }
            }
            orderEntity.setRemarkList(remarkList);
            List<String> goodsColorSizeList = infoV2.getGoodsOrderContentList();
            List<CreateOrderEntity.CreateGoodsEntity> goodsList = new ArrayList<>();

            // Each string in the content list is a JSON array of size entries for one color, and
            // it becomes one CreateGoodsEntity.
            for (int j = 0; j < goodsColorSizeList.size(); j++) {
                JSONArray jsonArray = JSON.parseArray(goodsColorSizeList.get(j));
                CreateOrderEntity.CreateGoodsEntity goodsEntity = new CreateOrderEntity.CreateGoodsEntity();
                List<CreateOrderEntity.CreateGoodsEntity.CreateSizeEntity> sizeList = new ArrayList<>();
                // If parseArray yields null, the color keeps an empty size list, a zero total and
                // no color name.
                if (null != jsonArray) {
                    for (int n = 0; n < jsonArray.size(); n++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                        CreateOrderEntity.CreateGoodsEntity.CreateSizeEntity sizeEntity = new CreateOrderEntity.CreateGoodsEntity.CreateSizeEntity();

                        // The color is taken from the first entry that gives a non-empty one, and
                        // later entries don't change it.
                        if (TextUtils.isEmpty(goodsEntity.getColor()))
                            goodsEntity.setColor(jsonObject.getString("color"));

                        sizeEntity.setSize(jsonObject.getString("size"));
                        if (!sizeMap.containsKey(sizeEntity.getSize()))
                            sizeMap.put(sizeEntity.getSize(), jsonObject.getIntValue("size_sort"));

                        sizeEntity.setCount(jsonObject.getInteger("sell_amount"));
                        // The color's running total; for example, entries of 2, 3 and 1 give an
                        // allNumber of 6.
                        goodsEntity.setAllNumber(goodsEntity.getAllNumber() + sizeEntity.getCount());
                        sizeList.add(sizeEntity);
                    }
                }
                goodsEntity.setSizeList(sizeList);
                goodsList.add(goodsEntity);
            }
            orderEntity.setGoodsList(goodsList);

            if (null != infoV2.getCouponInfo()) {
                OrderDetail.OrderInfo.OrderGoodsInfoV2.CouponInfo couponInfo = infoV2.getCouponInfo();
                // Both the if and then values must be numeric strings, because a parse failure
                // throws NumberFormatException out of the constructor; the content reads as the
                // formatted then value, a slash, then the raw if value.
                String s = PrinterUtil.printNumber(Double.parseDouble(couponInfo.getThenValue()));
                String ifValue = couponInfo.getIfValue();
                CreateOrderEntity.CouponInfo info = new CreateOrderEntity.CouponInfo();
                info.setContent(s + "/" + ifValue);
                info.setIfValue(Integer.parseInt(couponInfo.getIfValue()));
                info.setThenValue(Double.parseDouble(couponInfo.getThenValue()));
                info.setElseValue(Double.parseDouble(couponInfo.getElseValue()));
                orderEntity.setCouponInfo(info);
            }
            createOrderList.add(orderEntity);
            // Set from the order info on each pass with the same value, so it is only assigned
            // when at least one goods entry exists.
            orderNumber = orderDetail.getOrderInfo().getOrderCreateGoodsAmount();

        }
    }

    /**
     * 解析所有size
     */
    private void parseAllSize() {
        // The template JSON must parse to a list whose size_sort values are integer strings; a
        // non-numeric sort throws.
        String storeSizeTemplateList = orderDetail.getStoreSizeTemplateList();
        List<SizeEntity> sizeEntityList = JSON.parseArray(storeSizeTemplateList, SizeEntity.class);
        sizeAllMap.clear();
        for (SizeEntity sizeEntity : sizeEntityList) {
            sizeAllMap.put(sizeEntity.getSize_value(), Integer.parseInt(sizeEntity.getSize_sort()));
        }
    }

    /**
     * 加改其他解析
     *
     * @param operation :
     */
    private void parseChangeOther(OrderOperation operation) {
        List<OrderOperationGoods> modificationGoodsList = operation.getModificationGoodsList();
        // Adds one ChangeOtherEntity per modified style, in the order the styles arrive.
        for (OrderOperationGoods goods : modificationGoodsList) {
            ChangeOtherEntity changeOtherEntity = new ChangeOtherEntity();
            changeOtherEntity.setStyleSerial(goods.getGoodsStyleSerial());
            changeOtherEntity.setGoodsPrice(goods.getGoodsPrice());
            List<ChangeOtherEntity.Color> colorList = new ArrayList<>();
            List<String> goodsDetailsList = goods.getGoodsColorSizeList();
            for (String goodsDetailStr : goodsDetailsList) {
                ChangeOtherEntity.Color colorEntity = new ChangeOtherEntity.Color();
                List<GoodsColorSize> goodsDetailList = JSON.parseArray(goodsDetailStr, GoodsColorSize.class);
                List<ChangeOtherEntity.Color.Size> sizeList = new ArrayList<>();
                // Tallies for one color, reset for each color string so every Color entity keeps
                // its own additions and reductions.
                int amountAdd = 0, reduceAdd = 0;
                for (GoodsColorSize orderOperationGoodsDetail : goodsDetailList) {
                    // Set again for each size entry, so the color name from the last entry in the
                    // array is the one kept.
                    colorEntity.setColor(orderOperationGoodsDetail.getColor());
                    ChangeOtherEntity.Color.Size sizeEntity = new ChangeOtherEntity.Color.Size();
                    sizeEntity.setSize(orderOperationGoodsDetail.getSize());
                    sizeEntity.setAmount(orderOperationGoodsDetail.getAmount());
                    int sizeSort = Integer.parseInt(orderOperationGoodsDetail.getSizeSort());
                    sizeEntity.setSizeSort(sizeSort);
                    if (!changeMap.containsKey(orderOperationGoodsDetail.getSize())) {
                        changeMap.put(orderOperationGoodsDetail.getSize(), sizeSort);
                    }
                    int number = orderOperationGoodsDetail.getAmount();
                    // Zero falls into the addition branch but changes nothing; for example,
                    // amounts of 4, -1 and 0 give an amountAdd of 4 and a reduceAdd of -1.
                    if (number >= 0) {
                        amountAdd = amountAdd + number;
                    } else {
                        reduceAdd = reduceAdd + number;
                    }
                    sizeList.add(sizeEntity);
                }
                // The order-wide counters printed by printNumberInfo grow only here, so this-order
                // modifications never touch them.
                addNumber = addNumber + amountAdd;
                reduceNumber = reduceNumber + reduceAdd;
                colorEntity.setAmountAdd(amountAdd);
                colorEntity.setReduceAdd(reduceAdd);
                colorEntity.setSizeList(sizeList);
                colorList.add(colorEntity);
            }
            changeOtherEntity.setGoodsName(goods.getGoodsName());
            changeOtherEntity.setColorList(colorList);
            CROtherList.add(changeOtherEntity);
        }

    }

    /**
     * 退货解析
     *
     * @param operation :
     */
    private void parseReturnOther(OrderOperation operation) {
        // Reads the return goods list instead of the modification list, but builds the same color
        // and size nesting.
        List<OrderOperationGoods> modificationGoodsList = operation.getReturnGoodsGoodsList();
        for (OrderOperationGoods goods : modificationGoodsList) {
            OrderReturnEntity orderReturnEntity = new OrderReturnEntity();
            orderReturnEntity.setStyleSerial(goods.getGoodsStyleSerial());
            orderReturnEntity.setGoodsPrice(goods.getGoodsPrice());
            List<OrderReturnEntity.Color> colorList = new ArrayList<>();
            List<String> goodsDetailsList = goods.getGoodsColorSizeList();
            for (String goodsDetailStr : goodsDetailsList) {
                OrderReturnEntity.Color colorEntity = new OrderReturnEntity.Color();

                List<GoodsColorSize> goodsDetailList = JSON.parseArray(goodsDetailStr, GoodsColorSize.class);
                List<OrderReturnEntity.Color.Size> sizeList = new ArrayList<>();
                // The signed sum of every size amount for this color, as given, with no split into
                // additions and reductions.
                int allNumber = 0;
                for (GoodsColorSize orderOperationGoodsDetail : goodsDetailList) {
                    colorEntity.setColor(orderOperationGoodsDetail.getColor());
                    OrderReturnEntity.Color.Size sizeEntity = new OrderReturnEntity.Color.Size();
                    sizeEntity.setSize(orderOperationGoodsDetail.getSize());
                    sizeEntity.setAmount(orderOperationGoodsDetail.getAmount());
                    int sizeSort = Integer.parseInt(orderOperationGoodsDetail.getSizeSort());
                    sizeEntity.setSizeSort(sizeSort);

                    sizeList.add(sizeEntity);
                    // Registered after the size is added to the list, and only the first sort
                    // value seen for a size name is kept.
                    if (!this.returnMap.containsKey(orderOperationGoodsDetail.getSize())) {
                        this.returnMap.put(orderOperationGoodsDetail.getSize(), sizeSort);
                    }
                    allNumber = allNumber + orderOperationGoodsDetail.getAmount();
                }
                colorEntity.setAllNumber(allNumber);
                colorEntity.setSizeList(sizeList);
                colorList.add(colorEntity);
            }
            orderReturnEntity.setColorList(colorList);
            orderReturnEntity.setGoodsName(goods.getGoodsName());
            returnList.add(orderReturnEntity);

        }

    }

    /**
     * 本单加改解析
     *
     * @param operation :
     */
    private void parseChangeThis(OrderOperation operation) {
        // All styles in one operation share its timestamp and operator name.
        String operate_timestamp = operation.getOperateTimestamp();
        List<OrderOperationGoods> modificationList = operation.getModificationGoodsList();
        for (OrderOperationGoods orderOperationGoods : modificationList) {
            OrderCRPrintEntity orderCRPrintEntity = new OrderCRPrintEntity();
            String goods_style_serial = orderOperationGoods.getGoodsStyleSerial();
            List<String> colorList = orderOperationGoods.getGoodsColorSizeList();
            // Tallies cover every color of one style, so each style gives exactly one
            // OrderCRPrintEntity.
            int amountAdd = 0, reduceAdd = 0;
            double changePrice = 0;
            for (String goodsDetailStr : colorList) {

                List<GoodsColorSize> goodsDetailList = JSON.parseArray(goodsDetailStr, GoodsColorSize.class);
                for (GoodsColorSize orderOperationGoodsDetail : goodsDetailList) {
                    int number = orderOperationGoodsDetail.getAmount();
                    // Here zero goes to the reduction branch and is harmless; for example, amounts
                    // of 3 and -2 at a price of 10 give an amountAdd of 3, a reduceAdd of -2 and a
                    // changePrice of 3×10 − 2×10 = 10.
                    if (number > 0) {
                        amountAdd = amountAdd + number;
                    } else {
                        reduceAdd = reduceAdd + number;
                    }
                    changePrice = changePrice + (number * orderOperationGoods.getGoodsPrice());
                }
            }
            orderCRPrintEntity.setStyle(goods_style_serial);
            StringBuffer sb = new StringBuffer();
            // If both tallies are zero the change text stays empty, but the entity is still added
            // with its money change.
            if (amountAdd != 0) {
                sb.append(getString(R.string.tv_printer_add)).append(amountAdd + getString(R.string.tv_printer_piece));
            }
            if (reduceAdd != 0) {
                // The reduction is printed as a positive count after the reduce label, so -2
                // prints as 2.
                sb.append(getString(R.string.tv_printer_reduce)).append(Math.abs(reduceAdd) + getString(R.string.tv_printer_piece));
            }
            orderCRPrintEntity.setName(operation.getOperateUserName());
            orderCRPrintEntity.setNumberChange(sb.toString());
            orderCRPrintEntity.setTime(operate_timestamp);
            orderCRPrintEntity.setMoneyChange(changePrice);
            CRThisList.add(orderCRPrintEntity);
        }

    }


    /**
     * 汇款
     */
    private void parseRemittance(OrderOperation operation) {
        // The amount is kept as a string and parsed only in printPriceCollect, so a non-numeric
        // amount fails at print time with an exception that print does not catch.
        String amount = operation.getAmount();
        String remitMethod = operation.getRemitMethod();
        RemittancePrintEntity remittancePrintEntity = new RemittancePrintEntity();
        remittancePrintEntity.setAccount(remitMethod);
        remittancePrintEntity.setMonty(amount);
        remittancePrintEntity.setRefund(false);
        remittanceList.add(remittancePrintEntity);
    }


    private void parseRefund(OrderOperation operation) {
        String amount = operation.getAmount();
        // Same as parseRemittance, except it reads the refund method and sets the refund flag,
        // which makes printPriceCollect add the return-price label.
        String remitMethod = operation.getRefundMethod();
        RemittancePrintEntity remittancePrintEntity = new RemittancePrintEntity();
        remittancePrintEntity.setAccount(remitMethod);
        remittancePrintEntity.setRefund(true);
        remittancePrintEntity.setMonty(amount);
        remittanceList.add(remittancePrintEntity);
    }


    /**************************************打印*********************************************************/

    /**
     * 打印订单描述
     */
    private void printOrderDescribe() {
        // The slip title goes in the second slot of the two-part layout, with an empty first slot.
        printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), "", getString(R.string.tv_printer_sales_slip)));
        changeLine();
    }

    /**
     * 打印店铺信息
     */
    private void printStoreName() {

        sendCmd(Cmd.SIZE_DOUBLE);
        sendCmd(Cmd.BOLD_ON);
        // Type 188 prints the name as it is; other types pass it through the centering helper at
        // double size.
        if (type != 188) {
            printText(PrinterUtil.groupAlignMiddleBoll(getPrintWidth(), storeName));
        } else {
            printText(storeName);
        }
        printText("\r\n");
        printText("\r\n");
        sendCmd(Cmd.BOLD_OFF);
        sendCmd(Cmd.SIZE_NORMAL);

    }

    /**
     * 打印时间等信息
     */
    private void printNumTime() {
        String string = getString(R.string.tv_printer_order_number);
        String dateString = DateUtil.getDateString(orderDetail.getCreatedAt());
        String transactionDailySerial = orderDetail.getTransactionDailySerial();
        StringBuilder time = new StringBuilder();
        time.append(getString(R.string.tv_printer_time)).append("：");
        time.append(DateUtil.dataChangeShort(orderDetail.getCreatedAt()));
        // The order number is built as "#", the date string, "-" and the daily serial, so a serial
        // of 12 gives "#<date>-12", followed by the short creation time.
        printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), string + "：#" + dateString + "-" + transactionDailySerial, time.toString()));
        changeLine();
    }

    /**
     * 打印客户
     */
    private void printCustomer() {
        sendCmd(Cmd.SIZE_DOUBLE);
        sendCmd(Cmd.BOLD_ON);
        StringBuilder customer = new StringBuilder();
        OrderDetail.CustomerInfo customerInfo = orderDetail.getCustomerInfo();
        customer.append(getString(R.string.tv_printer_customer));
        customer.append(":");
        customer.append(customerInfo.getCustomerName());
        StringBuilder employee = new StringBuilder();
        employee.append("跟单");
        employee.append(":");
        employee.append(orderDetail.getSellerUserName());
        // The customer and the seller (labelled "跟单") share one double-size bold line, and type
        // 188 uses the normal grouping helper in place of the bold one.
        if (type == 188) {
            printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), customer.toString(), employee.toString()));
        } else {
            printText(PrinterUtil.groupPullOverBoll(getPrintWidth(), customer.toString(), employee.toString()));
        }
        sendCmd(Cmd.SIZE_NORMAL);
        sendCmd(Cmd.BOLD_OFF);
        changeLine();
    }


    /**
     * 打印联系方式加地址
     */
    private void printPhoneAddress() {
        StringBuilder contact = new StringBuilder();
        OrderDetail.CustomerInfo customerInfo = orderDetail.getCustomerInfo();
        contact.append(getString(R.string.tv_printer_contact));
        contact.append("：");
        StringBuilder info = new StringBuilder();
        // The phone is shown only when it is non-empty and JuniuUtil does not treat the customer
        // as a retail customer; an empty address falls back to the null label, so a phone with no
        // address prints the phone, " - " and that label.
        if (!TextUtils.isEmpty(customerInfo.getCustomerTelephone()) && !JuniuUtil.isRetailCustomer(customerInfo.getCustomerName())) {
            info.append(customerInfo.getCustomerTelephone());
            info.append(" - ");
        }
        if (!TextUtils.isEmpty(orderDetail.getTransactionAddress())) {
            info.append(orderDetail.getTransactionAddress());
        } else {
            info.append(getString(R.string.tv_printer_null));
        }
        contact.append(info.toString());
        contact.append("\r\n");
        printText(contact.toString());
    }


    /**
     * 打印开单人
     */
    private void printOpen() {
        StringBuilder open = new StringBuilder();
        open.append("：");
        open.append(orderDetail.getSellerUserName());
        open.append("/");
        open.append(DateUtil.dataChangeShort(orderDetail.getCreatedAt()));
        // For type 188 the seller and time are padded with spaces instead of a line break, so the
        // next text carries on along the same line.
        if (this.type == 188) {
            open.append("        ");
        } else {
            open.append("\r\n");
        }
        printText(open.toString());
    }

    /**
     * 打印打印人
     */
    private void printPrinter() {
        printText(getString(R.string.tv_printer_print_person) + "：" + userName + "  " + DateUtil.dataChangeShort(currentTime) + "\r\n");
    }

    /**
     * 打印备注
     */
    public void printRemarks(List<CreateOrderEntity.GoodsRemark> list) {
        // An empty list prints nothing; otherwise the remark contents are joined with two spaces,
        // with no separator after the last one, on one bold line.
        if (list.size() > 0) {
            sendCmd(Cmd.BOLD_ON);
            StringBuilder remark = new StringBuilder();
            remark.append(getString(R.string.tv_printer_remarks));
            remark.append("：");
            for (int i = 0; i < list.size(); i++) {
                remark.append(list.get(i).getRemarkContent());
                if (i != list.size() - 1) {
                    remark.append("  ");
                }
            }
            remark.append("\r\n");
            printText(remark.toString());
            sendCmd(Cmd.BOLD_OFF);
        }
    }

    /**
     * 打印商品件数
     */
    private void printNumberInfo() {
        StringBuilder info = new StringBuilder();
        // The opening part appears only when orderNumber is positive, but the figure printed comes
        // from getOrderGoodsAmount.
        if (orderNumber > 0) {
            info.append(getString(R.string.tv_printer_open));
            info.append(":");
            info.append(orderDetail.getOrderInfo().getOrderGoodsAmount());
            info.append(getString(R.string.tv_printer_piece));
        }
        if (orderDetail.getChangeReturnInfo().getReturnGoodsAmount() > 0) {
            if (!TextUtils.isEmpty(info.toString())) {
                info.append(";");
            }
            info.append("退货:");
            info.append(orderDetail.getChangeReturnInfo().getReturnGoodsAmount());
            info.append("件");
        }
        // The change part combines the other-order counters; for example, an addNumber of 5 and a
        // reduceNumber of -3 give "+5/-3", since reduceNumber already carries its minus sign, and
        // a reduction alone gives "-3".
        StringBuilder change = new StringBuilder();
        if (addNumber > 0) {
            change.append("+");
            change.append(addNumber);

        }
        if (Math.abs(reduceNumber) > 0) {
            if (!TextUtils.isEmpty(change.toString())) {
                change.append("/");
            }
            change.append(reduceNumber);
        }
        if (!TextUtils.isEmpty(change.toString())) {
            if (!TextUtils.isEmpty(info.toString())) {
                info.append(";");
            }
            info.append("改单:");
            info.append(change.toString());
            info.append("件");
        }
        // Two trailing spaces are added on every path, so the trim check prints the line only when
        // at least one part was filled in.
        info.append("  ");
        if (!TextUtils.isEmpty(info.toString().trim())) {
            printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), "", info.toString()));
            changeLine();
        }
    }

    /**
     * 打印价格费用相关
     */
    private void printPriceFee() {
        StringBuilder price = new StringBuilder();
        // The discount part appears only when the small-change amount is non-zero and ends with a
        // full-width semicolon before the payable amount.
        if (orderDetail.getSmallChangeAmount() != 0) {
            price.append(getString(R.string.tv_printer_discount));
            price.append("：");
            price.append(JuniuUtil.getHiddenPrice(JuniuUtil.removeDecimalZero(String.valueOf(orderDetail.getSmallChangeAmount()))));
            price.append(getString(R.string.tv_printer_rmb));
            price.append("；");
        }
        price.append(getString(R.string.tv_printer_payable));
        price.append("：");
        price.append(PrinterConfig.RMB);
        price.append(JuniuUtil.getHiddenPrice(PrinterUtil.printNumber(orderDetail.getTransactionFee())));
        price.append("  ");
        printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), "", price.toString()));
        // Only type 188 ends this line here; for other types the next section follows without a
        // break.
        if (this.type == 188) {
            changeLine();
        }
    }

    /**
     * 打印收款与退款
     */
    private void printPriceCollect() {
        StringBuilder price = new StringBuilder();
        // Entries are joined with ";" and nothing follows the last one; a refund entry shows its
        // method, then the return-price label, then the amount.
        for (int i = 0; i < remittanceList.size(); i++) {
            RemittancePrintEntity entity = remittanceList.get(i);
            price.append(entity.getAccount());
            if (entity.isRefund()) {
                price.append(getString(R.string.tv_printer_return_price));
            }
            price.append("：");
            price.append(JuniuUtil.getHiddenPrice(PrinterUtil.printNumber(Double.parseDouble(entity.getMonty()))));
            price.append(getString(R.string.tv_printer_rmb));
            if (i != remittanceList.size() - 1) {
                price.append(";");
            }
        }
        // Double size is set before the fallback text is added, so the empty-case line also prints
        // at double size.
        sendCmd(Cmd.SIZE_DOUBLE);
        // With no remittances at all, one collection line is still printed, showing "**" when
        // isHiddenPrice is true and 0 otherwise.
        if (TextUtils.isEmpty(price.toString())) {
            if (JuniuUtil.isHiddenPrice()) {
                price.append("收款：**元");
            } else {
                price.append("收款：0元");
            }
        }
        price.append("  ");
        if (this.type == 188) {
            printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), "", price.toString()));
        } else {
            printText(PrinterUtil.groupPullOverBoll(getPrintWidth(), "", price.toString()));
        }
        sendCmd(Cmd.SIZE_NORMAL);
        if (this.type == 188) {
            changeLine();
        }
    }


    /**
     * 打印欠款：本单、历史、累计
     */
    private void printDebt() {
        StringBuilder price = new StringBuilder();

        // This order's debt is the fee minus the absolute remitted amount plus the absolute
        // refunded amount, so a fee of 100 with a remittance of -60 and a refund of 10 gives 100 −
        // 60 + 10 = 50, whatever the signs in the data.
        double currentReamin = orderDetail.getTransactionFee()
                - Math.abs(orderDetail.getRemitAmount())
                + Math.abs(orderDetail.getRefundAmount());

        price.append(getString(R.string.tv_printer_debt_now)).append("：").append(JuniuUtil.getHiddenPrice(PrinterUtil.printNumber(currentReamin))).append(getString(R.string.tv_printer_rmb)).append("；");
        price.append(getString(R.string.tv_printer_debt_last)).append("：").append(JuniuUtil.getHiddenPrice(PrinterUtil.printNumber(orderDetail.getLastDebt()))).append(getString(R.string.tv_printer_rmb)).append("；");
        price.append(getString(R.string.tv_printer_debt_all)).append("：").append(JuniuUtil.getHiddenPrice(PrinterUtil.printNumber(orderDetail.getAccumulateDebt()))).append(getString(R.string.tv_printer_rmb));
        price.append("  ");
        printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), "", price.toString()));
        changeLine();
    }


    /**
     * 打印二维码
     */
    private void printCodeStore(String content) throws UnsupportedEncodingException {
        // Skipped for type 188 or for empty or null content; otherwise the QR code is centered,
        // with the store label on its own line below it.
        if (this.type != 188 && !TextUtils.isEmpty(content)) {
            printText("\r\n");
            sendCmd(Cmd.ALIGN_MIDDLE);
            printQRCode(content);
            printText("\r\n");
            printText(getString(R.string.tv_printer_qrcode_store));
            printText("\r\n");
        }
    }


    /**
     * 打印二维码
     */
    private void printCodePersonal(String content) throws UnsupportedEncodingException {
        // Works like printCodeStore but prints the personal label; both may print one after the
        // other on the same slip.
        if (this.type != 188 && !TextUtils.isEmpty(content)) {
            printText("\r\n");
            sendCmd(Cmd.ALIGN_MIDDLE);
            printQRCode(content);
            printText("\r\n");
            printText(getString(R.string.tv_printer_qrcode_people));
            printText("\r\n");
        }
    }

    /**
     * 打印本单修改记录
     */
    private void printModify() {
        // Printed only when this-order modifications exist, with a line drawn first to separate
        // it.
        if (CRThisList.size() > 0) {
            printLine();
            StringBuilder order = new StringBuilder();
            for (int i = 0; i < CRThisList.size(); i++) {
                OrderCRPrintEntity entity = CRThisList.get(i);
                order.append("本单在");
                order.append(DateUtil.dataChangeShort(entity.getTime()));
                order.append("被");
                order.append(entity.getName());
                order.append("修改过(");
                // The sign comes from moneyChange and printNumber gets only its absolute value, so
                // a change of -25 is written as "-", the RMB sign and the formatting of 25.
                if (entity.getMoneyChange() < 0) {
                    order.append("-");
                } else {
                    order.append("+");
                }
                order.append(PrinterConfig.RMB);
                order.append(PrinterUtil.printNumber(Math.abs(entity.getMoneyChange())));
                order.append(")");
                order.append("\r\n");
            }
            printText(order.toString());
        }

    }

    /**
     * 打印分割区域
     */
    private void printDivide() {
        // Feeds getFeedLine() blank lines, and none when it returns zero or less.
        for (int i = 0; i < getFeedLine(); i++) {
            changeLine();
        }
    }

    /**
     * 打印二维码文字
     */
    private void printCodeTxt() {
        StringBuilder txt = new StringBuilder();
        // The two labels are spaced with fixed runs of blanks to sit under the side-by-side codes,
        // printed with a 0.035 margin, then a zero-margin call with empty text.
        txt.append("        ").append(getString(R.string.tv_printer_qrcode_store)).append("      ").append(getString(R.string.tv_printer_qrcode_people));
        printMarginText(0.035f, txt.toString());
        printMarginText(0, "");
    }


}
