/*
 * Holds two integers, function and type, stored and returned as given with no checks or defaults
 * beyond zero.
 */
package trade.juniu.goods.model;

public class GoodsCategoryModel {
    private int mFunction;
    private int mType;

    public int getFunction() {
        return mFunction;
    }

    public void setFunction(int function) {
        mFunction = function;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
