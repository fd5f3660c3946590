/*
 * Pairs a numeric type code with its display text and a checked flag, for choosing record types in
 * a list.
 */
package trade.juniu.model;

public class RecordType {

    /**
     * The capitalised field names do not reach the bean properties, which follow the accessors as
     * typeNumber, typeText and checked.
     */
    private int TypeNumber;
    private String TypeText;
    /**
     * Defaults to false, so a new instance starts unchecked.
     */
    private boolean isChecked;

    public String getTypeText() {
        return TypeText;
    }

    public void setTypeText(String typeText) {
        this.TypeText = typeText;
    }

    public int getTypeNumber() {
        return TypeNumber;
    }

    public void setTypeNumber(int typeNumber) {
        this.TypeNumber = typeNumber;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
