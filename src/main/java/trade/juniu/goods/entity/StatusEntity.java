/*
 * Immutable holder for one shelf status option. It keeps a display name, an item count and a
 * status code string, all set once in the constructor and only read through getters afterwards.
 */
package trade.juniu.goods.entity;

/**
 * 在架商品的状态：全部、公开、私有
 */
public class StatusEntity {

    private String name;

    private int count;

    // 0全部 1公开 2私有
    private String status;

    public StatusEntity(String name, int count, String status) {
        this.name = name;
        this.count = count;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }
}
