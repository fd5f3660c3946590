/*
 * Wraps the list of default size templates the server sends under default_size_template, one
 * DefaultSizeTemplate per entry. Fields are bound by fastjson key annotations and kept exactly as
 * received; nothing here sorts, filters or converts them, so callers handle ordering and the
 * hidden and deleted flags themselves.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EditSize {
    //    默认尺码模板
    @JSONField(name = "default_size_template")
    private List<DefaultSizeTemplate> defaultSizeTemplate;

    /**
     * Returns the held list as is; it stays null when the payload has no default_size_template
     * key.
     */
    public List<DefaultSizeTemplate> getDefaultSizeTemplate() {
        return defaultSizeTemplate;
    }

    public void setDefaultSizeTemplate(List<DefaultSizeTemplate> defaultSizeTemplate) {
        this.defaultSizeTemplate = defaultSizeTemplate;
    }

    /**
     * Static, so the decoder can create entries without an enclosing EditSize instance. Most
     * values stay Strings as they appear in the payload, even numeric-looking ones like ids and
     * sort keys.
     */
    public static class DefaultSizeTemplate {
        @JSONField(name = "size_id")
        private String sizeId;

        @JSONField(name = "store_id")
        private String storeId;

        @JSONField(name = "size_template_id")
        private String sizeTemplateId;

        @JSONField(name = "size_name")
        private String sizeName;

        @JSONField(name = "size_value")
        private String sizeValue;

        /**
         * sizeSort is text, so ordering entries by the string puts "10" before "9"; parse it to a
         * number first when numeric order is wanted.
         */
        @JSONField(name = "size_sort")
        private String sizeSort;

        /**
         * isDelete is held as a String while hidden is an int, so the two flags need different
         * checks; hidden decodes to 0 when its key is missing.
         */
        @JSONField(name = "is_delete")
        private String isDelete;

        @JSONField(name = "create_timestamp")
        private String createTimestamp;

        @JSONField(name = "dev_flag")
        private String devFlag;

        @JSONField(name = "hidden")
        private int hidden;

        public String getSizeId() {
            return sizeId;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getSizeTemplateId() {
            return sizeTemplateId;
        }

        public void setSizeTemplateId(String sizeTemplateId) {
            this.sizeTemplateId = sizeTemplateId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getSizeValue() {
            return sizeValue;
        }

        public void setSizeValue(String sizeValue) {
            this.sizeValue = sizeValue;
        }

        public String getSizeSort() {
            return sizeSort;
        }

        public void setSizeSort(String sizeSort) {
            this.sizeSort = sizeSort;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(String createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public String getDevFlag() {
            return devFlag;
        }

        public void setDevFlag(String devFlag) {
            this.devFlag = devFlag;
        }

        public int getHidden() {
            return hidden;
        }

        public void setHidden(int hidden) {
            this.hidden = hidden;
        }
    }
}
