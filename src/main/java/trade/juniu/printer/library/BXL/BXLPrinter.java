package trade.juniu.printer.library.BXL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bixolon.printer.print.BarCodeManager;
import com.bixolon.printer.print.BitmapManager;
import com.bixolon.printer.print.RunLengthEncoding;
import com.bixolon.printer.property.CodePageManager;
import com.bixolon.printer.service.ServiceManager;
import com.bixolon.printer.utility.Command;
import com.bixolon.printer.utility.Utility;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * This class sends a printing command to the printer according to commands passed from your application.
 */
public class BXLPrinter {

    public static final String TAG = "BixolonPrinter";
    public static boolean D=false;

    private ServiceManager serviceManager;

    private Handler handler;

    /* 页模式 */
    private boolean pageMode;

    /**
     * Creates an object to send a printing command to the printer.
     *
     * @param context The {@link Context} of the Activity from which to spawn the instance.
     * @param handler The Handler that will receive printer callbacks
     * @param mainLooper  The Looper passed to the service manager
     */
    public BXLPrinter(Context context, Handler handler, Looper mainLooper) {
        this.handler = handler;
        // hashCode identifies this instance in every handler message it posts.
        this.serviceManager = new ServiceManager(hashCode(), context, handler, mainLooper);
    }

    /**
     * Searches for Bluetooth printers.
     */
    public void findBluetoothPrinters() {
        serviceManager.findBluetoothPrinters();
    }

    /**
     * Connects to the specified Bluetooth printer.
     *
     * @param macAddress The mac address for the Bluetooth printer.
     */
    public void connect(String macAddress) {
        serviceManager.connect(macAddress, false);
    }

    /**
     * Connects to the specified Bluetooth printer.
     *
     * @param macAddress The mac address for the Bluetooth printer.
     * @param isSecure passed on to the service manager
     */
    public void connect(String macAddress, boolean isSecure) {
        serviceManager.connect(macAddress, isSecure);
    }

    /**
     * Connects to the specified Network printer.
     *
     * @param host The host, IP address for the Network printer.
     * @param port The port number for the Network printer.
     * @param timeout The socket timeout.
     */
    public void connect(String host, int port, int timeout) {
        serviceManager.connect(host, port, timeout);
    }

    /**
     * Connects to the printer.
     */
    public void connect() {
        serviceManager.connect();
    }

    /**
     * Disables automatic status back and disconnects the current connection.
     */
    public void disconnect() {
        // Status back is turned off before the link is closed, so the command can still reach the
        // printer.
        automateStatusBack(false);

        serviceManager.disconnect();
    }

    /**
     * Releases this object and disconnects with the printer.
     */
    public void shutDown() {
        disconnect();

        serviceManager.shutDown();
        // After shutDown, serviceManager is null, so any further call on this object throws
        // NullPointerException.
        serviceManager = null;
    }

    /**
     * Requests the printer status.
     */
    public void getStatus() {
        serviceManager.executeCommand(3, 0);
    }

    /**
     * Requests the size of the printer's receive buffer data.
     */
    public void getReceiveBufferDataSize() {
        serviceManager.executeCommand(31, 0);
    }

    /**
     * Sends an initialization command.
     */
    public void initialize() {
        serviceManager.executeCommand(Command.INITIALIZATION, false);
    }

