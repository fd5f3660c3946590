/*
 * Mutable description of a bordered print block: two top labels, content, a table length, a text
 * length, a print-text flag and a separator string. The four shorter constructors all delegate to
 * the full one. Where an argument is not given, isPrintText becomes true, textLength becomes 0 and
 * space becomes the "┃" character. After construction every value can be replaced through its
 * setter.
 */
package trade.juniu.printer.model;

public class DSPrinterModel {
    private boolean isPrintText;
    private String topLeft;
    private String topRight;
    private String content;
    /**
     * Set from the constructor's lenght argument, which every constructor requires.
     */
    private int tableLenght;
    private int textLength;
    private String space;

    public DSPrinterModel(String topLeft, String topRight, String content, int lenght) {
        this(topLeft, topRight, content, lenght, true, 0, "┃");
    }

    public DSPrinterModel(String topLeft, String topRight, String content, int lenght, boolean isPrintText) {
        this(topLeft, topRight, content, lenght, isPrintText, 0, "┃");
    }

    public DSPrinterModel(String topLeft, String topRight, String content, int lenght, String space) {
        this(topLeft, topRight, content, lenght, true, 0, space);
    }

    public DSPrinterModel(String topLeft, String topRight, String content, int lenght, boolean isPrintText, int textLength) {
        this(topLeft, topRight, content, lenght, isPrintText, textLength, "┃");
    }

    /**
     * All other constructors end here, and values are stored exactly as passed, with no checks on
     * lengths or null strings.
     */
    public DSPrinterModel(String topLeft, String topRight, String content, int lenght, boolean isPrintText, int textLength, String space) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.content = content;
        this.tableLenght = lenght;
        this.isPrintText = isPrintText;
        this.textLength = textLength;
        this.space = space;
    }

    public String getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(String topLeft) {
        this.topLeft = topLeft;
    }

    public String getTopRight() {
        return topRight;
    }

    public void setTopRight(String topRight) {
        this.topRight = topRight;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTableLenght() {
        return tableLenght;
    }

    public void setTableLenght(int tableLenght) {
        this.tableLenght = tableLenght;
    }

    public boolean isPrintText() {
        return isPrintText;
    }

    public void setPrintText(boolean printText) {
        isPrintText = printText;
    }

    public int getTextLength() {
        return textLength;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }
}
