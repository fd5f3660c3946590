/*
 * Data holder for one footer entry of a printed receipt, with a type code, a title and a value.
 */
package trade.juniu.printer.entity;

/**
 * 小票页脚
 */
public class PageFooterEntity {

    /**
     * Int type code; its values are not interpreted in this class.
     */
    private int type;

    private String title;

    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
