/*
 * Shows a list of filter choices, each with an image resource and a name. A Filter resolves its
 * name from a string resource id when it is constructed, through the application-wide context.
 * That context must therefore exist before any Filter is created.
 */
package trade.juniu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;

public class ShareFilterAdapter extends BaseQuickAdapter<ShareFilterAdapter.Filter, BaseViewHolder> {

    public ShareFilterAdapter(List<Filter> data) {
        super(R.layout.item_share_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Filter sticker) {
        baseViewHolder.setImageResource(R.id.iv_filter_photo, sticker.getResId());
        baseViewHolder.setText(R.id.tv_filter_name, sticker.getName());
    }

    public static class Filter {
        int resId;
        String name;

        public Filter(int resId, int strId) {
            this.resId = resId;
            // The name is resolved only once, here. After that it changes only through setName.
            this.name = BaseApplication
                    .getBaseApplicationContext()
                    .getString(strId);
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
