/*
 * Builds a text slip for a stock delivery, inbound or outbound record and sends it to a printer
 * through the BasePrint command and text methods. print() calls the section writers in a fixed
 * top-to-bottom order. The order type decides which title, header and footer sections appear. The
 * print type decides whether goods are laid out one line per color or as rows of sizes split into
 * chunks. Concrete subclasses supply only the paper width, the feed count and the column widths
 * that every section uses.
 */
package trade.juniu.printer.library.PrintImpl.deliver;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.utlis.PrinterUtil;

public abstract class DeliverBasePrinterImpl extends BasePrint {
    /**
     * Source of all slip data; several sections read get(0) of its stock list, so that list must
     * be non-empty or they throw.
     */
    private GoodsStockVaryListEntity mModel;
    /**
     * Maps a size name to its column index; the index is used directly as an array position, so
     * each one must be below getSizeCount().
     */
    private HashMap<String, Integer> mSkuMap;
    private int mOrderType;
    private String mLabel;
    private String mRemark;
    /**
     * Layout selector taken from the printType argument; printColumn, printBody and getBodyInfo
     * compare it with the ORDER_TYPE constants independently of mOrderType.
     */
    private int mModelType;

    public static final int ORDER_TYPE_DELIVER = 101;
    public static final int ORDER_TYPE_IN = 102;
    public static final int ORDER_TYPE_OUT = 103;

    /**
     * Delegates with a null label and remark, which the full constructor turns into the
     * placeholder string.
     */
    public DeliverBasePrinterImpl(int orderType, int type, GoodsStockVaryListEntity model, HashMap<String, Integer> skuMap, int printType) {
        this(orderType, type, model, skuMap, printType, null, null);
    }

    public DeliverBasePrinterImpl(int orderType, int type, GoodsStockVaryListEntity model, HashMap<String, Integer> skuMap, int printType,
                                  String label, String remark) {
        super(type);
        mOrderType = orderType;
        mModel = model;
        mSkuMap = skuMap;
        mModelType = printType;
        // A null or empty label or remark becomes the tv_printer_null text, so printLabel and
        // printRemark always have a value after the colon.
        mLabel = TextUtils.isEmpty(label) ? getString(R.string.tv_printer_null) : label;
        mRemark = TextUtils.isEmpty(remark) ? getString(R.string.tv_printer_null) : remark;
    }

    @Override
    public void print(int count) {
        // Each call adds to the slip in paper order; cut and startPrint come only after all text.
        printType();
        printTitle();
        printNumber();
        printOperation();
        // Customer, seller and contact lines appear only for delivery orders; inbound and outbound
        // slips get label and remark lines instead.
        if (mOrderType == ORDER_TYPE_DELIVER) {
            printCustomerSeller();
            printContacts();
        }
        printLine();
        printColumn();
        printBody();
        printLine();
        if (mOrderType == ORDER_TYPE_IN || mOrderType == ORDER_TYPE_OUT) {
            printLabel();
            printRemark();
            printLine();
        }
        printPrinterInfo();
        printText(getString(R.string.tv_service_phone) + "\r\n");
        printDivide();
        cut();
        startPrint(count);
    }

