/*
 * One entry in a print buffer, holding a raw command byte array, a text, or both; nothing here
 * requires either to be set.
 */
package trade.juniu.printer.library.BasePrint;

/**
 * 打印缓存的一项：指令和/或文字
 */
public class BaseModel {

    private byte[] cmd;

    private String text;

    public byte[] getCmd() {
        return cmd;
    }

    public void setCmd(byte[] cmd) {
        this.cmd = cmd;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
