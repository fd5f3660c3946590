/*
 * Shows style serials that match a search. getFilter wraps a source list in an ItemFilter.
 * Filtering builds a new list of the styles whose serial contains the trimmed query, and
 * publishing replaces the adapter's data with that list. The source list is only read. An empty
 * query or a null source gives an empty list, not the full list.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsStyle;

public class SelectStatisticsSearchAdapter extends BaseQuickAdapter<GoodsStyle, BaseViewHolder>{

    private Context mContext;

    public SelectStatisticsSearchAdapter(List<GoodsStyle> data, Context context){
        super(R.layout.item_select_statistics_search, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GoodsStyle entity){
        // 货号
        viewHolder.setText(R.id.tv_item_select_statistics_search, entity.getGoodsStyleSerial());
    }

    /**
     * 返回一个Filter对象
     */
    public Filter getFilter(List<GoodsStyle> goodsStyleList){

        // Each call returns a new filter tied to the given list, which is then run with
        // filter(text).
        return new ItemFilter(goodsStyleList);
    }

    /**
     * 定义一个Filter类。
     */
    private class ItemFilter extends Filter{

        private List<GoodsStyle> mGoodsStyleList;

        ItemFilter(List<GoodsStyle> goodsStyleList){
            mGoodsStyleList = goodsStyleList;
        }

        /**
         * 在performFiltering(CharSequence charSequence)实现对原始数据的过滤。
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence){
            // On Android's Filter this runs on a worker thread. Surrounding spaces are trimmed, so
            // "  A1 " searches for "A1".
            String filterString = charSequence.toString().trim();
            FilterResults results = new FilterResults();
            List<GoodsStyle> filterList = new ArrayList<>();

            // 如果过滤前的原始数据是空或者输入框没内容，直接返回
            if(mGoodsStyleList == null || TextUtils.isEmpty(filterString)){
                results.values = filterList;
                return results;
            }

            // 原始数据list，没有过滤，而是在它的副本中进行删选。
            for(GoodsStyle goodsStyle : mGoodsStyleList){
                // 删选
                String style = goodsStyle.getGoodsStyleSerial();
                // This is a case-sensitive substring match: the query "12" keeps both "A120" and
                // "123".
                if(style.indexOf(filterString) != -1){
                    filterList.add(goodsStyle);
                }
            }
            results.values = filterList;
            return results;
        }

        /**
         * 在publishResults方法中直接返回给用户
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults){
            // Runs on the UI thread. The data reference is replaced with the filtered list, and
            // setNewData refreshes the view.
            mData = (List) filterResults.values;
            setNewData(mData);
        }
    }
}
