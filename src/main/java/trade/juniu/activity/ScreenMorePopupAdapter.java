/*
 * Lists filter groups. Each row shows a title and a set of selectable labels built from its
 * CategoryList entries, and the entry at index 0 is an exclusive choice. A label click changes the
 * selection flags on the bean's list in place and then calls notifyDataSetChanged, which rebinds
 * the rows and so rebuilds every label from the new flags.
 */
package trade.juniu.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.LabelView;
import trade.juniu.model.CategoryList;
import trade.juniu.model.ScreenMorePopupBean;

public class ScreenMorePopupAdapter extends BaseQuickAdapter<ScreenMorePopupBean, BaseViewHolder> {

    public ScreenMorePopupAdapter() {
        super(R.layout.item_popup_screen_more, new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder holder, ScreenMorePopupBean bean) {
        final int k = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setText(R.id.tv_screen_title, bean.getTitleName());

        LabelView labelView = holder.getView(R.id.lv_screen_content);
        addChild(labelView,bean);
    }

    private void addChild(LabelView labelView , ScreenMorePopupBean bean){
        // Rows are recycled, so the old labels are cleared before the current bean's labels are
        // added.
        labelView.removeAllViews();
        for (int i=0; i<bean.getBeans().size(); i++) {
            final int index = i;
            View label = getLabeView(bean.getBeans().get(index));
            label.setSelected(bean.getBeans().get(index).isShowSelect());
            label.setOnClickListener((v)-> {

                if(index==0){
                    onOperationAll(bean);
                }else {
                    //更新本地数据
                    bean.getBeans().get(0).setShowSelect(false);
                    bean.getBeans().get(index).setShowSelect(!bean.getBeans().get(index).isShowSelect());
                    if(!bean.getBeans().get(index).isShowSelect()){
                        checkNotSelect(bean.getBeans());
                    }
                    notifyDataSetChanged();
                }

            });

            labelView.addView(label);
        }
    }

    private void onOperationAll(ScreenMorePopupBean bean){
        for (int j=0; j < bean.getBeans().size(); j++) {
            if(j==0){
                //设置选中
                bean.getBeans().get(j).setShowSelect(true);
            }else {
                bean.getBeans().get(j).setShowSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps at least one entry selected by falling back to index 0. The list is never empty here,
     * because this is only reached from a click on an index above 0.
     */
    private void checkNotSelect(List<CategoryList> list){
        boolean isSelect = false;
        for (int i=0; i<list.size(); i++){
            if(list.get(i).isShowSelect()){
                isSelect = true;
            }
        }
        if(!isSelect){
            list.get(0).setShowSelect(true);
        }
    }

    private View getLabeView(CategoryList categoryInfo) {
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_label, null);
        textView.setText(categoryInfo.getCategoryName());
        // The caller sets the real selection state right after creating the label.
        textView.setSelected(false);
        return textView;
    }

}
