/*
 * Wraps one WechatInfo, which extends WechatVisitor.Marked and adds labelList and chooseLabelList,
 * two lists of the same LabelList type.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 访客详情
 */
public class VisitorInfo {

    private WechatInfo wechatInfo;

    public WechatInfo getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(WechatInfo wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

    public static class WechatInfo extends WechatVisitor.Marked {

        /**
         * Both lists share one element type but are separate references, and nothing here keeps
         * chooseLabelList a subset of labelList.
         */
        private List<LabelList> labelList;
        private List<LabelList> chooseLabelList;

        public List<LabelList> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelList> labelList) {
            this.labelList = labelList;
        }

        public List<LabelList> getChooseLabelList() {
            return chooseLabelList;
        }

        public void setChooseLabelList(List<LabelList> chooseLabelList) {
            this.chooseLabelList = chooseLabelList;
        }

        public static class LabelList {

            /**
             * labelId is a String here, so comparing it with the int id in
             * Visitor.FollowList.LabelList requires a conversion.
             */
            private String labelId;
            private String labelName;

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }
}