    private void printType() {
        // Resets the font first, because nothing before this section guarantees normal size.
        sendCmd(Cmd.BOLD_OFF); // 字体不加粗
        sendCmd(Cmd.SIZE_NORMAL); // 字体恢复常规

        String type;
        // Any order type other than DELIVER or OUT, including unknown values, gets the inbound
        // title.
        if (mOrderType == ORDER_TYPE_DELIVER) {
            type = getString(R.string.tv_printer_allot_send_order);
        } else if (mOrderType == ORDER_TYPE_OUT) {
            type = getString(R.string.tv_printer_allot_out_order);
        } else {
            type = getString(R.string.tv_printer_allot_in_order);
        }
        printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), "", type));
    }

    private void printTitle() {
        // The store name comes from shared preferences under STORE_NAME, not from the model.
        String storeName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_NAME");

        sendCmd(Cmd.SIZE_DOUBLE); // 字体放大
        sendCmd(Cmd.BOLD_ON);

        // 设备类型 188 不居中，其余居中打印店名
        if (type != 188) {
            printText(PrinterUtil.groupAlignMiddle(true, getPrintWidth(), storeName));
        } else {
            printText(storeName);
        }

        printText("\r\n");
        printText("\r\n");

        // Restores the normal font so the following sections are not printed double-size and bold.
        sendCmd(Cmd.BOLD_OFF);  // 字体不加粗
        sendCmd(Cmd.SIZE_NORMAL); // 字体恢复常规
    }

    private void printNumber() {
        StringBuilder number = new StringBuilder();
        // The number is the label, today's date in dataFormatYmd form, then the daily serial of
        // the first stock entry.
        number.append(getString(R.string.tv_print_in_out_number)).append("：")
                .append(DateUtil.dataFormatYmd(DateUtil.getStringDate()))
                .append(mModel.getGoodsStockVaryList().get(0).getHistoryDailySerial());

        sendCmd(Cmd.BOLD_ON);
        printText(number.toString());
        changeLine();
        sendCmd(Cmd.BOLD_OFF);
    }

    private void printOperation() {
        StringBuilder time = new StringBuilder();
        time.append(getString(R.string.tv_record_detail_time)).append("：")
                .append(mModel.getGoodsStockVaryList().get(0).getGoodsStockTimestamp());

        StringBuilder person = new StringBuilder();
        person.append(getString(R.string.tv_record_detail_operator)).append("：")
                .append(mModel.getGoodsStockVaryList().get(0).getOperateUserName());

        // Time and operator are combined on one line by groupPullOverNormal at the full print
        // width.
        printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), time.toString(), person.toString()));
    }

    private void printCustomerSeller() {
        StringBuilder customer = new StringBuilder();
        customer.append(getString(R.string.tv_printer_customer)).append("：")
                .append(mModel.getOrderDetail().getOrderBasicInfo().getBuyerUserInfo().getCustomerName());

        StringBuilder seller = new StringBuilder();
        seller.append(getString(R.string.tv_printer_seller_user)).append("：")
                .append(mModel.getOrderDetail().getOrderBasicInfo().getSellerUserInfo().getUsername());

        sendCmd(Cmd.SIZE_DOUBLE);
        sendCmd(Cmd.BOLD_ON);
        // The boolean passed to groupPullOver depends on the device size that PrinterUtil reports
        // for type.
        printText(PrinterUtil.groupPullOver(getPrintWidth(), PrinterUtil.getDeviceSize(type) != 210,
                customer.toString(), seller.toString()));
        sendCmd(Cmd.SIZE_NORMAL);
        sendCmd(Cmd.BOLD_OFF);
    }

    private void printContacts() {
        StringBuilder contacts = new StringBuilder();
        contacts.append(getString(R.string.tv_printer_contact)).append("：");
        String mobile = mModel.getOrderDetail().getOrderBasicInfo().getBuyerUserInfo().getCustomerTelephone();
        String address = mModel.getOrderDetail().getOrderBasicInfo().getBuyerUserAddress();
        // Produces mobile and address joined by a dash, either part alone, or the placeholder when
        // both are empty, so the line never ends at the colon.
        if (!TextUtils.isEmpty(mobile)) {
            contacts.append(mobile);
        }

        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(address)) {
            contacts.append("－");
        }

        if (!TextUtils.isEmpty(address)) {
            contacts.append(address);
        }

        if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(address)) {
            contacts.append("无");
        }

        contacts.append("\r\n");
        printText(contacts.toString());
    }

    private void printColumn() {
        // Skipped when mModelType is ORDER_TYPE_IN; printBodyComplex writes its own size header
        // for each chunk of sizes.
        if (mModelType != ORDER_TYPE_IN) {
            String[] sizes = new String[getSizeCount()];    //尺码横向最多排 getSizeCount() 个
            // With more sizes than columns, no header size names are filled and every cell stays
            // null; otherwise each size lands at the index stored in mSkuMap.
            if (mSkuMap.size() <= getSizeCount()) {
                for (String key : mSkuMap.keySet()) {
                    sizes[mSkuMap.get(key)] = key;
                }
            }
            String column = getSimpleBodyInfo(getString(R.string.tv_printer_style), getString(R.string.tv_printer_color), sizes, getString(R
                    .string.tv_printer_number));
            printText(column);
            printDashLine();
        }
    }

    private void printBody() {
        // Only the DELIVER print type uses one line per color; every other value takes the chunked
        // layout.
        if (mModelType == ORDER_TYPE_DELIVER) {
            printBodySimple();
        } else {
            printBodyComplex();
        }
    }

    /**
     * 简单格式打印商品明细，每个颜色一行
     */
    private void printBodySimple() {
        int allCount = 0;
        for (GoodsStockVaryListEntity.GoodsStockVaryList goods : mModel.getGoodsStockVaryList()) {
            // Each element of getGoodsColorSizeList is one color's list of size entries; the style
            // number is printed only on the first color row.
            for (int i = 0; i < goods.getGoodsColorSizeList().size(); i++) {
                String color = null;
                String[] sizes = new String[getSizeCount()];    //尺码横向最多排 getSizeCount() 个
                int count = 0;
                for (GoodsStockVaryListEntity.GoodsStockVaryList.GoodsColorSizeList goodsColor : goods.getGoodsColorSizeList().get(i)) {
                    color = goodsColor.getColor();
                    // Amounts are taken as absolute values, so negative stock changes still add up
                    // as positive pieces.
                    count += Math.abs(goodsColor.getAmount());
                    // Same guard as printColumn: with more sizes than columns the size cells stay
                    // blank, but the color's count is still printed.
                    if (mSkuMap.size() <= getSizeCount()) {
                        sizes[mSkuMap.get(goodsColor.getSize())] = String.valueOf(Math.abs(goodsColor.getAmount()));
                    }
                }
                if (i == 0) {
                    printText(getBodyInfo(goods.getGoodsStyleSerial(), color, sizes, String.valueOf(count)));
                } else {
                    printText(getBodyInfo("", color, sizes, String.valueOf(count)));
                }
                allCount += count;
            }
            printDashLine();
        }
        StringBuilder strAll = new StringBuilder();
        // The summary shows total pieces, then the number of stock entries as the style count.
        strAll.append(getString(R.string.tv_printer_all_total)).append("：")
                .append(Math.abs(allCount)).append(getString(R.string.tv_printer_piece))
                .append("/")
                .append(mModel.getGoodsStockVaryList().size())
                .append(getString(R.string.tv_record_detail_style));
        strAll.append("\r\n");
        sendCmd(Cmd.SIZE_DOUBLE); // 字体放大
        sendCmd(Cmd.BOLD_ON);
        printText(strAll.toString());
        sendCmd(Cmd.SIZE_NORMAL);
        sendCmd(Cmd.BOLD_OFF);
    }

    /**
     * 尺码多，每一款可能需要分为多行显示尺码
     */
    private void printBodyComplex() {
        int allCount = 0;

        int goodsPosition = 0;
        for (GoodsStockVaryListEntity.GoodsStockVaryList goods : mModel.getGoodsStockVaryList()) {
            // Collects each distinct size of this style in first-seen order across all colors;
            // this order fixes which chunk and column a size falls in.
            List<String> goodsAllSize = new ArrayList<>();
            for (List<GoodsStockVaryListEntity.GoodsStockVaryList.GoodsColorSizeList> colorList : goods.getGoodsColorSizeList()) {
                for (GoodsStockVaryListEntity.GoodsStockVaryList.GoodsColorSizeList sizeList : colorList) {
                    if (!goodsAllSize.contains(sizeList.getSize())) {
                        goodsAllSize.add(sizeList.getSize());
                    }
                }
            }

            // Ceiling division: 12 sizes with getSizeCount() 5 gives 12/5 = 2, plus 1 for the
            // remainder, so 3 rows of chunks; a style with no sizes gives 0 and prints nothing.
            int rows = goodsAllSize.size() / getSizeCount() + (goodsAllSize.size() % getSizeCount() > 0 ? 1 : 0);
            for (int r = 0; r < rows; r++) {
                // Chunk r covers indexes from 5r up to end; for r = 2, end is 15, clamped to 12,
                // so the last chunk holds three sizes.
                int end = (r + 1) * getSizeCount();
                if (end > goodsAllSize.size()) {
                    end = goodsAllSize.size();
                }
                List<String> list = goodsAllSize.subList(getSizeCount() * (r), end);

                // Every color is printed once per chunk, so 3 colors and 3 chunks give 9 data rows
                // plus 3 header rows.
                for (int i = 0; i < goods.getGoodsColorSizeList().size(); i++) {
                    String s = null;
                    int count = 0;
                    String[] sizes = new String[getSizeCount()];
                    for (GoodsStockVaryListEntity.GoodsStockVaryList.GoodsColorSizeList goodsColor : goods.getGoodsColorSizeList().get(i)) {
                        s = goodsColor.getColor();
                        count += Math.abs(goodsColor.getAmount());
                        // Sizes outside the current chunk return -1 and are skipped; the cell
                        // shows the signed amount while count uses the absolute value.
                        int index = list.indexOf(goodsColor.getSize());
                        if (index > -1) {
                            sizes[index] = String.valueOf(goodsColor.getAmount());
                        }
                    }

                    // Before the first color of each chunk, a header row lists that chunk's size
                    // names; the column titles appear only on chunk 0.
                    if (i == 0) {
                        printText(getBodyInfo(r == 0 ? "款号" : "", r == 0 ? "颜色" : "", list.toArray(new String[list.size()]), r == 0 ? "数量" : ""));
                    }

                    // 每个颜色的数量只在第一行尺码中累计
                    if (r == 0) {
                        allCount += count;
                    }

                    // Style number only on the style's very first row; color and count only on
                    // chunk 0 rows.
                    String s1 = r == 0 && i == 0 ? goods.getGoodsStyleSerial() : "";
                    if (r != 0) {
                        s = "";
                    }
                    printText(getBodyInfo(s1, s, sizes, r == 0 ? String.valueOf(count) : ""));

                    // A half dash line and ALIGN_LEFT follow every color row except those of the
                    // last chunk.
                    if (r != rows - 1) {
                        printHalfDash();
                        sendCmd(Cmd.ALIGN_LEFT);
                    }
                }
            }
            // Dash line between styles but not after the last one, since printLine follows the
            // loop.
            if (goodsPosition != mModel.getGoodsStockVaryList().size() - 1) {
                printDashLine();
            }
            goodsPosition++;
        }

        printLine();

        StringBuilder strAll = new StringBuilder();
        strAll.append(getString(R.string.tv_printer_all_total)).append("：")
                .append(Math.abs(allCount)).append(getString(R.string.tv_printer_piece))
                .append("/")
                .append(mModel.getGoodsStockVaryList().size())
                .append(getString(R.string.tv_record_detail_style));
        strAll.append("\r\n");
        sendCmd(Cmd.SIZE_DOUBLE); // 字体放大
        sendCmd(Cmd.BOLD_ON);
        printText(strAll.toString());
        sendCmd(Cmd.SIZE_NORMAL);
        sendCmd(Cmd.BOLD_OFF);
    }

    private void printLabel() {
        StringBuilder label = new StringBuilder();
        label.append(getString(R.string.tv_record_detail_comment)).append("：")
                .append(mLabel).append("\r\n");

        printText(label.toString());
    }

    private void printRemark() {
        StringBuilder remark = new StringBuilder();
        remark.append(getString(R.string.tv_printer_remarks)).append("：")
                .append(mRemark).append("\r\n");

        printText(remark.toString());
    }

    private void printPrinterInfo() {
        StringBuilder info = new StringBuilder();
        info.append(getString(R.string.tv_printer_print_person)).append("：")
                .append(PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USERNAME"));
        // The printing user comes from preferences under USERNAME, and the time is the moment of
        // printing, not the stock record time.
        info.append("  ").append(DateUtil.getStringDate());
        info.append("\r\n");

        printText(info.toString());
    }

    private void printDivide() {
        // Advances getFeedLine() blank lines, which print() runs just before cut().
        for (int i = 0; i < getFeedLine(); i++) {
            changeLine();
        }
    }

    /**
     * @param style 款号
     * @param color 颜色
     * @param sizes 尺码，规定尺码按顺序排列
     * @param count 总数量
     * @return 加工好的纯文本类型，可直接打印的字符串
     */
    private String getBodyInfo(String style, String color, String[] sizes, String count) {
        // Chosen by mModelType, as in printBody: DELIVER gives sizes then count, any other value
        // gives count then sizes.
        return mModelType == ORDER_TYPE_DELIVER ?
                getSimpleBodyInfo(style, color, sizes, count) : getComplexBodyInfo(style, color, sizes, count);
    }

    /**
     * 尺码在前、数量在后的单行格式
     */
    private String getSimpleBodyInfo(String style, String color, String[] sizes, String count) {
        StringBuilder body = new StringBuilder();
        // Each cell is fitted by subStrPrinter to its column width; the count cell is the only one
        // passed false.
        body.append(PrinterUtil.subStrPrinter(style, getStyleWidth(), true));
        body.append(PrinterUtil.subStrPrinter(color, getColorWidth(), true));
        for (int i = 0; i < sizes.length; i++) {
            body.append(PrinterUtil.subStrPrinter(sizes[i], getSizeWidth(), true));
        }
        body.append(PrinterUtil.subStrPrinter(count, getCountWidth(), false));
        body.append("\r\n");
        return body.toString();
    }

    /**
     * 数量在前、尺码在后的格式，尺码多时分多行打印
     */
    private String getComplexBodyInfo(String style, String color, String[] sizes, String count) {
        // Count comes before the sizes here, matching the header rows printBodyComplex builds from
        // column titles and the chunk's size names.
        StringBuilder body = new StringBuilder();
        body.append(PrinterUtil.subStrPrinter(style, getStyleWidth(), true));
        body.append(PrinterUtil.subStrPrinter(color, getColorWidth(), true));
        body.append(PrinterUtil.subStrPrinter(count, getCountWidth(), true));

        for (int i = 0; i < sizes.length; i++) {
            body.append(PrinterUtil.subStrPrinter(sizes[i], getSizeWidth(), true));
        }
        body.append("\r\n");
        return body.toString();
    }

    /**
     * 打印纸张宽度
     */
    @Override
    public abstract int getPrintWidth();

    /**
     * 每种打印机一行排列的尺码数量不一样
     */
    public abstract int getSizeCount();

    /**
     * 每种打印机走纸行数不一样
     */
    public abstract int getFeedLine();

    /**
     * 每种打印机各列占位长度
     */
    public abstract int getStyleWidth();

    /**
     * In the subclasses shown, style + color + sizeCount × size + count is 12 + 8 + 10 × 4 + 8 =
     * 68 and 12 + 8 + 5 × 4 + 7 = 47, within print widths of 68 and 48.
     */
    public abstract int getSizeWidth();

    public abstract int getColorWidth();

    public abstract int getCountWidth();
}
