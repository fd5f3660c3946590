/*
 * A bottom-anchored dialog that lists the boss's other stores, leaving out the current store, and
 * hands the tapped store to an OnStoreListClickListener. newInstance puts allotStockType into the
 * arguments. onCreate reads it back and starts the getOtherStoreList request. onCreateDialog
 * builds the window and calls init, which reads the current store id, sets up the list and chooses
 * the title by allotStockType. The response callback removes the entry whose id matches storeId
 * and gives the rest to the adapter, so storeId and listAdapter are shared between init and that
 * callback.
 */
package trade.juniu.application.widget;

import android.app.Dialog;
import android.net.Uri;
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.StoreApply;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class StoreListDialogFragment extends DialogFragment {
    private RecyclerView rvStoreList;
    private StoreListAdapter listAdapter;
    /**
     * A value of 1 selects the allot-store title; any other value selects the allot-out-store
     * title.
     */
    private int allotStockType;
    /**
     * The current store's id, read from preferences under CURRENT_STORE_ID and compared as a
     * string against each listed store.
     */
    private String storeId;
    private OnStoreListClickListener onStoreListClickListener;

    public static StoreListDialogFragment newInstance(int allotStockType) {

        Bundle args = new Bundle();
        // Putting the value in the arguments Bundle lets it survive the system re-creating the
        // fragment; onCreate reads it back from there.
        args.putInt("allotStockType", allotStockType);
        StoreListDialogFragment fragment = new StoreListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the fragment having been built through newInstance, which supplies the
        // arguments.
        allotStockType = getArguments().getInt("allotStockType");
        getStore();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AnimationDialogFragment);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_store_list, null);
        init(view);
        // FEATURE_NO_TITLE has to be requested before setContentView, which is why it comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity together with full width anchors the dialog to the bottom edge of the
        // screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);

        // 手动设置Dialog的宽高
        dialog.setOnShowListener((dialogInterface) ->
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return dialog;
    }

    private void init(View view) {
        storeId = PreferencesUtil.getString(getContext(), "CURRENT_STORE_ID");
        rvStoreList = view.findViewById(R.id.rv_store_list);
        rvStoreList.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new StoreListAdapter();
        rvStoreList.setAdapter(listAdapter);
        rvStoreList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is dismissed first, and then the store at the tapped position is
                // passed on if a listener is set.
                dismiss();
                if (onStoreListClickListener != null) {
                    onStoreListClickListener.onStoreClick((StoreApply) listAdapter.getData().get(position));
                }
            }
        });
        TextView tvStoreListTitle = view.findViewById(R.id.tv_store_list_title);
        tvStoreListTitle.setText(allotStockType == 1 ? getString(R.string.tv_dialog_select_apply_allot_store)
                : getString(R.string.tv_dialog_select_apply_allot_out_store));
    }

    private void getStore() {
        HttpService httpService = HttpService.getInstance();
        final String bossId = PreferencesUtil.getString(getContext(), "APPLY_BOSS_ID");
        // The request uses the boss id saved under APPLY_BOSS_ID. The other_store_list field of
        // the response is a JSON array, parsed into StoreApply objects.
        httpService.getOtherStoreList(bossId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject json) {
                        String stores = json.getString("other_store_list");
                        List<StoreApply> storeList = JSON.parseArray(stores, StoreApply.class);
                        for (int i = 0; i < storeList.size(); i++) {
                            // Ids are compared through String.valueOf, so a numeric id 15 matches
                            // a stored "15". A matching entry is removed from the parsed list in
                            // place.
                            if (String.valueOf(storeList.get(i).getStoreId()).equals(storeId)) {
                                storeList.remove(i);
                            }
                        }
                        // setNewData replaces the adapter's data with the filtered list.
                        listAdapter.setNewData(storeList);
                    }
                });
    }

    public void setOnStoreListClickListener(OnStoreListClickListener onStoreListClickListener) {
        this.onStoreListClickListener = onStoreListClickListener;
    }

    public interface OnStoreListClickListener {
        void onStoreClick(StoreApply storeApply);
    }

    class StoreListAdapter extends BaseQuickAdapter<StoreApply, BaseViewHolder> {

        public StoreListAdapter() {
            // Starts with an empty list so the RecyclerView has an adapter to show before the
            // response arrives.
            super(R.layout.item_store_list, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreApply item) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.sdv_store_logo);
            // A null or empty logo turns into an empty string for Uri.parse, so null is never
            // passed in.
            simpleDraweeView.setImageURI(Uri.parse(TextUtils.isEmpty(item.getStoreLogo()) ? "" : item.getStoreLogo()));
            helper.setText(R.id.tv_store_name, item.getStoreName());
        }
    }
}
