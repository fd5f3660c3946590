/*
 * Data holder for one income or expense method label, with an id, a display name and a type code,
 * each read and written through plain accessors.
 */
package trade.juniu.model.remit;

/**
 * 收支方式标签
 */
public class RemitMethodLabel {

    private int labelId;
    private String labelName;
    /**
     * Int type code; its values are not interpreted in this class.
     */
    private int labelType;

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }
}
