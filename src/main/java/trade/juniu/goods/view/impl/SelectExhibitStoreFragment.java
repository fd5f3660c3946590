/*
 * Shows a dialog that lists stores for a goods style, lets the user switch each store on or off,
 * and reports the chosen store ids. A caller creates it with newInstance, passing the style
 * serial. Before the dialog is built, the caller gives it the store list and hint flag through
 * setStoreList and registers a confirm callback. The adapter and the click handlers share that
 * same list, so toggles write straight into the caller's model objects. On confirm, the selected
 * ids become a JSON array that is saved to preferences together with its count, passed to the
 * callback, and the dialog closes.
 */
package trade.juniu.goods.view.impl;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.goods.adapter.SelectExhibitStoreAdapter;
import trade.juniu.goods.model.SelectExhibitStoreModel;

/**
 * 选择款式要展示的店铺
 */
public class SelectExhibitStoreFragment extends DialogFragment {

  /**
   * Argument key: newInstance writes the style serial under it and onCreate reads it back.
   */
  private static final String GOODS_STYLE_SERIAL = "goodsStyleSerial";

  RecyclerView rvStoreList;
  View tvHintStoreHasGoods;
  SelectExhibitStoreAdapter mStoreAdapter;
  /**
   * The same list object is handed to the adapter and read by both click handlers and the confirm
   * listener. It has to be set before the dialog is built.
   */
  List<SelectExhibitStoreModel> mStoreList;
  private OnConfirmSelectStore onConfirmSelectStore;
  private String goodsStyleSerial;
  /**
   * Decides whether the hint view is shown. init applies it when the view is built, and
   * setStoreList reapplies it if the view already exists.
   */
  private boolean hasGoodsStore = false;

  public static SelectExhibitStoreFragment newInstance(String goodsStyleSerial) {
    SelectExhibitStoreFragment fragment = new SelectExhibitStoreFragment();
    Bundle bundle = new Bundle();
    bundle.putString(GOODS_STYLE_SERIAL, goodsStyleSerial);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on the fragment having been created through newInstance, which is what sets the
    // arguments bundle.
    goodsStyleSerial = getArguments().getString(GOODS_STYLE_SERIAL);
    if (TextUtils.isEmpty(goodsStyleSerial)) {
      CommonUtil.toast(R.string.et_exhibit_style_name_hint);
      // The state-loss variant avoids the exception a plain dismiss raises once the host's state
      // has been saved.
      dismissAllowingStateLoss();
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog is built by hand with a custom style, and the layout is inflated with no parent
    // because no container view exists here.
    Dialog dialog = new Dialog(getActivity(), R.style.AnimationDialogFragment);
    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_select_exhibit_store, null);
    init(contentView);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(contentView);
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  private void init(View contentView) {
    rvStoreList = (RecyclerView) contentView.findViewById(R.id.rv_store_list);
    tvHintStoreHasGoods = contentView.findViewById(R.id.tv_hint_store_has_goods);
    tvHintStoreHasGoods.setVisibility(hasGoodsStore ? View.VISIBLE : View.GONE);
    mStoreAdapter = new SelectExhibitStoreAdapter(mStoreList);
    rvStoreList.setAdapter(mStoreAdapter);
    rvStoreList.setLayoutManager(new LinearLayoutManager(getContext()));
    rvStoreList.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    // Tapping a row toggles that store. notifyItemChanged rebinds only that row so its checkbox
    // shows the new state.
    rvStoreList.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SelectExhibitStoreModel storeModel = mStoreList.get(position);
        storeModel.setSelect(!storeModel.isSelect());
        mStoreAdapter.notifyItemChanged(position);
      }
    });

    // Tapping the checkbox itself toggles the same flag, so row taps and checkbox taps have the
    // same effect.
    rvStoreList.addOnItemTouchListener(new OnItemChildClickListener() {
      @Override
      public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the checkbox id is handled, so clicks on any other child view are ignored.
        switch (view.getId()) {
          case R.id.cb_store_select:
            SelectExhibitStoreModel storeModel = mStoreList.get(position);
            storeModel.setSelect(!storeModel.isSelect());
            mStoreAdapter.notifyItemChanged(position);
            break;
        }
      }
    });

    contentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnCancelClikListener());
    contentView.findViewById(R.id.tv_select_store_done).setOnClickListener(new OnConfirmClickListener());
    // Has to run after rvStoreList is assigned, because it reads that view's layout params.
    updateRecycleLayoutParams();
  }

  private void updateRecycleLayoutParams() {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvStoreList.getLayoutParams();
    // With 6 stores the list is fixed at 250dp and scrolls inside it; with 5 or fewer it wraps its
    // content. The wrap branch replaces the params object, so any other values from the layout
    // file are dropped.
    if (mStoreList != null && mStoreList.size() > 5) {
      layoutParams.height = CommonUtil.dp2px(250);
    } else {
      layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    rvStoreList.setLayoutParams(layoutParams);
  }

  public void setOnConfirmSelectStore(OnConfirmSelectStore onConfirmSelectStore) {
    this.onConfirmSelectStore = onConfirmSelectStore;
  }

  /**
   * Call before show, because init passes mStoreList to the adapter. The hint visibility is
   * updated at once if the view already exists.
   */
  public void setStoreList(List<SelectExhibitStoreModel> storeList, boolean hasGoodsStore) {
    this.hasGoodsStore = hasGoodsStore;
    if (mStoreList != null) {
      mStoreList.addAll(storeList);

    }
    mStoreList = storeList;
    if (tvHintStoreHasGoods != null) {
      tvHintStoreHasGoods.setVisibility(hasGoodsStore ? View.VISIBLE : View.GONE);
    }
  }

  public void setHasGoodsStore(boolean hasGoodsStore) {
    this.hasGoodsStore = hasGoodsStore;
  }

  /**
   * Closes without saving anything to preferences or calling the callback.
   */
  private class OnCancelClikListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      dismissAllowingStateLoss();
    }
  }

  /**
   * 确认按钮监听事件
   */
  private class OnConfirmClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
      // Ids are collected in list order from every model whose select flag is on.
      List<Integer> selectStoreIds = new ArrayList<>();
      for (SelectExhibitStoreModel model : mStoreList) {
        if (model.isSelect()) {
          selectStoreIds.add(model.getStoreId());
        }
      }
      // For example, selecting stores with ids 3 and 7 gives "[3,7]" and a count of 2; selecting
      // none gives "[]" and 0. Both values are stored even when empty.
      String resultJson = JSON.toJSONString(selectStoreIds);
      // 保存已经选中的店铺
      PreferencesUtil.putString(getContext(), "EXHIBIT_GOODS_STORE", resultJson);
      // 保存选中的店铺数量
      PreferencesUtil.putInt(getContext(), "EXHIBIT_GOODS_STORE_COUNT", selectStoreIds.size());
      // The callback is optional. Without one, the selection only goes to preferences.
      if (onConfirmSelectStore != null) {
        onConfirmSelectStore.onConfirmSelect(resultJson, selectStoreIds.size());
      }
      dismissAllowingStateLoss();
    }
  }

  /**
   * 要展示商品在哪些店铺的接口
   */
  public interface OnConfirmSelectStore {
    void onConfirmSelect(String resultJson, int selectStoreCount);
  }
}
