/*
 * Builds search-list rows whose kind is fixed at construction and cannot be changed afterwards,
 * since itemType has no setter.
 */
package trade.juniu.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 颜色尺码搜索列表的一项：0 分组标题，1 颜色，2 尺码
 */
public class ColorSizeSearchBean implements MultiItemEntity {

    private int itemType;
    private String name;
    private boolean select;

    public ColorSizeSearchBean(String header) {
        this.itemType = 0;
        this.name = header;
    }

    public ColorSizeSearchBean(String name, Object entity) {
        // Only the entity's type matters, and the entity is not stored. A SizeEntity gives 2, and
        // anything else, even null, gives 1.
        this.itemType = entity instanceof SizeEntity ? 2 : 1;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
