/*
 * Builds a print job as an ordered list of BaseModel entries, each holding an optional command
 * byte array and optional text, and later serializes and sends it. Callers queue content through
 * sendCmd, printText and the line and code helpers, typically from a subclass's print; startPrint
 * then concatenates the entries into byte chunks and writes them to either the BXL printer (type
 * 285) or the Bluetooth service (any other type), both fetched from PrinterSingleton at
 * construction. The numeric type also selects widths, margins and which commands are dropped. This
 * class never clears mList, so every startPrint sends everything queued so far.
 */
package trade.juniu.printer.library.BasePrint;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.printer.entity.QRCodeEntity;
import trade.juniu.printer.library.BXL.BXLPrinter;
import trade.juniu.printer.library.QS.BtService;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.printer.utlis.PrinterUtil;

/**
 * @ClassName BasePrint
 * @Description 解析打印
 */

public abstract class BasePrint implements IPrint {
    public List<BaseModel> mList = new ArrayList<>();
    public int type;
    private BXLPrinter bxlPrinter;
    private BtService btService;
    private String supplierPhone;

    public BasePrint(int type) {
        this.type = type;
        initPrinter();
    }

    /**
     * When PrinterSingleton has no instance, no printer is bound and no setup commands are queued,
     * so later writes are silently dropped. The setup commands are only queued here, not sent, and
     * for type 188 sendCmd filters out the bold and size ones.
     */
    public void initPrinter() {
        if (PrinterSingleton.getInstance() != null) {
            //读取打印机实例对象
            if (type == 285) {
                bxlPrinter = PrinterSingleton.getInstance().getBxlPrinter();
            } else {
                btService = PrinterSingleton.getInstance().getQsPrinter();
            }
            //取消边距
            sendCmd(Cmd.MARGIN_CANCEL);
            //居左
            sendCmd(Cmd.ALIGN_LEFT);
            //关闭粗体
            sendCmd(Cmd.BOLD_OFF);
            sendCmd(Cmd.SIZE_NORMAL);
        }
    }

    @Override
    public void sendCmd(byte[] cmd) {
        // 188 型号不接收粗体和字号指令
        if (type == 188) {
            // The check compares references, so only these shared Cmd constants are dropped; a
            // separate array with the same bytes still gets through.
            if (cmd == Cmd.BOLD_ON || cmd == Cmd.BOLD_OFF || cmd == Cmd.SIZE_NORMAL || cmd == Cmd.SIZE_DOUBLE) {
                return;
            }
        }
        BaseModel model = new BaseModel();
        model.setCmd(cmd);
        mList.add(model);
    }

    @Override
    public void printText(String text) {
        BaseModel model = new BaseModel();
        model.setText(text);
        mList.add(model);
    }

    @Override
    public void printMarginText(float distance, String text) {
        // The distance is scaled by 80 and split into a low and a high byte: 2.5 gives 200 (low
        // 200, high 0), and 4 gives 320 (low 64, high 1). The command and the text share one
        // entry, so the command always precedes the text.
        int number = (int) (distance * 10 * 8);
        byte p = (byte) (number % 256);
        byte pH = (byte) (number / 256);
        byte[] bytes = {(byte) 0x1b, (byte) 0x24, p, pH};
        BaseModel model = new BaseModel();
        model.setCmd(bytes);
        model.setText(text);
        mList.add(model);
    }

    /**
     * Same encoding as printMarginText but with no text; printCodeTxt calls it with 0 to reset the
     * position.
     */
    public void setMargin(float distance) {
        int number = (int) (distance * 10 * 8);
        byte p = (byte) (number % 256);
        byte pH = (byte) (number / 256);
        byte[] bytes = {(byte) 0x1b, (byte) 0x24, p, pH};
        BaseModel model = new BaseModel();
        model.setCmd(bytes);
        mList.add(model);
    }

    @Override
    public void printLine() {
        BaseModel model = new BaseModel();
        // Line length follows the device size reported by PrinterUtil rather than getPrintWidth.
        if (PrinterUtil.getDeviceSize(type) == 80) {
            model.setText("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\r\n");
        } else if (PrinterUtil.getDeviceSize(type) == 110) {
            model.setText("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\r\n");
        } else {
            model.setText("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\r\n");
        }
        mList.add(model);
    }

    @Override
    public void printDashLine() {
        BaseModel model = new BaseModel();
        if (PrinterUtil.getDeviceSize(type) == 80) {
            model.setText("------------------------------------------------\r\n");
        } else if (PrinterUtil.getDeviceSize(type) == 110) {
            model.setText("--------------------------------------------------------------------\r\n");
        } else if (PrinterUtil.getDeviceSize(type) == 210) {
            model.setText("------------------------------------------------------------------------------------------------------\r\n");
        }
        mList.add(model);
    }

