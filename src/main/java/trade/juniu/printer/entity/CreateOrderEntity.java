/*
 * Holds an order as plain mutable data: a style serial, a name, a unit and total price, free-text
 * remarks, an optional coupon, and a goods list where each entry is one color with its per-size
 * counts. No method computes or checks anything, and every total and count is stored exactly as a
 * caller sets it. So allPrice or allNumber agree with the lists only if the code that fills them
 * keeps them in step.
 */
package trade.juniu.printer.entity;

import java.util.List;

public class CreateOrderEntity {
    private String styleSerial;
    /**
     * Both prices are doubles, so sums built from them can carry binary rounding; for example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    private double singlePrice;
    private double allPrice;
    private String name;
    /**
     * The lists are stored and returned by reference as assigned and stay null until set, so
     * callers that iterate them must check for null.
     */
    private List<GoodsRemark> remarkList;
        private List<CreateGoodsEntity> goodsList;
    /**
     * This is null until setCouponInfo is called, so readers must allow for an order with no
     * coupon.
     */
    private CouponInfo couponInfo;


    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }


    public String getStyleSerial() {
        return styleSerial;
    }

    public void setStyleSerial(String styleSerial) {
        this.styleSerial = styleSerial;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsRemark> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<GoodsRemark> remarkList) {
        this.remarkList = remarkList;
    }

    public List<CreateGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CreateGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public String toString() {
        return "CreateOrderEntity{" +
                "styleSerial='" + styleSerial + '\'' +
                ", singlePrice=" + singlePrice +
                ", allPrice=" + allPrice +
                ", name='" + name + '\'' +
                ", remarkList=" + remarkList +
                ", goodsList=" + goodsList +
                '}';
    }




    /**
     * One color line of the order, with sizeList breaking it down into size and count pairs.
     */
    public static class CreateGoodsEntity {

        private String color;

        /**
         * Starts at 0 and is not derived from sizeList: with size counts of 3 and 2 it still reads
         * 0 until setAllNumber(5) is called.
         */
        private int allNumber=0;

        private List<CreateSizeEntity> sizeList;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getAllNumber() {
            return allNumber;
        }

        public void setAllNumber(int allNumber) {
            this.allNumber = allNumber;
        }

        public List<CreateSizeEntity> getSizeList() {
            return sizeList;
        }

        public void setSizeList(List<CreateSizeEntity> sizeList) {
            this.sizeList = sizeList;
        }

        @Override
        public String toString() {
            return "CreateGoodsEntity{" +
                    "color='" + color + '\'' +
                    ", allNumber=" + allNumber +
                    ", sizeList=" + sizeList +
                    '}';
        }

        /**
         * A single size label with its piece count; count stays 0 when never set.
         */
        public static class CreateSizeEntity {
            private String size;
            private int count;

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }

    /**
     * A remark's id and text; the fields have package access, so code in this package can read
     * them without the getters.
     */
    public static class GoodsRemark {
        String remarkContent;
        String remarkId;

        public String getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(String remarkId) {
            this.remarkId = remarkId;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
        }

    }



    /**
     * Coupon terms attached to an order; its fields are public, so they can be read or written
     * directly as well as through the accessors.
     */
    public static class CouponInfo {

    	//优惠券剩余余额
    	public String content; 
        public double elseValue;
        //优惠券的消费额度
        public int ifValue;
        //优惠券的优惠额度
        public double thenValue;

        /**
         * The explicit no-argument constructor lets the object start empty and be filled through
         * setters or direct field access.
         */
        public CouponInfo() {

        }


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIfValue() {
            return ifValue;
        }

        public void setIfValue(int ifValue) {
            this.ifValue = ifValue;
        }

        public double getThenValue() {
            return thenValue;
        }

        public void setThenValue(double thenValue) {
            this.thenValue = thenValue;
        }

        public double getElseValue() {
            return elseValue;
        }

        public void setElseValue(double elseValue) {
            this.elseValue = elseValue;
        }


    }


}
