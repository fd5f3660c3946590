/*
 * A row model for a multi-type list: the function code passed to the constructor is returned as
 * the item type, which picks the row layout, and id, name and num are filled in afterwards with
 * setters.
 */
package trade.juniu.goods.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分类/品牌/年份/季节/标签的列表项，itemType为功能：20001选择 20002编辑
 */
public class CategoryEntity implements MultiItemEntity {

    /**
     * Fixed at construction, with no setter, so a row cannot change its item type.
     */
    private int function;

    // -1为固定分类，不可编辑
    private int id;

    private String name;

    private int num;

    /**
     * id, name and num start at 0 or null until set.
     */
    public CategoryEntity(int function) {
        this.function = function;
    }

    @Override
    public int getItemType() {
        return function;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
