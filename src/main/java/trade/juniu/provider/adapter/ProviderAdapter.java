/*
 * Binds supplier beans into item_provider_info rows and, when the list is empty, shows a custom
 * empty-state view set up in the constructor. Each row shows the logo or a name avatar, the store
 * name, the phone number and a selection marker.
 */
package trade.juniu.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.supplier.BossSupplierBean;

/**
 * @description 供应商适配器
 */

public class ProviderAdapter extends BaseQuickAdapter<BossSupplierBean, BaseViewHolder> {
    public ProviderAdapter(Context context, List<BossSupplierBean> data) {
        super(R.layout.item_provider_info, data);
        // The empty view is inflated with a null parent, and its image and hint text are replaced
        // before it is handed to the adapter.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_client_deliver_empty, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.iv_allot_record_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText(R.string.tv_empty_allot_list);
        setEmptyView(emptyView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossSupplierBean item) {
        SimpleDraweeView ivLogo = helper.getView(R.id.iv_provider_logo);
        // The logo URI is set first. Both the image view and the name text view then go to
        // JuniuUtil together with the same logo and store name.
        ivLogo.setImageURI(item.getLogo());
        TextView tvName = helper.getView(R.id.tv_supplier_name_avatar);
        JuniuUtil.setCustomerAvatarOrName(item.getLogo(),item.getStoreName(),ivLogo,tvName);
        helper.setText(R.id.tv_provider_store_name, item.getStoreName());
        helper.setText(R.id.tv_provider_contact_phone, item.getMobile());
        // Rows are recycled, so the marker must be set on every bind, for both true and false.
        // Otherwise a reused row would keep the previous item's marker.
        helper.setVisible(R.id.tv_provider_store_select,item.isSelect());
    }
}