    @Override
    public void printHalfDash() {
        BaseModel model = new BaseModel();
        model.setCmd(Cmd.ALIGN_RIGHT);
        if (PrinterUtil.getDeviceSize(type) == 80) {
            model.setText("--------------------------------\r\n");
        } else if (PrinterUtil.getDeviceSize(type) == 110) {
            model.setText("----------------------------------------------------\r\n");
        } else {
            // Sizes other than 80 and 110 let PrinterUtil.groupPullOverNormal fit the dashes to
            // getPrintWidth.
            model.setText(PrinterUtil.groupPullOverNormal(getPrintWidth(), "", "-----------------------------------------------------------------------------\r\n"));
        }
        mList.add(model);
    }

    @Override
    public void changeLine() {
        // Type 285 takes the newline as a command byte; every other type gets CRLF as text.
        if (type == 285) {
            sendCmd(Cmd.NEWLINE);
        } else {
            printText("\r\n");
        }
    }

    @Override
    public void startPrint(int count) {
        //打印等待时间
        int sleepTime = PrinterUtil.getSleepTime(type);
        // Each copy reserializes the whole list. Bytes accumulate until a buffer passes 80 bytes
        // and is written, so one write can exceed 80 bytes when a single entry is large. Copies
        // are separated by the sleep time in seconds, with none after the last, so a count of 3
        // sleeps twice. An interrupted sleep is only logged, and printing continues.
        for (int i = 0; i < count; i++) {
            byte[] bytes = new byte[0];
            for (BaseModel model : mList) {
                if (model.getCmd() != null) {
                    bytes = PrinterUtil.concat(bytes, model.getCmd());
                }
                if (!TextUtils.isEmpty(model.getText())) {
                    bytes = PrinterUtil.concat(bytes, PrinterUtil.getText(model.getText()));
                }
                if (bytes.length > 80) {
                    write(bytes);
                    bytes = new byte[0];
                }
            }
            if (bytes.length > 0) {
                write(bytes);
            }
            if (i != count - 1) {
                try {
                    Thread.sleep(sleepTime * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Routes by type; if the matching printer is null, the bytes are discarded without error.
     */
    public void write(byte[] bytes) {
        if (type == 285) {
            if (bxlPrinter != null) {
                bxlPrinter.sendCmd(bytes);
            }
        } else {
            if (btService != null) {
                btService.write(bytes, type);
            }
        }
    }

    public void printQRCode(String code) {
        byte[] btdata = null;
        try {
            btdata = code.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The length is stored little-endian in two bytes: the code "ABC" gives 6, so pL is 6 and
        // pH is 0.
        short datalen = (short) (btdata.length + 3);
        byte pL = (byte) (datalen & 0xFF);
        byte pH = (byte) (datalen >> 8);

        byte[] qrHead = {0x1D, 0x28, 0x6B, pL, pH, 0x31, 0x50, 0x30};
        byte[] qrData = new byte[qrHead.length + datalen];
        System.arraycopy(qrHead, 0, qrData, 0, qrHead.length);
        System.arraycopy(btdata, 0, qrData, qrHead.length, btdata.length);
        // Queue order is module size, start, data, end; the size is 8 on 110-size devices and 4
        // otherwise.
        sendCmd(Cmd.QR_CODE_SIZE(PrinterUtil.getDeviceSize(type) != 110 ? 4 : 8));
        sendCmd(Cmd.QR_CODE_START);
        sendCmd(qrData);
        sendCmd(Cmd.QR_CODE_END);
    }

    /**
     * 截取指定层度的字符串
     */
    public String subPrinter(String s, int length) {
        // Null or empty input becomes an empty string. Characters are then removed from the end
        // one at a time until PrinterUtil.getLength fits the limit, with at most as many passes as
        // the original character count.
        if (TextUtils.isEmpty(s)) {
            s = "";
        }
        int position = s.length();
        for (int i = 0; i < position; i++) {
            if (PrinterUtil.getLength(s) > length) {
                s = s.substring(0, s.length() - 1);
            } else {
                break;
            }
        }
        return s;
    }

    /**
     * 打印供货商电话
     */
    public void printSupplier() {
        // Prints nothing unless setSupplierPhone was called with a non-empty value.
        if (!TextUtils.isEmpty(supplierPhone)) {
            String phone = BaseApplication.getBaseApplicationContext().getString(R.string.tv_supplier_phone) + "：" + supplierPhone + "\r\n";
            printText(phone);
        }
    }

    public void cut() {
        // Only types 166 and 479 get the cut command; for other types this does nothing.
        if (type == 166 || type == 479) {
            sendCmd(Cmd.CUT_JB);
        }
    }

    /**
     * 指令打印
     */
    public void printJBCode(List<QRCodeEntity> codeList) {
        // The available width is the margin times 80; the default margin of 7 gives 560. Each code
        // reserves 128 and the rest is split into equal gaps, so two codes give (560 - 256) / 3 =
        // 101.
        float maxWidth = getPrintMargin() * 10 * 8;
        int space = (int) ((maxWidth - (codeList.size() * 128)) / (codeList.size() + 1));
        sendCmd(Cmd.PAGE_ON);
        sendCmd(Cmd.PAGE_DIRECTION);
        // The area width is sent as low and high bytes with 10 taken off the low byte and floored
        // at 0: 560 gives 48 - 10 = 38 and a high byte of 2.
        float dxl = maxWidth % 256 - 10;
        if (dxl < 0) {
            dxl = 0;
        }
        sendCmd(Cmd.PAGE_AREA((int) dxl, (int) (maxWidth / 256), 32, 1));
        for (int i = 0; i < codeList.size(); i++) {

            // Each code's offset is its gaps plus the codes before it: with a gap of 101, the
            // second code starts at 101 * 2 + 128 = 330, sent as 74 and 1.
            float temSapce = (space * i + space) + (i * 128);

            int temp = (int) (temSapce % 256);
            int temp2 = (int) (temSapce / 256);

            sendCmd(Cmd.PAGE_SECOND(temp, temp2));
            printQRCode(codeList.get(i).getContent());
        }
        sendCmd(Cmd.PAGE_END);
        sendCmd(Cmd.PAGE_CLEAN);
        sendCmd(Cmd.PAGE_OFF);
    }

    /**
     * 每行打印长度
     */
    public int getPrintWidth() {
        // The value is in characters per line and drives the text layout helpers; types not listed
        // keep 48.
        int storeWidth = 48;
        switch (type) {
            case 133:
            case 188:
                storeWidth = 100;
                break;
            case 155:
            case 177:
            case 285:
                storeWidth = 68;
                break;
        }
        return storeWidth;
    }

    /**
     * 打印机的右边距
     */
    public float getPrintMargin() {
        // Grouped by the same types as getPrintWidth; multiplied by 80 it gives the layout width
        // used by the code helpers.
        float margin = 7F;

        switch (type) {
            case 133:
            case 188:
                margin = 6;
                break;
            case 155:
            case 177:
            case 285:
                margin = 10;
                break;
        }
        return margin;
    }


    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public String getString(int stringId) {
        return BaseApplication.getBaseApplicationContext().getString(stringId);
    }

    /**
     * 打印字符串条形码
     */
    public void printZicoxDoubleCode(List<QRCodeEntity> codeList) {
        // Uses a fixed width of 800 instead of the type-based margin: two codes give gaps of (800
        // - 256) / 3 = 181, and the second starts at 181 * 2 + 128 = 490, sent as 234 and 1.
        float qrMaxWidth = 800;
        //间隔
        int qrSpace = (int) ((qrMaxWidth - (codeList.size() * 128)) / (codeList.size() + 1));
        for (int i = 0; i < codeList.size(); i++) {
            float temSapce = (qrSpace * i + qrSpace) + (i * 128);
            String content = codeList.get(i).getContent();
            int widthCode = 4;
            // Content longer than 80 characters uses 3 instead of 4 for both width and height.
            if (content.length() > 80) {
                widthCode = 3;
            }
            sendCmd(Cmd.ZICOX_CODE_WIDTH(widthCode));
            sendCmd(Cmd.ZICOX_CODE_HEIGHT(widthCode));
            sendCmd(Cmd.ZICOX_CODE((int) (temSapce % 256), (int) (temSapce / 256)));
            sendCmd(Cmd.ZICOX_CODE_START);
            printText(content);
            sendCmd(Cmd.ZICOX_CODE_END);
        }
        // After the loop the position is reset to 0 and alignment to left, so later text is not
        // offset.
        sendCmd(Cmd.ZICOX_CODE_FEED);
        sendCmd(Cmd.ZICOX_CODE(0, 0));
        sendCmd(Cmd.ALIGN_LEFT);
    }


    /**
     * 打印字符串条形码
     */
    public void printCodeTxt(List<QRCodeEntity> codeList) {
        // Places each caption centred under its code slot. The units per character are the layout
        // width divided by the characters per line, 560 / 48 ≈ 11.67 by default. With one code the
        // gap is (560 - 128) / 2 = 216; a caption of length 6 is about 35 wide, giving 216 - (35 -
        // 64) = 245, which is divided by 80 because printMarginText multiplies it by 80 again.
        float qrMaxWidth = getPrintMargin() * 10 * 8;
        float qrMargin = qrMaxWidth / getPrintWidth();
        //间隔
        int qrSpace = (int) ((qrMaxWidth - (codeList.size() * 128)) / (codeList.size() + 1));
        for (int i = 0; i < codeList.size(); i++) {
            QRCodeEntity entity = codeList.get(i);
            float temSapce = (qrSpace * i + qrSpace) + (i * 128);

            float centerTxt = 128 / 2.0f;
            float txtWidth = (PrinterUtil.getLength(entity.getTxt()) * qrMargin) / 2.0f;
            float txtTotal = temSapce - (txtWidth - centerTxt);//剩余部分
            float txtMargin = txtTotal / 80F;
            printMarginText(txtMargin, entity.getTxt());
        }
        changeLine();
        setMargin(0F);
    }


    /**
     * Subclasses queue their content here; the num argument has no fixed meaning at this level.
     */
    public abstract void print(int num);
}
