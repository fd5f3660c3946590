package trade.juniu.model;

/**
 * 订单搜索联想条目: content 为显示文字, type 为 style / customer / mobile
 */
public class SearchContent {

    private String content;
    private String type;

    public SearchContent(String content, String type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
