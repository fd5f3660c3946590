/*
 * Lists permission template names, with a divider line under every row except the last.
 */
package trade.juniu.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.store.model.PermissionTemplateModel;

public class PermissionTemplateAdapter extends BaseQuickAdapter<PermissionTemplateModel, BaseViewHolder>{

    public PermissionTemplateAdapter(){
        super(R.layout.item_permission_template, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PermissionTemplateModel permissionTemplateModel){
        baseViewHolder.setText(R.id.tv_permission_name, permissionTemplateModel.getTmpName());
        // The data index equals size minus 1 only for the final item. Both branches set the
        // visibility because a recycled view would otherwise keep a hidden divider.
        if(baseViewHolder.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1){
            baseViewHolder.setVisible(R.id.tv_permission_line, false);
        }else{
            baseViewHolder.setVisible(R.id.tv_permission_line, true);
        }
    }
}
