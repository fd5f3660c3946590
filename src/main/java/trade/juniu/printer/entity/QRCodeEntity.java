/*
 * Data for a QR code on a printed receipt: the encoded content and the text printed under it, both
 * set only by the constructor.
 */
package trade.juniu.printer.entity;

/**
 * 小票二维码：内容和下方文字
 */
public class QRCodeEntity {

    private String content;

    private String txt;

    public QRCodeEntity(String content, String txt) {
        this.content = content;
        this.txt = txt;
    }

    public String getContent() {
        return content;
    }

    public String getTxt() {
        return txt;
    }
}
