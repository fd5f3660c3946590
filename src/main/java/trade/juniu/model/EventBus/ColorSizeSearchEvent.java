/*
 * Bundles the colour and size lists with SparseBooleanArray maps of selected positions, plus a
 * type flag naming the screen that sent it. The type is fixed at construction and has no setter.
 * The lists and position maps can be replaced afterwards through setters.
 */
package trade.juniu.model.EventBus;

import android.util.SparseBooleanArray;

import java.util.List;

import trade.juniu.model.ColorEntity;
import trade.juniu.model.SizeEntity;

public class ColorSizeSearchEvent {

    public final static int TYPE_FROM_SELECT = 0; // 表明是在选择页面
    public final static int TYPE_FROM_SEARCH = 1; // 表明是在查询页面

    /**
     * Set only in the constructor. With no setter, it cannot change after the event is created.
     */
    private int type;

    private List<ColorEntity> colorList;
    private List<SizeEntity> sizeList;
    /**
     * SparseBooleanArray maps int keys to booleans and returns false for any key never put, so an
     * unset position reads as unselected.
     */
    private SparseBooleanArray colorPositions;
    private SparseBooleanArray sizePositions;

    /**
     * No check is made that type equals TYPE_FROM_SELECT or TYPE_FROM_SEARCH; any int is stored as
     * given.
     */
    public ColorSizeSearchEvent(int type, List<ColorEntity> colorList, List<SizeEntity> sizeList,
                                SparseBooleanArray colorPositions, SparseBooleanArray sizePositions) {
        this.type = type;
        this.colorList = colorList;
        this.sizeList = sizeList;
        this.colorPositions = colorPositions;
        this.sizePositions = sizePositions;
    }

    public List<ColorEntity> getColorList() {
        return colorList;
    }

    public void setColorList(List<ColorEntity> colorList) {
        this.colorList = colorList;
    }

    public List<SizeEntity> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<SizeEntity> sizeList) {
        this.sizeList = sizeList;
    }

    public SparseBooleanArray getColorPositions() {
        return colorPositions;
    }

    public void setColorPositions(SparseBooleanArray colorPositions) {
        this.colorPositions = colorPositions;
    }

    public SparseBooleanArray getSizePositions() {
        return sizePositions;
    }

    public void setSizePositions(SparseBooleanArray sizePositions) {
        this.sizePositions = sizePositions;
    }

    public int getType() {
        return type;
    }
}
