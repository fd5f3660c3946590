/*
 * Shows a bottom-anchored, full-width dialog listing the customers returned by
 * HttpService.getOweCustomer, and reports the tapped customer to an optional listener. The fetch
 * starts in onCreate, the view and its adapter are built later in onCreateDialog through init, and
 * onNext pushes the response into that shared adapter. Tapping a row dismisses the dialog first
 * and then hands adapter.getItem(position) to the registered OnCustomerClickListemer. The back
 * icon only dismisses.
 */
package trade.juniu.application.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.Customer;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class CustomerListDialogFragment extends DialogFragment {

    private ImageView ivBack;
    private RecyclerView rvCustomerList;

    private CustomerListAdapter adapter;

    /**
     * Optional and may stay null; a row tap then only dismisses the dialog.
     */
    private OnCustomerClickListemer onCustomerClickListemer;

    public static CustomerListDialogFragment newInstance() {

        Bundle args = new Bundle();

        CustomerListDialogFragment fragment = new CustomerListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is started here, before onCreateDialog creates the adapter, and its result
        // is written into that adapter when onNext fires.
        getCustomer();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built by hand from dialog_customer_list instead of through onCreateView,
        // so init has to wire every view before setContentView.
        final Dialog dialog = new Dialog(getActivity(), R.style.AnimationDialogFragment);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_customer_list, null);
        init(root);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // The fixed 513 dp height is applied only once the dialog is showing and replaces the
        // height from the attributes set above. The width stays full screen and gravity keeps the
        // window at the bottom.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                int height = SizeUtils.dp2px(getContext(), 513);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
        });
        return dialog;
    }

    private void init(View view) {
        ivBack = (ImageView) view.findViewById(R.id.iv_customer_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new CustomerListAdapter();
        rvCustomerList = (RecyclerView) view.findViewById(R.id.rv_customer_list);
        rvCustomerList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCustomerList.setAdapter(adapter);
        // BaseQuickAdapter's OnItemClickListener is attached as an item touch listener, so the
        // index i it passes is used directly as the adapter position.
        rvCustomerList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Dismissal comes before the callback, so the listener runs with the dialog
                // already closing.
                dismiss();
                if (onCustomerClickListemer != null) {
                    onCustomerClickListemer.onCustomerClick(adapter.getItem(i));
                }
            }
        });

    }

    /**
     * Errors are left to HttpSubscriber; only a successful list reaches the adapter, and it
     * replaces any rows shown before.
     */
    private void getCustomer() {
        HttpService service = HttpService.getInstance();
        service.getOweCustomer()
                .subscribe(new HttpSubscriber<List<Customer>>() {
                    @Override
                    public void onNext(List<Customer> customerList) {
                        adapter.setNewData(customerList);
                    }
                });
    }

    public void setOnCustomerClickListemer(OnCustomerClickListemer onCustomerClickListemer) {
        this.onCustomerClickListemer = onCustomerClickListemer;
    }

    /**
     * Each row shows an avatar or a name fallback, the customer name, an owed-quantity line and a
     * divider, laid out from item_customer_list.
     */
    class CustomerListAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

        public CustomerListAdapter() {
            super(R.layout.item_customer_list, new ArrayList<Customer>());
        }

        @Override
        protected void convert(BaseViewHolder holder, Customer customer) {
            SimpleDraweeView sdvCustomerAvatar = (SimpleDraweeView) holder.getView(R.id.sdv_customer_avatar);
            TextView tvCustomerAvatar = (TextView) holder.getView(R.id.tv_customer_avatar);

            String avatar = customer.getCustomerWechatAvatar();
            String name = customer.getCustomerName();

            JuniuUtil.setCustomerAvatarOrName(avatar, name, sdvCustomerAvatar, tvCustomerAvatar);
            // The text avatar gets the avatar background only when a WeChat avatar URL is present;
            // with an empty URL it stays transparent.
            tvCustomerAvatar.setBackgroundResource(TextUtils.isEmpty(avatar) ? android.R.color.transparent : R.drawable.bg_customer_avatar);

            holder.setText(R.id.tv_customer_name, name);

            // The owed delivery amount is formatted by getDecimalDotTwo, and the owe line is
            // hidden when the formatted text is exactly "0".
            String oweDelivery = JuniuUtil.getDecimalDotTwo(customer.getOwe_delivery_amount());
            holder.setText(R.id.tv_customer_owe, getString(R.string.tv_common_owe_piece, oweDelivery));
            holder.setVisible(R.id.tv_customer_owe, !oweDelivery.equals("0"));

            // Header rows are subtracted so the divider test uses data indices. With three
            // customers and no header or footer, the last row has position 2, which equals 3 - 1,
            // so its divider is hidden.
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            holder.setVisible(R.id.v_line, position != getItemCount() - 1);
        }
    }

    public interface OnCustomerClickListemer {
        void onCustomerClick(Customer customer);
    }

}