    /**
     * Sends a direct command to the printer.
     *
     * @param command Commands directly recognized by the printer.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void executeDirectIo(byte[] command, boolean isResponseRequired) {
        // Null or empty commands are dropped silently.
        if (command == null || command.length == 0) return;

        if (isResponseRequired) {
            serviceManager.executeCommand(9, command);
        } else {
            serviceManager.executeCommand(command, false);
        }
    }

    /**
     * 直接发送文本
     * @param text
     */
    public void printText(String text) {
        byte[] dataBuffer = new byte[0];
        try {
            // If GBK is unsupported, the empty buffer is sent instead of text. A null text throws.
            dataBuffer = text.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        serviceManager.executeCommand(dataBuffer, false);
    }

    /**
     * 直接发送命令, 必须延迟足够长
     * @param command
     */
    public void sendCmd(byte[] command){

        try {
            // This fixed 200 ms pause blocks the calling thread before every raw command, so avoid
            // calling it on the main thread.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        serviceManager.executeCommand(command, false);
    }

    /**
     * Prints text data with the default locale.
     *
     * @param data The text to print.
     * @param alignment The text alignment: 1 center, 2 right, otherwise left.
     * @param attribute The text attribute bits.
     * @param textSize The character size byte.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printText(String data, int alignment, int attribute, int textSize, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printText("+data+", "+alignment+", "+attribute+", "+textSize+", "+isResponseRequired+") ++");

        printText(data, alignment, attribute, textSize, Locale.getDefault(), isResponseRequired);
    }

    /**
     * Prints text data.
     *
     * @param data The text to print.
     * @param alignment The text alignment: 1 center, 2 right, otherwise left.
     * @param attribute The text attribute bits:
     * <ul>
     * <li>0x01 font B</li>
     * <li>0x02 font C</li>
     * <li>0x04 1-dot underline</li>
     * <li>0x08 2-dot underline</li>
     * <li>0x10 emphasized</li>
     * <li>0x20 reverse</li>
     * <li>0x40 reversed character order</li>
     * </ul>
     * @param textSize The character size byte.
     * @param language A Locale object represents a specific geographical, political, or cultural region.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printText(String data, int alignment, int attribute, int textSize, Locale language, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printText("+data+", "+alignment+", "+attribute+", "+textSize+", "+language+", "+isResponseRequired+") ++");

        if (data == null) return;

        // Reversed character order is done here by reversing the Java string before encoding, not
        // by a printer command. Surrogate pairs are kept together by StringBuffer.reverse.
        if ((attribute & 0x40) == 0x40) {
            StringBuffer stringBuffer = new StringBuffer(data);
            data = stringBuffer.reverse().toString();

            if (D) Log.d(TAG, "reverse order: "+data);
        }

        // The code page comes from the service manager at call time, so changing it affects only
        // later calls.
        byte[] dataBuffer = CodePageManager.getBytes(data, language, serviceManager.getCodePage());

        byte[] securityBuffer = null;

        // The buffer is sized with the left-alignment and font-A command lengths, while center,
        // right, B or C may be put instead. Every alternative must therefore have the same length
        // as the one used for sizing, or put() overflows or leaves trailing zero bytes.
        int length = Command.ALIGNMENT_LEFT.length +
                Command.DEVICE_FONT_A.length +
                Command.UNDERLINE_OFF.length +
                Command.EMPHASIZED_OFF.length +
                Command.REVERSE_OFF.length +
                Command.CHARACTER_SIZE.length +
                1 + // for size
                dataBuffer.length;

        // In standard mode a security code prefixes the text. In page mode it is left out, so the
        // capacity and the put below must both test the same flag.
        if (pageMode == false) {
            securityBuffer = com.bixolon.printer.property.SecurityManager.getSecurityCode();
            length += securityBuffer.length;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(length);

        if (pageMode == false) {
            byteBuffer.put(securityBuffer);
        }

        if (alignment == 1) {
            byteBuffer.put(Command.ALIGNMENT_CENTER);
        } else if (alignment == 2) {
            byteBuffer.put(Command.ALIGNMENT_RIGHT);
        } else {
            byteBuffer.put(Command.ALIGNMENT_LEFT);
        }

        if ((attribute & 0x01) == 0x01) {
            byteBuffer.put(Command.DEVICE_FONT_B);
        } else  if ((attribute & 0x02) == 0x02) {
            byteBuffer.put(Command.DEVICE_FONT_C);
        } else {
            byteBuffer.put(Command.DEVICE_FONT_A);
        }

        if ((attribute & 0x04) == 0x04) {
            byteBuffer.put(Command.UNDERLINE_1DOT_THICK);
        } else if ((attribute & 0x08) == 0x08) {
            byteBuffer.put(Command.UNDERLINE_2DOT_THICK);
        } else {
            byteBuffer.put(Command.UNDERLINE_OFF);
        }

        if ((attribute & 0x10) == 0x10) {
            byteBuffer.put(Command.EMPHASIZED_ON);
        } else {
            byteBuffer.put(Command.EMPHASIZED_OFF);
        }

        if ((attribute & 0x20) == 0x20) {
            byteBuffer.put(Command.REVERSE_ON);
        } else {
            byteBuffer.put(Command.REVERSE_OFF);
        }

        byteBuffer.put(Command.CHARACTER_SIZE);
        // The size byte is cast straight to a byte, so only the low 8 bits of textSize are sent.
        byteBuffer.put((byte)textSize);

        byteBuffer.put(dataBuffer);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Prints text data on the dot matrix printer.
     *
     * @param data The text to print.
     * @param alignment The text alignment: 1 center, 2 right, otherwise left.
     * @param attribute The text attribute bits: 0x01 font B, 0x04 1-dot underline, 0x08 2-dot underline, 0x10 emphasized.
     * @param mode The print mode bits: 0x01 double wide, 0x10 double high.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printDotMatrixText(String data, int alignment, int attribute, int mode, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printDotMatrixText("+data+", "+alignment+", "+attribute+", "+mode+", "+isResponseRequired+") ++");

        if (data == null) return;

        byte[] dataBuffer = CodePageManager.getBytes(data, Locale.getDefault(), serviceManager.getCodePage());

        // The print mode is a single byte after PRINT_MODE. EMPHASIZED_OFF is counted in the
        // capacity but never put, so the array ends with that many unused zero bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(Command.ALIGNMENT_LEFT.length +
                Command.PRINT_MODE.length +
                1 + // for mode
                Command.UNDERLINE_OFF.length +
                Command.EMPHASIZED_OFF.length +
                dataBuffer.length);

        if (alignment == 1) {
            byteBuffer.put(Command.ALIGNMENT_CENTER);
        } else if (alignment == 2) {
            byteBuffer.put(Command.ALIGNMENT_RIGHT);
        } else {
            byteBuffer.put(Command.ALIGNMENT_LEFT);
        }

        // Attribute and mode bits are folded into one print-mode byte. Example: font B with double
        // height and double width gives 0b00110001.
        byte printMode = 0;

        if ((attribute & 0x01) == 0x01) {
            printMode |= 0b00000001;
        }

        if ((attribute & 0x10) == 0x10) {
            printMode |= 0b00001000;
        }

        if ((mode & 0x10) == 0x10) {
            printMode |= 0b00100000;
        }

        if ((mode & 0x01) == 0x01) {
            printMode |= 0b00010000;
        }

        byteBuffer.put(Command.PRINT_MODE);
        byteBuffer.put(printMode);

        if ((attribute & 0x04) == 0x04) {
            byteBuffer.put(Command.UNDERLINE_1DOT_THICK);
        } else if ((attribute & 0x08) == 0x08) {
            byteBuffer.put(Command.UNDERLINE_2DOT_THICK);
        } else {
            byteBuffer.put(Command.UNDERLINE_OFF);
        }

        byteBuffer.put(dataBuffer);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Prints 1D barcode.
     *
     * @param codeData The barcode data to print.
     * @param symbology The symbology of the barcode, between 65 and 73.
     * @param width The barcode width.
     * @param height The barcode height.
     * @param hriPosition The position where to print the HRI barcode characters, if at all.
     * @param hriFont The font for the HRI characters.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void print1dBarcode(String codeData, int symbology,
                               int width, int height, int hriPosition, int hriFont,
                               boolean isResponseRequired) {

        if (D) Log.i(TAG, "++ print1dBarcode("+codeData+", "+symbology+", "+width+", "+height+", "+hriPosition+", "+hriFont+", "+isResponseRequired+") ++");

        if (codeData == null || codeData.length() == 0) return;

        // Only symbologies 65 through 73 are accepted. Any other value returns silently without
        // sending anything or posting a message.
        switch (symbology) {
            case 65 :
            case 66 :
            case 67 :
            case 68 :
            case 69 :
            case 70 :
            case 71 :
            case 72 :
            case 73 : break;
            default: return;
        }

        // codeData is encoded with the platform default charset here, not the printer code page.
        byte[] barcodeData = BarCodeManager.get1DBarCode(codeData.getBytes(), symbology, width, height, hriPosition, hriFont);
        if (barcodeData == null) {
            // A null barcode result is reported to the handler as message 13, with this instance's
            // hashCode as the object, so a shared handler can tell which printer failed.
            handler.obtainMessage(13, hashCode()).sendToTarget();
            return;
        }

        byte[] securityCode = null;

        int length = barcodeData.length;

        if (pageMode == false) {
            securityCode = com.bixolon.printer.property.SecurityManager.getSecurityCode();
            length += securityCode.length;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(length);

        if (pageMode == false) {
            byteBuffer.put(securityCode);
        }

        byteBuffer.put(barcodeData);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Prints PDF417 barcode data.
     *
     * @param data The data, which need to be encoded, to print.
     * @param alignment The barcode alignment: 1 center, 2 right, otherwise left.
     * @param widthLevel
     * @param expansionLevel
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printPdf417(String data, int alignment, int widthLevel, int expansionLevel, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printPdf417("+data+", "+alignment+", "+widthLevel+", "+expansionLevel+") ++");

        byte[] pdf417 = BarCodeManager.getPdf417(data.getBytes(), widthLevel, expansionLevel);

        ByteBuffer buffer = ByteBuffer.allocate(Command.ALIGNMENT_LEFT.length + pdf417.length);

        switch (alignment) {
            case 1: buffer.put(Command.ALIGNMENT_CENTER);
                break;
            case 2: buffer.put(Command.ALIGNMENT_RIGHT);
                break;
            default: buffer.put(Command.ALIGNMENT_LEFT);
        }

        buffer.put(pdf417);

        serviceManager.executeCommand(buffer.array(), isResponseRequired);
    }

    /**
     * Prints QR Code data with model 48.
     *
     * @param data The data, which need to be encoded, to print.
     * @param alignment The barcode alignment: 1 center, 2 right, otherwise left.
     * @param widthLevel
     * @param expansionLevel
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printQrCode(String data, int alignment, int widthLevel, int expansionLevel, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printQrCode("+data+", "+alignment+", "+widthLevel+", "+expansionLevel+", "+isResponseRequired+") ++");

        // 48 is passed as the model; the four-argument path always uses error correction level 0.
        printQrCode(data, alignment, widthLevel, expansionLevel, 48, isResponseRequired);
    }

    /**
     * Prints QR Code data with error correction level 0.
     *
     * @param data The data, which need to be encoded, to print.
     * @param alignment The barcode alignment: 1 center, 2 right, otherwise left. Ignored in page mode.
     * @param widthLevel
     * @param expansionLevel
     * @param model
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printQrCode(String data, int alignment, int widthLevel, int expansionLevel, int model, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printQrCode("+data+", "+alignment+", "+widthLevel+", "+expansionLevel+", "+model+", "+isResponseRequired+") ++");

        byte[] qrcode = BarCodeManager.getQrCode(data.getBytes(), widthLevel, expansionLevel,
                model, 0);

        if (qrcode == null) {
            handler.obtainMessage(13, hashCode()).sendToTarget();
            return;
        }

        int length = qrcode.length;

        // Page mode sends no alignment prefix, so the capacity only includes it when the same flag
        // is false below.
        if (pageMode == false) {
            length += Command.ALIGNMENT_LEFT.length;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(length);

        if (pageMode == false) {
            switch (alignment) {
                case 1: byteBuffer.put(Command.ALIGNMENT_CENTER);
                    break;
                case 2: byteBuffer.put(Command.ALIGNMENT_RIGHT);
                    break;
                default: byteBuffer.put(Command.ALIGNMENT_LEFT);
            }
        }

        byteBuffer.put(qrcode);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Prints QR Code data.
     *
     * @param data The data, which need to be encoded, to print.
     * @param alignment The barcode alignment: 1 center, 2 right, otherwise left. Ignored in page mode.
     * @param widthLevel
     * @param expansionLevel
     * @param model
     * @param errorCorrectionLevel
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printQrCode(String data, int alignment, int widthLevel, int expansionLevel,
                            int model, int errorCorrectionLevel, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printQrCode("+data+", "+alignment+", "+widthLevel+", "+expansionLevel+", "+model+", "+errorCorrectionLevel+", "+isResponseRequired+") ++");

        byte[] qrcode = BarCodeManager.getQrCode(data.getBytes(), widthLevel, expansionLevel,
                model, errorCorrectionLevel);

        if (qrcode == null) {
            handler.obtainMessage(13, hashCode()).sendToTarget();
            return;
        }

        int length = qrcode.length;

        if (pageMode == false) {
            length += Command.ALIGNMENT_LEFT.length;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(length);

        if (pageMode == false) {
            switch (alignment) {
                case 1: byteBuffer.put(Command.ALIGNMENT_CENTER);
                    break;
                case 2: byteBuffer.put(Command.ALIGNMENT_RIGHT);
                    break;
                default: byteBuffer.put(Command.ALIGNMENT_LEFT);
            }
        }

        byteBuffer.put(qrcode);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);

        // The overflow flag is checked after the command has already been sent, so message 13 here
        // accompanies a send rather than replacing it.
        if (BarCodeManager.isOverFlow()) {
            handler.obtainMessage(13, hashCode()).sendToTarget();
        }
    }

    /**
     * Prints 2D Maxicode data.
     *
     * @param data The data, which need to be encoded, to print.
     * @param alignment The barcode alignment: 1 center, 2 right, otherwise left.
     * @param mode
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printMaxiCode(String data, int alignment, int mode, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printMaxiCode("+data+", "+alignment+", "+mode+") ++");

        byte[] maxicode = BarCodeManager.getMaxiCode(data.getBytes(), mode);

        ByteBuffer buffer = ByteBuffer.allocate(Command.ALIGNMENT_LEFT.length + maxicode.length);

        switch (alignment) {
            case 1: buffer.put(Command.ALIGNMENT_CENTER);
                break;
            case 2: buffer.put(Command.ALIGNMENT_RIGHT);
                break;
            default: buffer.put(Command.ALIGNMENT_LEFT);
        }

        buffer.put(maxicode);

        serviceManager.executeCommand(buffer.array(), isResponseRequired);
    }

    /**
     * Prints Data Matrix data.
     *
     * @param data The data, which need to be encoded, to print.
     * @param alignment The barcode alignment: 1 center, 2 right, otherwise left.
     * @param widthLevel
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printDataMatrix(String data, int alignment, int widthLevel, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printDataMatrix("+data+", "+alignment+", "+widthLevel+") ++");

        byte[] dataMatrix = BarCodeManager.getDataMatrix(data.getBytes(), widthLevel);

        ByteBuffer buffer = ByteBuffer.allocate(Command.ALIGNMENT_LEFT.length + dataMatrix.length);

        switch (alignment) {
            case 1: buffer.put(Command.ALIGNMENT_CENTER);
                break;
            case 2: buffer.put(Command.ALIGNMENT_RIGHT);
                break;
            default: buffer.put(Command.ALIGNMENT_LEFT);
        }

        buffer.put(dataMatrix);

        serviceManager.executeCommand(buffer.array(), isResponseRequired);
    }

    /**
     * Sends line feed commands.
     *
     * @param numberofLines The number of line feeds.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void lineFeed(int numberofLines, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ lineFeed("+numberofLines+", "+isResponseRequired+") ++");

        // One byte is allocated per line, so LINE_FEED is taken as a single byte. A count of 0
        // sends an empty command; a negative count makes allocate throw.
        ByteBuffer byteBuffer = ByteBuffer.allocate(numberofLines);

        for (int i = 0; i < numberofLines; i++) {
            byteBuffer.put(Command.LINE_FEED);
        }

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Executes partial cutting of paper with forwarding it.
     *
     * @param forwardLines The feed after partial cutting of paper, between 0 and 255; other values use 0.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void cutPaper(int forwardLines, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ cutPaper("+forwardLines+", "+isResponseRequired+") ++");

        ByteBuffer byteBuffer = ByteBuffer.allocate(Command.PARTIAL_CUT.length + 1);
        byteBuffer.put(Command.PARTIAL_CUT);

        // Out-of-range feeds become 0 so the value fits the single unsigned byte put below.
        if (forwardLines < 0 || forwardLines > 255)
            forwardLines = 0;

        byteBuffer.put((byte)forwardLines);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Executes partial cutting of paper.
     *
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void cutPaper(boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ cutPaper("+isResponseRequired+") ++");

        serviceManager.executeCommand(Command.PARTIAL_CUT_NO_FEED, isResponseRequired);
    }

    /**
     * Prints user defined bitmap.
     *
     * @param imageFilePath The path of image file to print.
     * @param alignment The bitmap alignment: 1 center, 2 right, otherwise left.
     * @param width The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param dithering
     * @param compress true to send run length encoded data
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printBitmap(String imageFilePath, int alignment, int width,
                            int threshold, boolean dithering, boolean compress, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printBitmap("+imageFilePath+", "+alignment+", "+width+", "+isResponseRequired+") ++");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, options);

        printBitmap(bitmap, alignment, width, threshold, dithering, compress, isResponseRequired);
    }

    /**
     * Prints user defined bitmap.
     *
     * @param bitmap The Bitmap to print.
     * @param alignment The bitmap alignment: 1 center, 2 right, otherwise left.
     * @param width The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param dithering
     * @param compress true to send run length encoded data
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printBitmap(Bitmap bitmap, int alignment, int width,
                            int threshold, boolean dithering, boolean compress, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printBitmap("+bitmap+", "+alignment+", "+width+", "+isResponseRequired+") ++");

        // With dithering the threshold path is delegated and the compress flag is ignored.
        if (dithering) {
            printBitmap(bitmap, alignment, width, threshold, isResponseRequired);
        } else {
            if (bitmap == null) return;

            int maxWidth = serviceManager.getMaxWidth();

            // -1 means full printer width, and any other non-positive value means the bitmap's own
            // width. The result is then capped at the printer maximum.
            if (width == -1) {
                width = maxWidth;
            } else if (width == 0 || width < 0) {
                width = bitmap.getWidth();
            }

            if (width > maxWidth) {
                width = maxWidth;
            }

            int height = BitmapManager.getBitmapHeight(bitmap, width);

            if (D) Log.d(TAG, "bitmap width: "+width+", bitmap height: "+height);

            // The last argument is false here, while every other conversion passes true; the
            // raster and RLE paths below rely on this output.
            byte[] data = BitmapManager.bitmap2printerData(bitmap, width, threshold, 0, false);

            // The compressed path sends alignment as its own command first, because the RLE data
            // carries no alignment prefix.
            if (compress) {
                switch (alignment) {
                    case 1:
                        serviceManager.executeCommand(Command.ALIGNMENT_CENTER, false);
                        break;
                    case 2:
                        serviceManager.executeCommand(Command.ALIGNMENT_RIGHT, false);
                        break;
                    default:
                        serviceManager.executeCommand(Command.ALIGNMENT_LEFT, false);
                }

                serviceManager.executeCommand(RunLengthEncoding.encode(data, width, height), isResponseRequired);
            } else {
                printRasterBitmap(data, width, height, alignment, isResponseRequired);
            }
        }
    }

    /**
     * Prints user defined bitmap.
     *
     * @param imageFilePath The path of image file to print.
     * @param alignment The bitmap alignment: 1 center, 2 right, otherwise left.
     * @param width The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printBitmap(String imageFilePath, int alignment, int width,
                            int threshold, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printBitmap("+imageFilePath+", "+alignment+", "+width+", "+threshold+") ++");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Only the decode and print are guarded for OutOfMemoryError, which is reported as message
        // 14.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, options);
            printBitmap(bitmap, alignment, width, threshold, isResponseRequired);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            handler.obtainMessage(14, hashCode()).sendToTarget();
        }
    }

    /**
     * Prints user defined bitmap.
     *
     * @param bitmap The Bitmap to print.
     * @param alignment The bitmap alignment: 1 center, 2 right, otherwise left.
     * @param width The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printBitmap(Bitmap bitmap, int alignment, int width,
                            int threshold, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printBitmap("+bitmap+", "+alignment+", "+width+", "+threshold+") ++");

        if (bitmap == null) return;

        int maxWidth = serviceManager.getMaxWidth();

        if (width == -1) {
            width = maxWidth;
        } else if (width == 0 || width < 0) {
            width = bitmap.getWidth();
        }

        if (width > maxWidth) {
            width = maxWidth;
        }

        byte[] data = null;

        // A conversion failure is reported as message 14 and nothing is sent.
        try {
            data = BitmapManager.bitmap2printerData(bitmap, width, threshold, 0, true);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            handler.obtainMessage(14, hashCode()).sendToTarget();
            return;
        }

        int height = BitmapManager.getBitmapHeight(bitmap, width);

        printRasterBitmap(data, width, height, alignment, isResponseRequired);
    }

    /**
     * 打印, 按每段最多1662行分段发送
     * @param data
     * @param bitmapWidth
     * @param bitmapHeight
     * @param alignment
     * @param isResponseRequired
     */
    private void printRasterBitmap(byte[] data, int bitmapWidth, int bitmapHeight, int alignment, boolean isResponseRequired) {
        int dataHeightUnit = 1;

        if (bitmapHeight > 1662) {
            // This is ceiling division, so any remainder row still gets its own chunk. Example: a
            // height of 1663 gives (1662 / 1662) + 1 = 2 chunks.
            dataHeightUnit = (bitmapHeight - 1) / 1662 + 1;
        }

        int dataWidthBytes = BitmapManager.bytesOfWidth(bitmapWidth);

        int dataHeightRemained = 0;
        byte[] unitData = null;

        for (int i = 0; i < dataHeightUnit; i++) {
            // Each chunk is at most 1662 rows; the last chunk takes the remainder. Example: height
            // 4000 gives 3 chunks of 1662, 1662 and 676 rows.
            dataHeightRemained = (bitmapHeight > (i + 1) * 1662) ? 1662 : (bitmapHeight - i * 1662);

            // prepare data to print
            unitData = new byte[dataWidthBytes * dataHeightRemained];
            // The source offset always steps by full 1662-row chunks, because every chunk before
            // the last is exactly 1662 rows. The data must hold dataWidthBytes * bitmapHeight
            // bytes, or the copy throws.
            System.arraycopy(data, dataWidthBytes * 1662 * i, unitData, 0, unitData.length);

            ByteBuffer buffer = ByteBuffer.allocate(Command.ALIGNMENT_LEFT.length +
                    Command.RASTER_BIT_IMAGE_NORMAL.length + 4 + unitData.length);

            switch (alignment) {
                case 1: buffer.put(Command.ALIGNMENT_CENTER);
                    break;
                case 2: buffer.put(Command.ALIGNMENT_RIGHT);
                    break;
                default: buffer.put(Command.ALIGNMENT_LEFT);
            }

            buffer.put(Command.RASTER_BIT_IMAGE_NORMAL);

            // set x-axis
            buffer.put((byte)(dataWidthBytes % 256));
            buffer.put((byte)(dataWidthBytes / 256));

            // set y-axis
            buffer.put((byte)(dataHeightRemained % 256));
            buffer.put((byte)(dataHeightRemained / 256));

            // set data
            buffer.put(unitData);

            // Only the last chunk may ask for a response, so the caller receives one reply per
            // image instead of one per chunk.
            serviceManager.executeCommand(buffer.array(), (i < dataHeightUnit - 1) ? false : isResponseRequired);
        }
    }

    public void getMonoPixels(String imageFilePath, int width, int threshold) {
        if (D) Log.i(TAG, "++ getMonoPixels("+imageFilePath+", "+width+", "+threshold+") ++");

        if (imageFilePath == null) return;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap image = BitmapFactory.decodeFile(imageFilePath, options);

        getMonoPixels(image, width, threshold);
    }

    public void getMonoPixels(Bitmap image, final int width, final int threshold) {
        if (D) Log.i(TAG, "++ getMonoPixels("+image+", "+width+", "+threshold+") ++");

        if (image == null) return;

        int w = width;
        int maxWidth = serviceManager.getMaxWidth();

        if (width == -1) {
            w = maxWidth;
        } else if (width == 0 || w < 0) {
            w = image.getWidth();
        }

        if (w > maxWidth) {
            w = maxWidth;
        }

        byte[] data = null;

        try {
            data = BitmapManager.bitmap2printerData(image, w, threshold, 0, true);
        } catch (RuntimeException e) {
            e.printStackTrace();
            handler.obtainMessage(14, hashCode()).sendToTarget();
            return;
        }

        int h = BitmapManager.getBitmapHeight(image, w);

        // The mono pixels are returned asynchronously as message 9, with arg1 as width, arg2 as
        // height, and the data under "mono_pixels".
        Message msg = handler.obtainMessage(9, w, h, hashCode());
        Bundle bundle = new Bundle();
        bundle.putByteArray("mono_pixels", data);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Prints one-dimensional bitmap data.
     *
     * @param data The bitmap data to print.
     * @param alignment The bitmap alignment: 1 center, 2 right, otherwise left.
     * @param imageWidth The bitmap width in pixel.
     * @param imageHeight The bitmap height in pixel.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printBitmap(byte[] data, int alignment, int imageWidth, int imageHeight, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printBitmap("+data+", "+alignment+", "+imageWidth+", "+imageHeight+", "+isResponseRequired+") ++");

        if (data == null) return;

        // Raw data larger than 196480 bytes is refused with message 15 instead of being sent.
        if (data.length > 196480) {
            handler.obtainMessage(15, hashCode()).sendToTarget();
            return;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(Command.ALIGNMENT_LEFT.length +
                        Command.RASTER_BIT_IMAGE_NORMAL.length + 4 +
                        data.length);

        switch (alignment) {
            case 1: byteBuffer.put(Command.ALIGNMENT_CENTER);
                break;
            case 2: byteBuffer.put(Command.ALIGNMENT_RIGHT);
                break;
            default: byteBuffer.put(Command.ALIGNMENT_LEFT);
        }

        byteBuffer.put(Command.RASTER_BIT_IMAGE_NORMAL);

        // imageWidth is in pixels; the header needs its width in bytes, so it is converted here.
        // imageHeight is sent as given in rows.
        int xaxis = BitmapManager.bytesOfWidth(imageWidth);

        // set x-axis
        byteBuffer.put((byte)(xaxis % 256));
        byteBuffer.put((byte)(xaxis / 256));

        // set y-axis
        byteBuffer.put((byte)(imageHeight % 256));
        byteBuffer.put((byte)(imageHeight / 256));

        byteBuffer.put(data);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Prints user defined bitmap on the dot matrix printer.
     *
     * @param imageFilePath The path of image file to print.
     * @param alignment The bitmap alignment: 1 center, 2 right, otherwise left.
     * @param imageWidth The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printDotMatrixBitmap(String imageFilePath, int alignment, int imageWidth,
                                     int threshold, boolean isResponseRequired) {

        if (D) Log.i(TAG, "++ printDotMatrixBitmap("+imageFilePath+", "+alignment+", "+imageWidth+", "+threshold+") ++");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, options);

        printDotMatrixBitmap(bitmap, alignment, imageWidth, threshold, isResponseRequired);
    }

    /**
     * Prints user defined bitmap on the dot matrix printer.
     *
     * @param bitmap The Bitmap to print.
     * @param alignment The bitmap alignment: 1 center, 2 right, otherwise left.
     * @param imageWidth The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printDotMatrixBitmap(Bitmap bitmap, int alignment, int imageWidth,
                                     int threshold, boolean isResponseRequired) {

        if (D) Log.i(TAG, "++ printDotMatrixBitmap("+bitmap+", "+alignment+", "+imageWidth+", "+threshold+") ++");

        if (bitmap == null) return;

        int requestedWidth = serviceManager.getMaxWidth();
        int bitmapWidth;

        if (imageWidth == -1) {
            bitmapWidth = requestedWidth;
        } else if (imageWidth == 0 || imageWidth < 0) {
            bitmapWidth = bitmap.getWidth();
        } else {
            bitmapWidth = imageWidth;
        }

        if (bitmapWidth > requestedWidth) {
            bitmapWidth = requestedWidth;
        }

        byte[] data = null;

        try {
            // The dot matrix path passes the service manager's bitmap mode; all other paths pass
            // 0. A conversion failure is only logged and not reported to the handler.
            data = BitmapManager.bitmap2printerData(bitmap, bitmapWidth, threshold, serviceManager.getBitmapMode(), true);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            return;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(Command.ALIGNMENT_LEFT.length + data.length);

        switch (alignment) {
            case 1: byteBuffer.put(Command.ALIGNMENT_CENTER);
                break;
            case 2: byteBuffer.put(Command.ALIGNMENT_RIGHT);
                break;
            default: byteBuffer.put(Command.ALIGNMENT_LEFT);
        }

        byteBuffer.put(data);

        serviceManager.executeCommand(byteBuffer.array(), isResponseRequired);
    }

    /**
     * Prints a line between the specified coordinates.
     *
     * @param horizontalStart The starting horizontal position of the line.
     * @param verticalStart   The starting vertical position of the line.
     * @param horizontalEnd The ending horizontal position of the line.
     * @param verticalEnd   The ending vertical position of the line.
     * @param thickness The thickness of the line.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printLine(int horizontalStart, int verticalStart, int horizontalEnd, int verticalEnd, int thickness,
                          boolean isResponseRequired) {

        if (D) Log.i(TAG, "++ printLine("+horizontalStart+", "+verticalStart+", "+horizontalEnd+", "+verticalEnd+", "+thickness+", "+isResponseRequired+") ++");

        // Nine bytes follow the command: four two-byte little-endian coordinates, then one
        // thickness byte. Example: x 300 is sent as 44, 1.
        ByteBuffer buffer = ByteBuffer.allocate(Command.PRINT_LINE.length + 9);

        buffer.put(Command.PRINT_LINE);

        buffer.put((byte)(horizontalStart % 256));
        buffer.put((byte)(horizontalStart / 256));

        buffer.put((byte)(verticalStart % 256));
        buffer.put((byte)(verticalStart / 256));

        buffer.put((byte)(horizontalEnd % 256));
        buffer.put((byte)(horizontalEnd / 256));

        buffer.put((byte)(verticalEnd % 256));
        buffer.put((byte)(verticalEnd / 256));

        buffer.put((byte)thickness);

        serviceManager.executeCommand(buffer.array(), isResponseRequired);
    }

    /**
     * Prints a box shape with the specified size of the box.
     *
     * @param horizontalStart The starting horizontal position of the box.
     * @param verticalStart   The starting vertical position of the box.
     * @param horizontalEnd The ending horizontal position of the box.
     * @param verticalEnd   The ending vertical position of the box.
     * @param thickness The thickness of the line.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printBox(int horizontalStart, int verticalStart, int horizontalEnd, int verticalEnd, int thickness,
                         boolean isResponseRequired) {

        if (D) Log.i(TAG, "++ printBox("+horizontalStart+", "+verticalStart+", "+horizontalEnd+", "+verticalEnd+", "+thickness+", "+isResponseRequired+") ++");

        // This uses the same nine-byte layout as printLine: four little-endian coordinates and a
        // thickness byte.
        ByteBuffer buffer = ByteBuffer.allocate(Command.PRINT_BOX.length + 9);

        buffer.put(Command.PRINT_BOX);

        buffer.put((byte)(horizontalStart % 256));
        buffer.put((byte)(horizontalStart / 256));

        buffer.put((byte)(verticalStart % 256));
        buffer.put((byte)(verticalStart / 256));

        buffer.put((byte)(horizontalEnd % 256));
        buffer.put((byte)(horizontalEnd / 256));

        buffer.put((byte)(verticalEnd % 256));
        buffer.put((byte)(verticalEnd / 256));

        buffer.put((byte)thickness);

        serviceManager.executeCommand(buffer.array(), isResponseRequired);
    }

    /**
     * Kicks out and open drawer.
     *
     * @param outputPin The connector pin for drawer kick-out connector.
     */
    public void kickOutDrawer(int outputPin) {
        if (D) Log.i(TAG, "++ kickOutDrawer("+outputPin+") ++");

        serviceManager.executeCommand(32, outputPin);
    }

    /**
     * Defines bitmap to Non-Volatile(NV) memory.
     *
     * @param imageFilePath The path of image file to define.
     * @param imageWidth The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param keyCode Two decimal digits.
     */
    public void defineNvImage(String imageFilePath, int imageWidth, int threshold, int keyCode) {
        if (D) Log.i(TAG, "++ defineNvImage("+imageFilePath+", "+imageWidth+", "+threshold+", "+keyCode+") ++");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, options);

        defineNvImage(bitmap, imageWidth, threshold, keyCode);
    }

    /**
     * Defines bitmap to Non-Volatile(NV) memory.
     *
     * @param bitmap The Bitmap to define.
     * @param imageWidth The bitmap width: -1 for the maximum width, 0 or less for the bitmap's own width.
     * @param threshold
     * @param keyCode Two decimal digits.
     */
    public void defineNvImage(Bitmap bitmap, int imageWidth, int threshold, int keyCode) {
        if (D) Log.i(TAG, "++ defineNvImage("+bitmap+", "+imageWidth+", "+threshold+", "+keyCode+") ++");

        if (bitmap == null) return;

        int maxWidth = serviceManager.getMaxWidth();
        int width;

        if (imageWidth == -1) {
            width = maxWidth;
        } else if (imageWidth == 0 || imageWidth < 0) {
            width = bitmap.getWidth();
        } else {
            width = imageWidth;
        }

        if (width > maxWidth) {
            width = maxWidth;
        }

        byte[] data = null;

        try {
            data = BitmapManager.bitmap2printerData(bitmap, width, threshold, 0, true);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            handler.obtainMessage(14, hashCode()).sendToTarget();
            return;
        }

        // The data-length check keeps the image within the two-byte length field. Because a
        // 16-byte header is added later, totals near the limit are still close to 65535.
        if (data.length > 65535) {
            handler.obtainMessage(15, hashCode()).sendToTarget();
            return;
        }

        int h = BitmapManager.getBitmapHeight(bitmap, width);

        if (D) Log.d(TAG, "data.length: "+data.length+", width: "+width+", height: "+h);

        int mode = 1;

        // The capacity must match the puts below exactly. An array of an allocated ByteBuffer is
        // sent whole, so any unfilled byte would go out as zero.
        int totalLength = Command.NV_IMAGE_DEFINITION.length + 2 + // two bytes for data length
                Command.NV_IMAGE_DEFINITION_FUNCTION.length + 2 +  // two bytes for the key code digits
                1 + // for NV image mode
                4 + // two bytes for width and two bytes for height
                1 + // for NV bitmap mode
                data.length;

        if (D) Log.d(TAG, "capacity: "+totalLength);

        ByteBuffer buffer = ByteBuffer.allocate(totalLength);

        buffer.put(Command.NV_IMAGE_DEFINITION);
        // The length field counts everything after the first five bytes. This matches a command
        // prefix plus the two length bytes being five bytes long. If the Command prefix changes
        // length, this offset must change with it.
        buffer.put((byte)(((totalLength - 5) % 256)));  // not include first five bytes of combined buffer
        buffer.put((byte)(((totalLength - 5) / 256)));
        buffer.put(Command.NV_IMAGE_DEFINITION_FUNCTION);
        // The key code is sent as two ASCII digits, so only 0..99 encode correctly. Example: 7
        // becomes '0','7', and 42 becomes '4','2'.
        buffer.put((byte)((byte)(keyCode / 10) + '0')); // convert decimal number to character value.
        buffer.put((byte)((byte)(keyCode % 10) + '0')); // convert decimal number to character value.
        // This is the NV image mode byte; it is counted by the "1 + // for NV image mode" term
        // above.
        buffer.put((byte)mode);
        buffer.put((byte)(width % 256));
        buffer.put((byte)(width / 256));
        buffer.put((byte)(h % 256));
        buffer.put((byte)(h / 256));
        // This is the fixed NV bitmap mode byte counted as the last header byte in totalLength.
        buffer.put((byte)49);
        buffer.put(data);

        serviceManager.executeCommand(19, buffer.array());
    }

    /**
     * Prints NV image.
     *
     * @param keyCode Two decimal digits.
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void printNvImage(int keyCode, boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printNvImage("+keyCode+", "+isResponseRequired+") ++");

        int totalLength = Command.NV_IMAGE_PRINT.length + 2 + Command.NV_IMAGE_PRINT_FOOTER.length;

        ByteBuffer buffer = ByteBuffer.allocate(totalLength);

        buffer.put(Command.NV_IMAGE_PRINT);
        buffer.put((byte)((byte)(keyCode / 10) + '0')); // convert decimal number to character value.
        buffer.put((byte)((byte)(keyCode % 10) + '0')); // convert decimal number to character value.
        buffer.put(Command.NV_IMAGE_PRINT_FOOTER);

        serviceManager.executeCommand(buffer.array(), isResponseRequired);
    }

    /**
     * Removes NV image.
     *
     * @param keyCode Two decimal digits.
     */
    public void removeNvImage(int keyCode) {
        if (D) Log.i(TAG, "++ removeNvImage("+keyCode+") ++");

        int totalLength = Command.NV_IMAGE_REMOVAL.length + 2;

        ByteBuffer buffer = ByteBuffer.allocate(totalLength);

        buffer.put(Command.NV_IMAGE_REMOVAL);
        buffer.put((byte)((byte)(keyCode / 10) + '0')); // convert decimal number to character value.
        buffer.put((byte)((byte)(keyCode % 10) + '0')); // convert decimal number to character value.

        serviceManager.executeCommand(20, buffer.array());
    }

    /**
     * Removes all NV images.
     */
    public void removeAllNvImage() {
        if (D) Log.i(TAG, "++ removeAllNvImage() ++");

        serviceManager.executeCommand(20, Command.NV_IMAGE_ALL_REMOVAL);
    }

    /**
     * Gets the key codes defined in NV memory.
     */
    public void getDefinedNvImageKeyCodes() {
        if (D) Log.i(TAG, "++ getDefinedNvImageKeyCodes() ++");

        serviceManager.executeCommand(18, 0);
    }

    /**
     * Selects a single byte font.
     *
     * @param mode
     */
    public void setSingleByteFont(int mode) {
        if (D) Log.i(TAG, "++ setSingleByteFont("+mode+") ++");

        serviceManager.executeCommand(10, mode);
    }

    /**
     * Selects a Double-Byte Font Mode.
     *
     * @param mode
     */
    public void setDoubleByteFont(int mode) {
        if (D) Log.i(TAG, "++ setDoubleByteFont("+mode+") ++");

        serviceManager.executeCommand(11, mode);
    }

    /**
     * Gets the Bixolon Standard Codepage(BS code page).
     */
    public void getBsCodePage() {
        if (D) Log.i(TAG, "++ getBsCodePage() ++");
        serviceManager.executeCommand(26, 0);
    }

    /**
     * Sets the Bixolon Standard Codepage(BS code page).
     *
     * @param mode
     */
    public void setBsCodePage(int mode) {
        if (D) Log.i(TAG, "++ setBsCodePage("+mode+") ++");

        serviceManager.executeCommand(27, mode);
    }

    /**
     * Gets the print speed.
     */
    public void getPrintSpeed() {
        if (D) Log.i(TAG, "++ getPrintSpeed() ++");

        serviceManager.executeCommand(14, 0);
    }

    /**
     * Sets the print speed of the printer.
     *
     * @param speed
     */
    public void setPrintSpeed(int speed) {
        if (D) Log.i(TAG, "++ setPrintSpeed("+speed+") ++");

        serviceManager.executeCommand(15, speed);
    }

    /**
     * Gets the dot density information.
     */
    public void getPrintDensity() {
        if (D) Log.i(TAG, "++ getPrintDensity() ++");

        serviceManager.executeCommand(16, 0);
    }

    /**
     * Sets the dot density.
     *
     * @param density
     */
    public void setPrintDensity(int density) {
        if (D) Log.i(TAG, "++ setPrintDensity("+density+") ++");

        serviceManager.executeCommand(17, density);
    }

    /**
     * Gets the printer's power saving mode status.
     */
    public void getPowerSavingMode() {
        if (D) Log.i(TAG, "++ getPowerSavingModeStatus() ++");

        serviceManager.executeCommand(24, 0);
    }

    /**
     * Sets the power saving mode.
     *
     * @param enable true to enable power saving
     * @param time power saving entry time; 5 or less uses 20, above 255 is ignored
     */
    public void setPowerSavingMode(boolean enable, int time) {

        if (D) Log.i(TAG, "++ setPowerSavingMode("+enable+", "+time+") ++");

        if (enable == true) {
            // Times above 255 send nothing at all. Times of 5 or less are raised to 20 before
            // sending.
            if (time <= 255) {
                if (time <= 5) {
                    time = 20;
                }

                ByteBuffer byteBuffer = ByteBuffer.allocate(Command.ENABLE_POWER_SAVING_TIME.length + 1);
                byteBuffer.put(Command.ENABLE_POWER_SAVING_TIME);
                byteBuffer.put((byte)time);

                serviceManager.executeCommand(byteBuffer.array(), false);
            }
        } else {
            serviceManager.executeCommand(Command.DISABLE_POWER_SAVING_TIME, false);
        }
    }

    /**
     * Gets the printer's id.
     *
     * @param mode
     */
    public void getPrinterId(int mode) {
        if (D) Log.i(TAG, "++ getPrinterId("+mode+") ++");

        serviceManager.executeCommand(5, mode);
    }

    /**
     * Enable or Disable Automatic Status Back(ASB).
     *
     * @param set enableASB
     */
    public void automateStatusBack(boolean set) {
        if (D) Log.i(TAG, "++ automateStatusBack("+set+") ++");

        if (set) {
            serviceManager.executeCommand(Command.ENABLE_ASB, false);
        } else {
            serviceManager.executeCommand(Command.DISABLE_ASB, false);
        }
    }

    /**
     * Sends a form feed and leaves page mode.
     *
     * @param isResponseRequired true if response is required in reply to the command.
     */
    public void formFeed(boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ formFeed("+isResponseRequired+") ++");

        // Leaving page mode locally ensures that later text and barcodes again get their
        // standard-mode prefixes.
        if (pageMode == true) {
            pageMode = false;
        }

        serviceManager.executeCommand(Command.FORM_FEED, isResponseRequired);
    }

    /**
     * Sets the printing color.
     *
     * @param color 0 black, 1 red
     */
    public void setPrintColor(int color) {
        if (D) Log.i(TAG, "++ setPrintColor("+color+") ++");

        switch (color) {
            case 0: serviceManager.executeCommand(Command.PRINT_COLOR_BLACK, false); break;
            case 1: serviceManager.executeCommand(Command.PRINT_COLOR_RED, false); break;
            default: break;
        }
    }

    /**
     * Enters the Page mode.
     */
    public void setPageMode() {
        if (D) Log.i(TAG, "++ setPageMode() ++");

        // The local flag is changed before the command is sent, so pageMode reflects the request,
        // not a confirmed printer state.
        pageMode = true;

        serviceManager.executeCommand(Command.PAGE_MODE, false);
    }

    /**
     * Enters the Standard mode.
     */
    public void setStandardMode() {
        if (D) Log.i(TAG, "++ setStandardMode() ++");

        pageMode = false;

        serviceManager.executeCommand(Command.STANDARD_MODE, false);
    }

    /**
     * Command for setting of a print area for page mode.
     */
    public void setPrintArea(int horizontal, int vertical, int width, int height) {
        if (D) Log.i(TAG, "++ setPrintArea("+horizontal+", "+vertical+", "+width+", "+height+") ++");

        // The print area, direction and vertical position are only sent while pageMode is set;
        // otherwise these calls do nothing.
        if (pageMode == true) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(Command.PRINT_AREA.length + 8);

            byteBuffer.put(Command.PRINT_AREA);

            byteBuffer.put((byte)(horizontal % 256));
            byteBuffer.put((byte)(horizontal / 256));

            byteBuffer.put((byte)(vertical % 256));
            byteBuffer.put((byte)(vertical / 256));

            byteBuffer.put((byte)(width % 256));
            byteBuffer.put((byte)(width / 256));

            byteBuffer.put((byte)(height % 256));
            byteBuffer.put((byte)(height / 256));

            serviceManager.executeCommand(byteBuffer.array(), false);
        }
    }

    /**
     * Commands for setting of the print direction for page mode.
     *
     * @param direction 1 bottom to top, 2 right to left, 3 top to bottom, otherwise left to right
     */
    public void setPrintDirection(int direction) {
        if (D) Log.i(TAG, "++ setPrintDirection("+direction+") ++");

        if (pageMode == true) {
            switch (direction) {
                case 1: serviceManager.executeCommand(Command.PRINT_DIRECION_BOTTOM_TO_TOP, false); break;
                case 2: serviceManager.executeCommand(Command.PRINT_DIRECION_RIGHT_TO_LEFT, false); break;
                case 3: serviceManager.executeCommand(Command.PRINT_DIRECION_TOP_TO_BOTTOM, false); break;
                default: serviceManager.executeCommand(Command.PRINT_DIRECION_LEFT_TO_RIGHT, false);
            }
        }
    }

    /**
     * Command for setting of an absolute print position.
     */
    public void setAbsolutePrintPosition(int position) {
        if (D) Log.i(TAG, "++ setAbsolutePrintPosition("+position+") ++");

        ByteBuffer byteBuffer = ByteBuffer.allocate(Command.ABSOLUTE_POSITION.length + 2);

        byteBuffer.put(Command.ABSOLUTE_POSITION);

        byteBuffer.put((byte)(position % 256));
        byteBuffer.put((byte)(position / 256));

        serviceManager.executeCommand(byteBuffer.array(), false);
    }

    /**
     * Command for setting of an absolute vertical print position in page mode.
     */
    public void setAbsoluteVerticalPrintPosition(int position) {
        if (D) Log.i(TAG, "++ setAbsoluteVerticalPrintPosition("+position+") ++");

        if (pageMode == true) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(Command.ABSOLUTE_VERTICAL_POSITION.length + 2);

            byteBuffer.put(Command.ABSOLUTE_VERTICAL_POSITION);

            byteBuffer.put((byte)(position % 256));
            byteBuffer.put((byte)(position / 256));

            serviceManager.executeCommand(byteBuffer.array(), false);
        }
    }

    /**
     * Command for set the MSR reader as 1 track, 2 track or 3 track.
     */
    public void setMsrReaderMode() {
        if (D) Log.i(TAG, "++ setMsrReaderMode() ++");

        serviceManager.executeCommand(Command.MSR_SET_123TRACK_READER_MODE, false);
    }

    /**
     * Command for cancel the MSR reader mode.
     */
    public void cancelMsrReaderMode() {
        if (D) Log.i(TAG, "++ cancelMsrReaderMode() ++");

        serviceManager.executeCommand(Command.MSR_CANCEL_READER_MODE, false);
    }

    /**
     * Command for get MSR Mode.
     */
    public void getMsrMode() {
        if (D) Log.i(TAG, "++ getMsrMode() ++");

        serviceManager.executeCommand(30, 0);
    }

    /**
     * Switches the printer to label mode.
     */
    public void setLabelMode() {
        if (D) Log.i(TAG, "++ setLabelMode() ++");

        serviceManager.executeCommand(Command.LABEL_MODE, false);
    }

    /**
     * Switches the printer to receipt mode.
     */
    public void setReceiptMode() {
        if (D) Log.i(TAG, "++ setReceiptMode() ++");

        serviceManager.executeCommand(Command.RECEIPT_MODE, false);
    }

    /**
     * Executes automatic calibration.
     */
    public void executeAutomaticCalibration() {
        if (D) Log.i(TAG, "++ executeAutoCalibration() ++");

        serviceManager.executeCommand(Command.AUTOMATIC_CALIBRATION, false);
    }

    /**
     * Change the firmware of a printer.
     */
    public void updateFirmware(String filename) {
        if (D) Log.i(TAG, "++ updateFirmware("+filename+") ++");

        serviceManager.executeCommand(21, filename.getBytes());
    }

    /**
     * Prints Self Test.
     */
    public void printSelfTest(boolean isResponseRequired) {
        if (D) Log.i(TAG, "++ printSelfTest ++");

        serviceManager.executeCommand(Command.SELF_TEST, isResponseRequired);
    }

    /**
     * Power down smart card.
     */
    public void powerDownSmartCard() {
        if (D) Log.i(TAG, "++ powerDownSmartCard() ++");
        serviceManager.executeCommand(33, Command.SMART_CARD_POWER_DOWN);
    }

    /**
     * Power up smart card.
     */
    public void powerUpSmartCard() {
        if (D) Log.i(TAG, "++ powerUpSmartCard() ++");
        serviceManager.executeCommand(34, Command.SMART_CARD_POWER_UP);
    }

    /**
     * Exchange ISO Command.
     */
    public void exchangeApdu(byte[] command) {
        if (D) Log.i(TAG, "++ exchangeApdu("+Utility.toHexString(command)+") ++");

        ByteBuffer cmd = ByteBuffer.allocate(Command.SMART_CARD_EXCHANGE_APDU.length + 1 + command.length);
        cmd.put(Command.SMART_CARD_EXCHANGE_APDU);
        // The APDU length goes in one byte, so commands longer than 255 bytes have their length
        // truncated. A null command throws.
        cmd.put((byte)command.length);
        cmd.put(command);

        serviceManager.executeCommand(35, cmd.array());
    }

    /**
     * Change the operation mode used to transmit and receive data from the smart card.
     *
     * @param mode 1 for TPDU mode, otherwise APDU mode
     */
    public void changeOperatingMode(int mode) {
        if (D) Log.i(TAG, "++ changeOperatingMode("+mode+") ++");

        if (mode == 1) {
            serviceManager.executeCommand(36, Command.SMART_CARD_SET_TPDU_MODE);
        } else {
            serviceManager.executeCommand(36, Command.SMART_CARD_SET_APDU_MODE);
        }
    }

    /**
     * Command for get if smart card is working or not.
     */
    public void getSmartCardStatus() {
        if (D) Log.i(TAG, "++ getSmartCardStatus() ++");
        serviceManager.executeCommand(37, Command.SMART_CARD_STATUS);
    }

    /**
     * Select SAM or Smart card.
     *
     * @param target 48 smart card, 49 SAM 1, 50 SAM 2
     */
    public void selectSmartCard(int target) {
        if (D) Log.i(TAG, "++ setSmartCard("+target+") ++");

        switch (target) {
            case 48: serviceManager.executeCommand(38, Command.SMART_CARD_SELECT_SMART_CARD);
                break;
            case 49: serviceManager.executeCommand(38, Command.SMART_CARD_SELECT_SAM1);
                break;
            case 50: serviceManager.executeCommand(38, Command.SMART_CARD_SELECT_SAM2);
                break;
            default: break;
        }
    }
}
