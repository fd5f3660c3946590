/*
 * Orders chosen goods by ascending choose type, for sorting lists that use this comparator.
 */
package trade.juniu.order.utils;

import java.util.Comparator;

import trade.juniu.model.ChooseGoods;

public class ChooseGoodsComparator implements Comparator<ChooseGoods> {
    @Override
    public int compare(ChooseGoods o1, ChooseGoods o2) {
        // Equal types give zero, and a smaller first type gives a negative result; for example,
        // types 1 and 3 give -2.
        return o1.getChooseType() - o2.getChooseType();
    }
}
