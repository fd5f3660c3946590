/*
 * Pairs one colour name and its thumbnail link with a list of sizes. The fields and accessors keep
 * snake-case names with no @JSONField, so any binding uses these names as written, and size_list
 * is null until set.
 */
package trade.juniu.model;

import java.util.List;

public class OrderColorSize {

    private String color_name;
    private String color_thumbnail_url;
    private List<String> size_list;

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_thumbnail_url() {
        return color_thumbnail_url;
    }

    public void setColor_thumbnail_url(String color_thumbnail_url) {
        this.color_thumbnail_url = color_thumbnail_url;
    }

    public List<String> getSize_list() {
        return size_list;
    }

    public void setSize_list(List<String> size_list) {
        this.size_list = size_list;
    }
}
