/*
 * One other store's stock, kept both as raw matrix text and as a color list of size/value pairs.
 * The text and the list have separate setters, so nothing here keeps them in sync.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 其他店铺的库存：stockMatrix 为 {颜色:{尺码:数量}}
 */
public class OtherStoreStock {

    private String storeName;
    /**
     * Raw text in the {color:{size:count}} shape, for example {"red":{"M":3}}; this class never
     * parses it.
     */
    private String stockMatrix;
    /**
     * One ColorList per color, each holding its sizes; null until set.
     */
    private List<ColorList> colorList;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStockMatrix() {
        return stockMatrix;
    }

    public void setStockMatrix(String stockMatrix) {
        this.stockMatrix = stockMatrix;
    }

    public List<ColorList> getColorList() {
        return colorList;
    }

    public void setColorList(List<ColorList> colorList) {
        this.colorList = colorList;
    }

    public static class ColorList {
        private String color;
        private List<SizeList> sizeList;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<SizeList> getSizeList() {
            return sizeList;
        }

        public void setSizeList(List<SizeList> sizeList) {
            this.sizeList = sizeList;
        }

        public static class SizeList {
            private String size;
            /**
             * The count is kept as a String, so callers must parse it before doing arithmetic, and
             * it may be null.
             */
            private String value;

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
