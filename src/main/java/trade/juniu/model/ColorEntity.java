/*
 * Plain holder for one color: an id, a display name and a colorValue string, plus hidden as an int
 * that is 0 until set. No field is checked or derived, so any value the setters receive is kept as
 * given.
 */
package trade.juniu.model;

/**
 * 颜色
 */
public class ColorEntity {

    private String colorId;
    private String colorName;
    private String colorValue;
    private int hidden;

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
}
